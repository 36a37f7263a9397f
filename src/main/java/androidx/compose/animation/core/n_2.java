/*
 * Builds the onDispose result for a stored Transition: case 0 returns the rememberTransition
 * variant and every other case returns the updateTransition variant, each wrapping the same
 * Transition.
 */
package androidx.compose.animation.core;

import kotlin.jvm.functions.Function1;

public final class n_2 implements Function1 {
    public final int a;
    public final Transition b;

    public n_2(Transition transition, int index) {
        this.a = index;
        this.b = transition;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scope) {
        switch (this.a) {
            case 0:
                Transition transition = this.b;
                androidx.activity.o_2 sharedValue = TransitionKt.a_3;
                return new TransitionKt$rememberTransition$lambda$13$lambda$12$$inlined$onDispose$1(transition);
            default:
                Transition transition2 = this.b;
                androidx.activity.o_2 sharedValue2 = TransitionKt.a_3;
                return new TransitionKt$updateTransition$lambda$3$lambda$2$$inlined$onDispose$1(transition2);
        }
    }
}
