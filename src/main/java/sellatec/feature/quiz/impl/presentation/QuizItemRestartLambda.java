/*
 * Re-invokes QuizScreenKt.QuizItem with a stored item and modifier. invoke casts its first
 * argument to the Composer, ignores the second, and passes changed flags from updateChangedFlags.
 */
package sellatec.feature.quiz.impl.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class QuizItemRestartLambda implements Function2 {
    public final QuizItemUiData item;
    public final Modifier modifier;

    public QuizItemRestartLambda(QuizItemUiData quizItemUiData, Modifier modifier, int changed) {
        this.item = quizItemUiData;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The flags come from a fixed value each time, so repeated invocations pass identical
        // flags for the same stored arguments.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        QuizScreenKt.QuizItem(this.item, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
