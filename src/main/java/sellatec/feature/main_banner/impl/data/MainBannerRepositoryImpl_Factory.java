/*
 * Builds MainBannerRepositoryImpl from a BannerApiService and a DataStoreSource, each taken from
 * its own provider. create wraps the two providers in a new factory. Every get asks both providers
 * again and passes their values to newInstance, which calls the constructor.
 */
package sellatec.feature.main_banner.impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.data_store.impl.data.DataStoreSource;
import sellatec.core.network.api.common.banner.BannerApiService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainBannerRepositoryImpl_Factory implements Factory<MainBannerRepositoryImpl> {
  private final Provider<BannerApiService> bannerApiServiceProvider;

  private final Provider<DataStoreSource> dataStoreSourceProvider;

  private MainBannerRepositoryImpl_Factory(Provider<BannerApiService> bannerApiServiceProvider,
      Provider<DataStoreSource> dataStoreSourceProvider) {
    this.bannerApiServiceProvider = bannerApiServiceProvider;
    this.dataStoreSourceProvider = dataStoreSourceProvider;
  }

  @Override
  public MainBannerRepositoryImpl get() {
    // Providers are queried in constructor order, banner service first. Whether they return shared
    // or fresh objects is up to each provider.
    return newInstance(bannerApiServiceProvider.get(), dataStoreSourceProvider.get());
  }

  public static MainBannerRepositoryImpl_Factory create(
      Provider<BannerApiService> bannerApiServiceProvider,
      Provider<DataStoreSource> dataStoreSourceProvider) {
    return new MainBannerRepositoryImpl_Factory(bannerApiServiceProvider, dataStoreSourceProvider);
  }

  /**
   * Builds the repository from ready values, for callers that hold no providers.
   */
  public static MainBannerRepositoryImpl newInstance(BannerApiService bannerApiService,
      DataStoreSource dataStoreSource) {
    return new MainBannerRepositoryImpl(bannerApiService, dataStoreSource);
  }
}
