/*
 * Supplies CouponsViewModel instances to Dagger from three providers: the coupons repository, the
 * app-events data source and a dispatchers provider. create captures the providers. get resolves
 * all three at call time and passes them to newInstance, which calls the constructor in that
 * order.
 */
package sellatec.feature.coupons_impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.feature.app_events.api.AppEventsDataSource;
import sellatec.feature.coupons.domain.CouponsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CouponsViewModel_Factory implements Factory<CouponsViewModel> {
  private final Provider<CouponsRepository> couponsRepositoryProvider;

  private final Provider<AppEventsDataSource> appEventsDataSourceProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  private CouponsViewModel_Factory(Provider<CouponsRepository> couponsRepositoryProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.couponsRepositoryProvider = couponsRepositoryProvider;
    this.appEventsDataSourceProvider = appEventsDataSourceProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public CouponsViewModel get() {
    // Each call resolves the providers again and builds a new view model. Whether dependencies are
    // shared across view models is decided by the providers, not here.
    return newInstance(couponsRepositoryProvider.get(), appEventsDataSourceProvider.get(), dispatchersProviderProvider.get());
  }

  public static CouponsViewModel_Factory create(
      Provider<CouponsRepository> couponsRepositoryProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    return new CouponsViewModel_Factory(couponsRepositoryProvider, appEventsDataSourceProvider, dispatchersProviderProvider);
  }

  /**
   * Builds the view model from already-resolved dependencies in constructor order: repository,
   * app-events source, then dispatchers.
   */
  public static CouponsViewModel newInstance(CouponsRepository couponsRepository,
      AppEventsDataSource appEventsDataSource, DispatchersProvider dispatchersProvider) {
    return new CouponsViewModel(couponsRepository, appEventsDataSource, dispatchersProvider);
  }
}
