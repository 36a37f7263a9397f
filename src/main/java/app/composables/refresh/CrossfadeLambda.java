/*
 * Composable body that crossfades on the visible flag, building inner content that captures
 * offset. It emits the crossfade only when composer.q returns true; otherwise it calls composer.G
 * instead.
 */
package app.composables.refresh;

import androidx.compose.animation.CrossfadeKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.material.v0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CrossfadeLambda implements Function2 {

    public final boolean visible;
    public final float offset;

    public CrossfadeLambda(float offset, boolean visible) {
        this.visible = visible;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number)changed).intValue();
        // The test takes bit 0 of changed and whether the low two bits differ from 2. For changed
        // = 2 the arguments are 0 and false, and for changed = 3 they are 1 and true.
        if (composer.q(changedFlags & 1, (changedFlags & 3) != 2)) {
            CrossfadeKt.b(
                    this.visible,
                    null,
                    AnimationSpecKt.e(100, 0, null, 6),
                    null,
                    ComposableLambdaKt.d(1760304228, new v0(1, this.offset), composer),
                    composer,
                    24960,
                    10);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
