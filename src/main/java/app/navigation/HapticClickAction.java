/*
 * Wraps a no-argument callback so that running it first asks a view for long-press haptic feedback
 * and then runs the callback. The object is itself a Kotlin Function0, so it can be passed
 * wherever a () -> Unit handler is expected. The constructor fixes the view, the callback and the
 * variant for the object's whole lifetime. invoke() switches on the variant, but every branch,
 * including default, makes the same two calls in the same order, so any int gives the same
 * behaviour. The callback's own return value is dropped and Unit is returned in its place.
 */
package app.navigation;

import android.view.HapticFeedbackConstants;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * All three fields are final and assigned once in the constructor, so one instance can be invoked
 * repeatedly, for example on every tap, with the same view and callback each time.
 */
public final class HapticClickAction implements Function0 {
    /**
     * Chooses the switch branch in invoke(). Values 0 through 27 each have their own case and
     * every other value goes to default, but all branches have the same effect.
     */
    public final int variant;
    /**
     * Runs after the feedback request, and whatever it returns is discarded. If it is null,
     * invoke() throws a NullPointerException only after feedback has already been requested.
     */
    public final Function0 action;

    /**
     * The parameter order (view, callback, variant) differs from the order the fields are
     * declared, so callers must follow this signature. No argument is checked for null here.
     */
    public HapticClickAction(View view, Function0 function0, int variant) {
        this.variant = variant;
        this.view = view;
        this.action = function0;
    }

    /**
     * Receives the feedback request. A null view makes invoke() throw a NullPointerException
     * before the callback runs, so the callback is skipped.
     */
    public final View view;

    // Every variant performs a haptic click on the view before running the action.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The branch depends only on the variant, yet each case repeats the feedback-then-callback
        // pair. For example, variant 3 runs the case 3 branch and variant 99 runs default, and
        // both produce the same two calls.
        switch (this.variant) {
            case 0:
                {
                    // The boolean result is ignored, so the action runs even when no feedback
                    // plays. Feedback comes first, so it still fires if the action throws.
                    this.view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                    this.action.invoke();
                    break;
                }
            case 1:
                {
                    this.view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                    this.action.invoke();
                    break;
                }
            case 2:
                {
                    this.view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                    this.action.invoke();
                    break;
                }
            case 3:
                {
                    this.view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                    this.action.invoke();
                    break;
                }
            case 4:
                {
                    this.view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                    this.action.invoke();
                    break;
                }
            case 5:
                {
                    this.view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                    this.action.invoke();
                    break;
                }
            case 6:
                {
                    this.view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                    this.action.invoke();
                    break;
                }
            case 7:
                {
                    this.view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                    this.action.invoke();
                    break;
                }
            case 8:
                {
                    this.view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                    this.action.invoke();
                    break;
                }
            case 9:
                {
                    this.view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                    this.action.invoke();
                    break;
                }
            case 10:
                {
                    this.view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                    this.action.invoke();
                    break;
                }
            case 11:
                {
                    this.view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                    this.action.invoke();
                    break;
                }
            case 12:
                {
                    this.view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                    this.action.invoke();
                    break;
                }
            case 13:
                {
                    this.view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                    this.action.invoke();
                    break;
                }
            case 14:
                {
                    this.view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                    this.action.invoke();
                    break;
                }
            case 15:
                {
                    this.view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                    this.action.invoke();
                    break;
                }
            case 16:
                {
                    this.view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                    this.action.invoke();
                    break;
                }
            case 17:
                {
                    this.view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                    this.action.invoke();
                    break;
                }
            case 18:
                {
                    this.view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                    this.action.invoke();
                    break;
                }
            case 19:
                {
                    this.view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                    this.action.invoke();
                    break;
                }
            case 20:
                {
                    this.view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                    this.action.invoke();
                    break;
                }
            case 21:
                {
                    this.view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                    this.action.invoke();
                    break;
                }
            case 22:
                {
                    this.view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                    this.action.invoke();
                    break;
                }
            case 23:
                {
                    this.view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                    this.action.invoke();
                    break;
                }
            case 24:
                {
                    this.view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                    this.action.invoke();
                    break;
                }
            case 25:
                {
                    this.view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                    this.action.invoke();
                    break;
                }
            case 26:
                {
                    this.view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                    this.action.invoke();
                    break;
                }
            case 27:
                {
                    this.view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                    this.action.invoke();
                    break;
                }
            // Catches negative values and anything above 27, and repeats the numbered cases
            // exactly.
            default:
                {
                    this.view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                    this.action.invoke();
                    break;
                }
        }
        // Returning Unit.INSTANCE satisfies Function0's Object return type for Kotlin callers that
        // expect Unit. The callback's own result is never passed through.
        return Unit.INSTANCE;
    }
}
