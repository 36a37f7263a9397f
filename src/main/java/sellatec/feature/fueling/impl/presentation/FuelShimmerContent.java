/*
 * Adapts three composables to a Function2 whose first argument is the Composer, with kind choosing
 * which one is drawn from the stored float and content object. Kind 0 draws the fuel-level canvas
 * with a Shader, and kind 1 draws the partners snippet shimmer with a Modifier. Any other kind
 * draws shimmer blocks with a LinearGradient. content must have the type its kind casts to, or
 * invoke throws ClassCastException.
 */
package sellatec.feature.fueling.impl.presentation;

import android.graphics.Shader;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.LinearGradient;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sellatec.feature.partners_impl.presentation.snippet.PartnersSnippetShimmerKt;

public final class FuelShimmerContent implements Function2 {
    // Selects which composable invoke() renders
    public final int kind;
    public final float value;
    public final Object content;

    /**
     * Fixes kind to 2, so content is the gradient that the default branch casts and passes to
     * ShimmerBlocks.
     */
    public FuelShimmerContent(float value, int changedFlags, LinearGradient linearGradient) {
        this.kind = 2;
        this.value = value;
        this.content = linearGradient;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        float f = this.value;
        Object obj3 = this.content;
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                Shader shader = (Shader) obj3;
                // Each branch derives its changed-flags argument from updateChangedFlags with a
                // fixed constant: 1 for the canvas and the gradient, 7 for the modifier case.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                FuelScreenKt.FuelLevelCanvas(shader, f, composer, changed);
                break;
            case 1:
                Modifier modifier = (Modifier) obj3;
                int modifierChanged = RecomposeScopeImplKt.updateChangedFlags(7);
                PartnersSnippetShimmerKt.PartnersSnippetShimmer(modifier, f, composer, modifierChanged);
                break;
            default:
                LinearGradient linearGradient = (LinearGradient) obj3;
                int gradientChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                PartnersSnippetShimmerKt.ShimmerBlocks(f, linearGradient, composer, gradientChanged);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * The kind argument must agree with the type of obj, for example a Shader with kind 0 or a
     * Modifier with kind 1.
     */
    public FuelShimmerContent(Object obj, float value, int changedFlags, int kind) {
        this.kind = kind;
        this.content = obj;
        this.value = value;
    }
}
