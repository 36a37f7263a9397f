/*
 * Runs one of three click actions on the offer details screen, chosen by kind. It either clears
 * the view model's message, clears it and then runs a callback, or passes an offer id to a
 * one-argument function.
 */
package sellatec.feature.partners_impl.presentation.details;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


public final class OfferDetailsAction implements Function0 {
    /**
     * What receiver and argument must hold depends on kind. For 0 and 1, argument is the view
     * model, and for 1 receiver is also a Function0. For any other value, receiver is a Function1
     * and argument an OfferDetailsUIData. A mismatch fails with ClassCastException in invoke.
     */
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public OfferDetailsAction(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Shortcut for kind 1. The view model goes into argument and the callback into receiver.
     */
    public OfferDetailsAction(PartnersOfferDetailsViewModel viewModel, Function0 callback) {
        this.kind = 1;
        this.argument = viewModel;
        this.receiver = callback;
    }

    @Override
    public final Object invoke() {
        // 0: dismiss the message, 1: dismiss the message and run the callback, else: pass the offer id on
        switch (kind) {
            case 0:
                ((PartnersOfferDetailsViewModel) this.argument).dismissMessage();
                break;
            // The message is dismissed before the callback is invoked, so the dismissal always
            // happens first.
            case 1:
                ((PartnersOfferDetailsViewModel) this.argument).dismissMessage();
                ((Function0) this.receiver).invoke();
                break;
            default:
                ((Function1) this.receiver).invoke(((OfferDetailsUIData) this.argument).getId());
                break;
        }
        return Unit.INSTANCE;
    }
}
