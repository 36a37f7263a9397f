/*
 * Updates the unbind screen's flags by index. Indexes 0 and 2 clear loading, 1 sets isActive to
 * false, and every other value, including negative ones, sets isActive to true.
 */
package sellatec.feature.cards.impl.presentation.unbind;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnbindDialogStateAction implements Function0 {

    public final int index;

    public final UnbindViewModel viewModel;

    public UnbindDialogStateAction(UnbindViewModel unbindViewModel, int i) {
        this.index = i;
        this.viewModel = unbindViewModel;
    }

    @Override
    public final Object invoke() {
        // No case reads the current state first, so calling again with the same index gives the
        // same result.
        switch (this.index) {
            case 0:
                this.viewModel.setLoading(false);
                break;
            case 1:
                this.viewModel.isActive().setValue(Boolean.FALSE);

                break;
            case 2:
                this.viewModel.setLoading(false);
                break;
            default:
                this.viewModel.isActive().setValue(Boolean.TRUE);

                break;
        }

        return Unit.INSTANCE;
    }
}
