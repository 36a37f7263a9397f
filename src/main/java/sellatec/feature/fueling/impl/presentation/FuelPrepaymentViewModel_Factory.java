/*
 * Supplies FuelPrepaymentViewModel instances to Dagger from providers of the fueling repository,
 * the app-events data source and the saved state handle. Callers get the factory only through
 * create, because the constructor is private. get resolves the three providers on each call and
 * forwards them to newInstance, which calls the view model constructor. All three methods keep the
 * constructor's argument order: repository, events source, then saved state handle.
 */
package sellatec.feature.fueling.impl.presentation;

import androidx.lifecycle.SavedStateHandle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.feature.app_events.api.AppEventsDataSource;
import sellatec.feature.fueling.api.domain.FuelingRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FuelPrepaymentViewModel_Factory implements Factory<FuelPrepaymentViewModel> {
  private final Provider<FuelingRepository> fuelingRepositoryProvider;

  private final Provider<AppEventsDataSource> appEventsDataSourceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private FuelPrepaymentViewModel_Factory(Provider<FuelingRepository> fuelingRepositoryProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.fuelingRepositoryProvider = fuelingRepositoryProvider;
    this.appEventsDataSourceProvider = appEventsDataSourceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public FuelPrepaymentViewModel get() {
    // A new view model is built on every call, with the providers queried in constructor order.
    return newInstance(fuelingRepositoryProvider.get(), appEventsDataSourceProvider.get(), savedStateHandleProvider.get());
  }

  public static FuelPrepaymentViewModel_Factory create(
      Provider<FuelingRepository> fuelingRepositoryProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new FuelPrepaymentViewModel_Factory(fuelingRepositoryProvider, appEventsDataSourceProvider, savedStateHandleProvider);
  }

  /**
   * Direct construction path for callers that already hold the three dependencies.
   */
  public static FuelPrepaymentViewModel newInstance(FuelingRepository fuelingRepository,
      AppEventsDataSource appEventsDataSource, SavedStateHandle savedStateHandle) {
    return new FuelPrepaymentViewModel(fuelingRepository, appEventsDataSource, savedStateHandle);
  }
}
