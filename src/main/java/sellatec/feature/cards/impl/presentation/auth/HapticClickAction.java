/*
 * Wraps a click callback so that each tap first gives long-press haptic feedback on the given
 * view, then runs the callback. All fifteen kind branches, 0 to 13 and the default, do the same
 * two steps in the same order, so kind has no effect on behaviour.
 */
package sellatec.feature.cards.impl.presentation.auth;

import android.view.HapticFeedbackConstants;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HapticClickAction implements Function0 {
    /**
     * Any int is accepted; values outside 0 to 13 fall into the default branch, which behaves the
     * same way.
     */
    public final int kind;
    public final Function0 onClick;
    public final View view;

    /**
     * Argument order is view, callback, kind; a null view or callback fails only when invoke runs.
     */
    public HapticClickAction(View view, Function0 function0, int i) {
        this.kind = i;
        this.view = view;
        this.onClick = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Feedback comes before the callback, so it is given even if the callback throws
                // or is slow; the boolean result of performHapticFeedback is ignored.
                this.view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                // The callback runs on the caller's thread and its return value is dropped; invoke
                // always returns Unit.
                this.onClick.invoke();
                break;
            case 1:
                this.view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                this.onClick.invoke();
                break;
            case 2:
                this.view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                this.onClick.invoke();
                break;
            case 3:
                this.view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                this.onClick.invoke();
                break;
            case 4:
                this.view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                this.onClick.invoke();
                break;
            case 5:
                this.view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                this.onClick.invoke();
                break;
            case 6:
                this.view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                this.onClick.invoke();
                break;
            case 7:
                this.view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                this.onClick.invoke();
                break;
            case 8:
                this.view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                this.onClick.invoke();
                break;
            case 9:
                this.view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                this.onClick.invoke();
                break;
            case 10:
                this.view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                this.onClick.invoke();
                break;
            case 11:
                this.view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                this.onClick.invoke();
                break;
            case 12:
                this.view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                this.onClick.invoke();
                break;
            case 13:
                this.view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                this.onClick.invoke();
                break;
            // Reached for negative kinds and for any kind above 13.
            default:
                this.view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                this.onClick.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
