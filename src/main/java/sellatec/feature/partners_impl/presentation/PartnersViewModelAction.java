/*
 * Wraps one PartnersViewModel call as a no-argument Kotlin function so it can be passed around as
 * a callback. The id chosen at construction decides which call runs.
 */
package sellatec.feature.partners_impl.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PartnersViewModelAction implements Function0 {
    public final int id;
    public final PartnersViewModel viewModel;

    public PartnersViewModelAction(PartnersViewModel partnersViewModel, int id) {
        this.id = id;
        this.viewModel = partnersViewModel;
    }

    @Override
    public final Object invoke() {
        // Ids 0 and 1 both call refresh. Every other id, including negative ones, falls to the
        // default branch; for example, id 2 calls scrolledToEnd.
        switch (this.id) {
            case 0:
                this.viewModel.refresh();
                break;
            case 1:
                this.viewModel.refresh();
                break;
            default:
                // Signals that the next offer should be shown
                this.viewModel.scrolledToEnd();
                break;
        }
        // Function0 requires a return value, so Unit is returned even though the action has no
        // result.
        return Unit.INSTANCE;
    }
}
