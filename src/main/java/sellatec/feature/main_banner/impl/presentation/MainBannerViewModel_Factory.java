package sellatec.feature.main_banner.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that the Hilt view-model machinery calls to supply MainBannerViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainBannerViewModel_Factory implements Factory<MainBannerViewModel> {
    @Override
    public MainBannerViewModel get() {
        throw null;
    }
}
