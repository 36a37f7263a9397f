/*
 * Wraps one of four composable calls as a two-argument function that receives a Composer and an
 * Integer, and the variant fixed at construction chooses the call on each invoke. The float value
 * goes to every target, while param is passed as an argument for variants 0 and 1 and folded into
 * the flag value for the others.
 */
package sellatec.feature.card_details.impl.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sellatec.feature.main_card.impl.presentation.MainCardSnippetKt;
import sellatec.feature.quiz.impl.presentation.QuizEmptyKt;

public final class ProgressAndQuizLambda implements Function2 {

    // Selects which composable body this instance runs.
    public final int variant;
    public final float value;
    public final int param;

    /**
     * The second int is accepted but never stored; param comes from the first argument and variant
     * from the third.
     */
    public ProgressAndQuizLambda(int i, int i2, int i3, float f) {
        variant = i3;
        value = f;
        param = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // Variants outside 0 to 2, negative ones included, all fall to the default branch and call
        // archiveEmptyState.
        switch (variant) {
            case 0:
                num.intValue();
                int a = RecomposeScopeImplKt.updateChangedFlags(1);
                ProgressIndicatorKt.ProgressIndicator(value, param, composer, a);
                return Unit.INSTANCE;
            case 1:
                num.intValue();
                int a2 = RecomposeScopeImplKt.updateChangedFlags(1);
                MainCardSnippetKt.MainProgressIndicator(value, param, composer, a2);
                return Unit.INSTANCE;
            case 2:
                num.intValue();
                // Here param is merged into the flags: with param 4 the argument to
                // updateChangedFlags is 4 | 1 = 5.
                int a3 = RecomposeScopeImplKt.updateChangedFlags(param | 1);
                QuizEmptyKt.activeEmptyState(value, composer, a3);
                return Unit.INSTANCE;
            default:
                num.intValue();
                int a4 = RecomposeScopeImplKt.updateChangedFlags(param | 1);
                QuizEmptyKt.archiveEmptyState(value, composer, a4);
                return Unit.INSTANCE;
        }
    }

    /**
     * Stores the same three fields from a different argument order, with no ignored parameter.
     */
    public ProgressAndQuizLambda(float f, int i, int i2) {
        variant = i2;
        value = f;
        param = i;
    }
}
