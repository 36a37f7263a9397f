package sellatec.feature.main_banner.impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that the component calls to supply MainBannerRepositoryImpl wherever it is
 * injected.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainBannerRepositoryImpl_Factory implements Factory<MainBannerRepositoryImpl> {
    @Override
    public MainBannerRepositoryImpl get() {
        throw null;
    }
}
