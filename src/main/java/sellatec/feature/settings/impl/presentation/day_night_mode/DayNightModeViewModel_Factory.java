/*
 * Builds DayNightModeViewModel objects from three Providers: a data store source, app events and
 * dispatchers. create stores the Providers. Each get() call resolves all three and passes them to
 * newInstance, which calls the constructor. newInstance can also be used directly with
 * dependencies that are already resolved. The Provider order follows the constructor's parameter
 * order.
 */
package sellatec.feature.settings.impl.presentation.day_night_mode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.core.data_store.impl.data.DataStoreSource;
import sellatec.feature.app_events.api.AppEventsDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DayNightModeViewModel_Factory implements Factory<DayNightModeViewModel> {
  private final Provider<DataStoreSource> dataStoreSourceProvider;

  private final Provider<AppEventsDataSource> appEventsDataSourceProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  private DayNightModeViewModel_Factory(Provider<DataStoreSource> dataStoreSourceProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.dataStoreSourceProvider = dataStoreSourceProvider;
    this.appEventsDataSourceProvider = appEventsDataSourceProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  /**
   * Asks each Provider for its value again on every call, so every get() builds a new ViewModel;
   * whether the data store or dispatchers are shared depends on their bindings.
   */
  @Override
  public DayNightModeViewModel get() {
    return newInstance(dataStoreSourceProvider.get(), appEventsDataSourceProvider.get(), dispatchersProviderProvider.get());
  }

  /**
   * Only way to build the factory, because the constructor is private; it stores the Providers
   * without calling them, so nothing is resolved here.
   */
  public static DayNightModeViewModel_Factory create(
      Provider<DataStoreSource> dataStoreSourceProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    return new DayNightModeViewModel_Factory(dataStoreSourceProvider, appEventsDataSourceProvider, dispatchersProviderProvider);
  }

  public static DayNightModeViewModel newInstance(DataStoreSource dataStoreSource,
      AppEventsDataSource appEventsDataSource, DispatchersProvider dispatchersProvider) {
    return new DayNightModeViewModel(dataStoreSource, appEventsDataSource, dispatchersProvider);
  }
}
