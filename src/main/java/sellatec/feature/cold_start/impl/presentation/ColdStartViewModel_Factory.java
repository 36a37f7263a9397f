/*
 * Supplies ColdStartViewModel instances to Dagger from four providers: the cold-start repository,
 * a data-store source, an app-events source and a dispatchers provider. create only captures the
 * providers. get resolves each one at call time and hands the results to newInstance, which
 * invokes the constructor in the same order.
 */
package sellatec.feature.cold_start.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.core.data_store.impl.data.DataStoreSource;
import sellatec.feature.app_events.api.AppEventsDataSource;
import sellatec.feature.cold_start.api.domain.ColdStartRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ColdStartViewModel_Factory implements Factory<ColdStartViewModel> {
  private final Provider<ColdStartRepository> repositoryProvider;

  private final Provider<DataStoreSource> dataStoreProvider;

  private final Provider<AppEventsDataSource> appEventsProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private ColdStartViewModel_Factory(Provider<ColdStartRepository> repositoryProvider,
      Provider<DataStoreSource> dataStoreProvider, Provider<AppEventsDataSource> appEventsProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.appEventsProvider = appEventsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ColdStartViewModel get() {
    // All four providers are resolved again on each get, so this factory builds a new view model
    // per call. The dependencies follow their own providers' scoping.
    return newInstance(repositoryProvider.get(), dataStoreProvider.get(), appEventsProvider.get(), dispatchersProvider.get());
  }

  public static ColdStartViewModel_Factory create(Provider<ColdStartRepository> repositoryProvider,
      Provider<DataStoreSource> dataStoreProvider, Provider<AppEventsDataSource> appEventsProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new ColdStartViewModel_Factory(repositoryProvider, dataStoreProvider, appEventsProvider, dispatchersProvider);
  }

  /**
   * Static path that builds the view model from dependencies that are already resolved. The
   * parameter order mirrors both the constructor and the provider fields.
   */
  public static ColdStartViewModel newInstance(ColdStartRepository repository,
      DataStoreSource dataStore, AppEventsDataSource appEvents, DispatchersProvider dispatchers) {
    return new ColdStartViewModel(repository, dataStore, appEvents, dispatchers);
  }
}
