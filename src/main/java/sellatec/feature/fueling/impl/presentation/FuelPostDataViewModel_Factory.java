/*
 * Supplies FuelPostDataViewModel instances to Dagger from providers of the app-events data source,
 * the dispatchers provider and the saved state handle. create is the only way to get the factory.
 * get resolves the three providers on each call, and newInstance calls the view model constructor
 * directly. The argument order here puts the events source first and the saved state handle last,
 * and it must match this view model's constructor.
 */
package sellatec.feature.fueling.impl.presentation;

import androidx.lifecycle.SavedStateHandle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.feature.app_events.api.AppEventsDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FuelPostDataViewModel_Factory implements Factory<FuelPostDataViewModel> {
  private final Provider<AppEventsDataSource> appEventsDataSourceProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private FuelPostDataViewModel_Factory(Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.appEventsDataSourceProvider = appEventsDataSourceProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public FuelPostDataViewModel get() {
    // Every call returns a new view model, with the providers queried in constructor order.
    return newInstance(appEventsDataSourceProvider.get(), dispatchersProviderProvider.get(), savedStateHandleProvider.get());
  }

  public static FuelPostDataViewModel_Factory create(
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new FuelPostDataViewModel_Factory(appEventsDataSourceProvider, dispatchersProviderProvider, savedStateHandleProvider);
  }

  /**
   * Direct construction path for callers that already hold the three dependencies.
   */
  public static FuelPostDataViewModel newInstance(AppEventsDataSource appEventsDataSource,
      DispatchersProvider dispatchersProvider, SavedStateHandle savedStateHandle) {
    return new FuelPostDataViewModel(appEventsDataSource, dispatchersProvider, savedStateHandle);
  }
}
