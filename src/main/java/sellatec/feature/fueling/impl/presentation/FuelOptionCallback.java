/*
 * Wraps a one-argument callback as a no-argument action that forwards a stored value only when a
 * condition holds. The constructor used decides which value is stored and which condition applies.
 */
package sellatec.feature.fueling.impl.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import sellatec.feature.payments.impl.presentation.bank_card_list.BankCardItemUiData;

public final class FuelOptionCallback implements Function0 {
    // 0: string option, 1: bank card item
    public final int kind;
    public final boolean flag;
    public final Function1 callback;
    public final Object value;

    public FuelOptionCallback(String str, Function1 function1, boolean flag) {
        this.kind = 0;
        this.flag = flag;
        this.callback = function1;
        this.value = str;
    }

    @Override
    public final Object invoke() {
        Function1 function1 = this.callback;
        boolean flag = this.flag;
        switch (this.kind) {
            case 0:
                String option = (String) this.value;
                // A string option is forwarded only when flag is true; with flag false the call
                // does nothing.
                if (flag) {
                    function1.invoke(option);
                }
                return Unit.INSTANCE;
            default:
                BankCardItemUiData bankCardItemUiData = (BankCardItemUiData) this.value;
                // A card's id is forwarded only if the card is not checked and flag is false. For
                // example, a checked card is ignored, and so is any card when flag is true.
                if (!bankCardItemUiData.isChecked() && !flag) {
                    function1.invoke(bankCardItemUiData.getId());
                }
                return Unit.INSTANCE;
        }
    }

    public FuelOptionCallback(BankCardItemUiData bankCardItemUiData, boolean flag, Function1 function1) {
        this.kind = 1;
        this.value = bankCardItemUiData;
        this.flag = flag;
        this.callback = function1;
    }
}
