/*
 * Retry callback for the region list: invoke only clears the cache of the view model's regions
 * repository and returns Unit, starting no load itself.
 */
package sellatec.feature.regions.impl.presentation.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RegionListRetryAction implements Function0 {
    public final RegionListViewModel viewModel;

    public RegionListRetryAction(RegionListViewModel regionListViewModel) {
        this.viewModel = regionListViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.viewModel.regionsRepository.clearCache();
        return Unit.INSTANCE;
    }
}
