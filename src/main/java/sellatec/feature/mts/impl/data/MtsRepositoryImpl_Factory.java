/*
 * Builds MtsRepositoryImpl for Dagger from a provider of BannerApiService. get resolves that
 * provider on every call and hands the service to newInstance, so each call yields a new
 * repository unless the provider itself caches.
 */
package sellatec.feature.mts.impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.network.api.common.banner.BannerApiService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MtsRepositoryImpl_Factory implements Factory<MtsRepositoryImpl> {
  /**
   * Kept as a provider rather than the service itself, so the service is looked up only when get
   * runs.
   */
  private final Provider<BannerApiService> bannerApiServiceProvider;

  private MtsRepositoryImpl_Factory(Provider<BannerApiService> bannerApiServiceProvider) {
    this.bannerApiServiceProvider = bannerApiServiceProvider;
  }

  @Override
  public MtsRepositoryImpl get() {
    return newInstance(bannerApiServiceProvider.get());
  }

  public static MtsRepositoryImpl_Factory create(
      Provider<BannerApiService> bannerApiServiceProvider) {
    return new MtsRepositoryImpl_Factory(bannerApiServiceProvider);
  }

  public static MtsRepositoryImpl newInstance(BannerApiService bannerApiService) {
    return new MtsRepositoryImpl(bannerApiService);
  }
}
