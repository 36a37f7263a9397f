/*
 * Single-argument callback whose work depends on the selector a_3, with a float b and two objects
 * c and d captured. The two constructors take the float and the first object in different orders
 * but fill the same fields. Branch 0 advances an UpdatableAnimationState by one frame and passes
 * the moved amount on; branch 1 clamps an animated scroll value to the limit b; branch 2 draws an
 * image under a temporary transform that is always restored; the default adds one lazy-row entry
 * per partner.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.BlendModeColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope$drawContext$1;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScopeKt$asDrawTransform$1;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import helpers.ComposeNodeHelper;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.math.MathKt;
import sellatec.feature.partners_impl.presentation.snippet.PartnersSnippetKt$PartnersSnippet$lambda$8$0$0$$inlined$items$default$3;
import sellatec.feature.partners_impl.presentation.snippet.PartnersSnippetKt$PartnersSnippet$lambda$8$0$0$$inlined$items$default$4;
import sellatec.feature.partners_impl.presentation.snippet.PartnersSnippetViewModel;
import sellatec.feature.partners_impl.presentation.snippet.UiData;

public final class o_2 implements Function1 {
    /**
     * Any value other than 0, 1 or 2 runs the partner-list branch.
     */
    public final int a_3;
    public final float b;
    public final Object c;
    public final Object d;

    public o_2(float f, Object obj, Object obj2, int i) {
        this.a_3 = i;
        this.b = f;
        this.c = obj;
        this.d = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.a_3) {
            case 0: {
                long longValue = (Long) obj;
                UpdatableAnimationState updatableAnimationState = (UpdatableAnimationState) this.c;
                Function1 function1 = (Function1) this.d;
                // Long.MIN_VALUE marks that no frame time was seen yet; the first frame seeds b,
                // so its elapsed time is zero.
                if (updatableAnimationState.b == Long.MIN_VALUE) {
                    updatableAnimationState.b = longValue;
                }
                float startValue = updatableAnimationState.e;
                AnimationVector1D current = new AnimationVector1D(startValue);
                AnimationVector1D target = UpdatableAnimationState.f;
                float f = this.b;
                long playTimeNanos;
                // A zero scale would divide by zero, so the play time then comes from a's b for
                // the current value, the target and the velocity c.
                if (f == 0.0f) {
                    playTimeNanos = updatableAnimationState.a.b(new AnimationVector1D(startValue), target, updatableAnimationState.c);
                } else {
                    // Elapsed time is scaled by f: from 1,000,000 to 17,000,000 nanoseconds with f
                    // = 2 gives 8,000,000.
                    playTimeNanos = MathKt.c((longValue - updatableAnimationState.b) / f);
                }
                // Each frame runs from the current e toward the fixed target f, so the animation
                // restarts from where the last frame ended, with the velocity carried in c.
                float f2 = ((AnimationVector1D) updatableAnimationState.a.g(playTimeNanos, current, target, updatableAnimationState.c)).a;
                updatableAnimationState.c = (AnimationVector1D) updatableAnimationState.a.f(playTimeNanos, current, target, updatableAnimationState.c);
                updatableAnimationState.b = longValue;
                // The callback receives the drop in e: going from 100 to 60 passes 40.
                float f3 = updatableAnimationState.e - f2;
                updatableAnimationState.e = f2;
                function1.invoke(Float.valueOf(f3));
                return Unit.INSTANCE;
            }
            case 1: {
                final Ref.FloatRef floatRef = (Ref.FloatRef) this.c;
                LazyLayoutScrollScope lazyLayoutScrollScope = (LazyLayoutScrollScope) this.d;
                final AnimationScope animateBy = (AnimationScope) obj;
                // Clamp the animated value so it never overshoots the requested distance
                float targetValue = 0.0f;
                // With b = 100 and an animated value of 120 the target becomes 100; with b = -50
                // and -70 it becomes -50; with b = 0 it stays 0 whatever the animation reports.
                if (this.b > 0.0f) {
                    targetValue = ((Number) ((SnapshotMutableStateImpl) animateBy.e).getValue()).floatValue();
                    if (targetValue > this.b) {
                        targetValue = this.b;
                    }
                } else if (this.b < 0.0f) {
                    targetValue = ((Number) ((SnapshotMutableStateImpl) animateBy.e).getValue()).floatValue();
                    if (targetValue < this.b) {
                        targetValue = this.b;
                    }
                }
                // Only the part not yet applied is scrolled: with 30 already in the ref and a
                // target of 100, delta is 70.
                final float delta = targetValue - floatRef.element;
                // a is called on the animation scope when d consumes a different amount than asked
                // or when clamping changed the value.
                if (delta != lazyLayoutScrollScope.d(delta)
                        || targetValue != ((Number) ((SnapshotMutableStateImpl) animateBy.e).getValue()).floatValue()) {
                    animateBy.a();
                }
                // The ref advances by the requested delta even if d consumed less.
                floatRef.element += delta;
                return Unit.INSTANCE;
            }
            case 2: {
                ContentDrawScope drawWithContent = (ContentDrawScope) obj;
                drawWithContent.e2();
                CanvasDrawScope$drawContext$1 drawContext = drawWithContent.L1();
                // The size is saved so the finally block can restore the context after the
                // temporary transform.
                long previousSize = drawContext.d();
                drawContext.a().m();
                try {
                    CanvasDrawScopeKt$asDrawTransform$1 transform = drawContext.a;
                    // f gets b and 0, and d gets a fixed 45; both stay in effect only until the
                    // finally block.
                    transform.f(this.b, 0.0f);
                    transform.d(45.0f, 0L);
                    DrawScope.Z(drawWithContent, (ImageBitmap) this.c, 0L, 0.0f, (BlendModeColorFilter) this.d, 0, 46);
                    return Unit.INSTANCE;
                } finally {
                    // Restoring in finally keeps the transform from reaching later drawing even
                    // when the draw throws.
                    ComposeNodeHelper.restoreDrawContext(drawContext, previousSize);
                }
            }
            default: {
                LazyListScope lazyRowScope = (LazyListScope) obj;
                // The partner list is read from the state each time this runs, and its size sets
                // the number of entries.
                List list = ((UiData) ((State) this.c).getValue()).partners;
                // Entries get no key, a content-type lambda over the list, and a composable that
                // receives the list, b and the view model.
                lazyRowScope.a(list.size(), null, new PartnersSnippetKt$PartnersSnippet$lambda$8$0$0$$inlined$items$default$3(list), new ComposableLambdaImpl(802480018, new PartnersSnippetKt$PartnersSnippet$lambda$8$0$0$$inlined$items$default$4(list, this.b, (PartnersSnippetViewModel) this.d), true));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fills the same fields as the first constructor, with the object and the float swapped in the
     * parameter list.
     */
    public o_2(Object obj, float f, Object obj2, int i) {
        this.a_3 = i;
        this.c = obj;
        this.b = f;
        this.d = obj2;
    }
}
