/*
 * One callback type serves several quiz screen actions, chosen by kind at construction. The
 * navigate field is read as a QuizViewModel for kinds 0 to 2 and as a plain callback for any other
 * kind.
 */
package sellatec.feature.quiz.impl.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;

public final class QuizNavigationAction implements Function0 {
    public final int kind;
    public final Object navigate;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((QuizViewModel) this.navigate).refresh();
                break;
            case 1:
                ((QuizViewModel) this.navigate).selectQuizType(QuizViewModel.UiData.QuizType.Active.INSTANCE);
                break;
            case 2:
                ((QuizViewModel) this.navigate).selectQuizType(QuizViewModel.UiData.QuizType.Archive.INSTANCE);
                break;
            // Any kind other than 0, 1 or 2 requires navigate to be a Function0; otherwise the
            // cast throws ClassCastException.
            default:
                ((Function0) this.navigate).invoke();
                break;
        }
        return Unit.INSTANCE;
    }

    public QuizNavigationAction(Object navigate, int kind) {
        this.kind = kind;
        this.navigate = navigate;
    }
}
