/*
 * Builds MainBannerViewModel from a MainBannerRepository and a DispatchersProvider, each fetched
 * from its provider. create stores the providers in a new factory. get reads them on every call,
 * so each get yields a new view model; newInstance takes the values directly instead.
 */
package sellatec.feature.main_banner.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.feature.main_banner.api.domain.MainBannerRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainBannerViewModel_Factory implements Factory<MainBannerViewModel> {
  private final Provider<MainBannerRepository> bannerRepositoryProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  /**
   * Private, so factories are made only through create.
   */
  private MainBannerViewModel_Factory(Provider<MainBannerRepository> bannerRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.bannerRepositoryProvider = bannerRepositoryProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public MainBannerViewModel get() {
    // The repository is fetched before the dispatchers provider, matching the constructor's
    // parameter order.
    return newInstance(bannerRepositoryProvider.get(), dispatchersProviderProvider.get());
  }

  public static MainBannerViewModel_Factory create(
      Provider<MainBannerRepository> bannerRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    return new MainBannerViewModel_Factory(bannerRepositoryProvider, dispatchersProviderProvider);
  }

  public static MainBannerViewModel newInstance(MainBannerRepository bannerRepository,
      DispatchersProvider dispatchersProvider) {
    return new MainBannerViewModel(bannerRepository, dispatchersProvider);
  }
}
