package sellatec.feature.card_details.impl.presentation;

import android.view.HapticFeedbackConstants;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Plays a long-press haptic, then runs the wrapped action. Both kind branches do the same
 * thing, so every id behaves alike.
 */
public final class HapticClickAction implements Function0 {
    public final int kind;
    public final View view;
    public final Function0 action;

    public HapticClickAction(View view, Function0 action, int kind) {
        this.kind = kind;
        this.view = view;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Feedback comes first, so it has already played even if the wrapped action
                // throws.
                this.view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
