/*
 * Runs one of two callbacks depending on the view model's loading flag at the moment of the call.
 * onTrue runs while isLoading holds true, and onFalse runs otherwise.
 */
package sellatec.feature.cards.impl.presentation.password;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeOnFlagAction implements Function0 {

    /**
     * Selects a switch case, but every index runs the same choice.
     */
    public final int index;

    public final CreatePasswordViewModel viewModel;
    public final Function0 onTrue;
    public final Function0 onFalse;

    public InvokeOnFlagAction(CreatePasswordViewModel viewModel, Function0 function0, Function0 function02, int i) {
        this.index = i;
        this.viewModel = viewModel;
        this.onTrue = function0;
        this.onFalse = function02;
    }

    /**
     * The flag is read on each call, not at construction. A null flag value throws
     * NullPointerException when it is unboxed.
     */
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                (this.viewModel.isLoading().getValue().booleanValue() ? this.onTrue : this.onFalse).invoke();

                return Unit.INSTANCE;
            default:
                (this.viewModel.isLoading().getValue().booleanValue() ? this.onTrue : this.onFalse).invoke();

                return Unit.INSTANCE;
        }
    }
}
