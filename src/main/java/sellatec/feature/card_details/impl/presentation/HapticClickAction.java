package sellatec.feature.card_details.impl.presentation;

import android.view.HapticFeedbackConstants;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Plays a long-press haptic, then runs the wrapped action. Both classId branches do the same
 * thing, so every id behaves alike.
 */
public final class HapticClickAction implements Function0 {
    public final int classId;
    public final View $this_performHapticClick;
    public final Function0 $this_withHapticClick;

    public HapticClickAction(View view, Function0 function0, int i) {
        this.classId = i;
        this.$this_performHapticClick = view;
        this.$this_withHapticClick = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // Feedback comes first, so it has already played even if the wrapped action
                // throws.
                this.$this_performHapticClick.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                this.$this_withHapticClick.invoke();
                return Unit.INSTANCE;
            default:
                this.$this_performHapticClick.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                this.$this_withHapticClick.invoke();
                return Unit.INSTANCE;
        }
    }
}
