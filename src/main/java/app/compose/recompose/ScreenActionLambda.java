/*
 * Re-invokes one of nine composables with the same boolean and callback, chosen by kind. Kinds 0
 * to 7 each name a target, and any other value, such as 8 or -1, reaches
 * PaymentMethodsEmptyPlaceholder. Both fields are fixed at construction, so repeated invokes make
 * the same call every time.
 */
package app.compose.recompose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sellatec.feature.map.presentation.controls.FilterButtonKt;
import sellatec.feature.payment.impl.presentation.PaymentScreenKt;
import sellatec.feature.payments.impl.presentation.qr_pay.PaymentMethodsQrGuideKt;
import sellatec.feature.promocodes.impl.presentation.ActivatedPromoCodeContentKt;
import sellatec.feature.settings.impl.presentation.PasswordChangedBottomSheetKt;
import sellatec.feature.settings.impl.presentation.change_email.EmailChangedBottomSheetKt;
import sellatec.feature.settings.impl.presentation.change_phone_number.PhoneNumberChangedBottomSheetKt;
import sellatec.feature.settings.impl.presentation.payment_methods.bind.PaymentMethodsEmptyPlaceholderKt;

public final class ScreenActionLambda implements Function2 {
    // selects which composable this instance forwards to
    public final int kind;
    /**
     * The same two values go to every target in the same order, whatever the target draws. Only
     * the value of kind decides their meaning.
     */
    public final boolean active;
    public final Function0 callback;
    /**
     * flag is accepted but not stored, so the changed bits passed on are a constant chosen per
     * branch and never the caller's.
     */
    public ScreenActionLambda(boolean active, Function0 callback, int flag, int kind) {
        this.kind = kind;
        this.active = active;
        this.callback = callback;
    }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The cast happens before the switch, so a non-Composer argument fails with
        // ClassCastException whatever kind is.
        Composer composer = (Composer) composerArg;
        switch (this.kind) {
            case 0:
                ((Integer)changedArg).getClass();
                FilterButtonKt.FilterButton(this.active, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                ((Integer)changedArg).getClass();
                // Kinds 1 and 2 both call into PaymentScreenKt and differ only in whether
                // BankCardPaymentItem or SbpPaymentItem receives the two fields.
                PaymentScreenKt.BankCardPaymentItem(this.active, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 2:
                ((Integer)changedArg).getClass();
                PaymentScreenKt.SbpPaymentItem(this.active, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 3:
                ((Integer)changedArg).getClass();
                // Kind 3 is the only branch here that passes 49 instead of 1 to
                // updateChangedFlags.
                PaymentMethodsQrGuideKt.PaymentMethodsBottomSheet(this.active, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                break;
            case 4:
                ((Integer)changedArg).getClass();
                ActivatedPromoCodeContentKt.ActivatedPromoCodeBottomSheet(this.active, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 5:
                ((Integer)changedArg).getClass();
                PasswordChangedBottomSheetKt.PasswordChangedBottomSheet(this.active, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 6:
                ((Integer)changedArg).getClass();
                EmailChangedBottomSheetKt.EmailChangedBottomSheet(this.active, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 7:
                ((Integer)changedArg).getClass();
                PhoneNumberChangedBottomSheetKt.PhoneNumberChangedBottomSheet(this.active, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            // Reached for every kind outside 0 to 7.
            default:
                ((Integer)changedArg).getClass();
                PaymentMethodsEmptyPlaceholderKt.PaymentMethodsEmptyPlaceholder(this.active, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        // Every branch ends with break, so invoke returns Unit.INSTANCE whichever kind was chosen.
        return Unit.INSTANCE;
    }
}
