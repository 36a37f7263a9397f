/*
 * Handles a press by giving long-press haptic feedback on the captured view, then running onShow
 * and afterwards onDismiss. Both variant branches take the same steps.
 */
package sellatec.feature.main_card.impl.presentation;

import android.view.HapticFeedbackConstants;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HapticAndCallbacksAction implements Function0 {
    public final int variant;
    public final Function0 onDismiss;
    public final Function0 onShow;
    public final View view;

    public HapticAndCallbacksAction(View view, Function0 onShow, Function0 onDismiss, int i) {
        this.variant = i;
        this.view = view;
        this.onShow = onShow;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // If onShow throws, onDismiss does not run.
                this.view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                this.onShow.invoke();
                this.onDismiss.invoke();
                break;
            default:
                // Feedback fires before either callback and its boolean result is not checked, so
                // the callbacks run even if the view gives no feedback.
                this.view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                this.onShow.invoke();
                this.onDismiss.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
