/*
 * Creates ConnectByCardNumberViewModel from five providers: CardRepository, AppEventsDataSource,
 * FeatureFlagsDataSource, DispatchersProvider and SavedStateHandle. create() captures the
 * providers in a new factory, get() resolves each one and passes the results to newInstance(), and
 * newInstance() calls the view model constructor. Nothing is cached, so repeated get() calls build
 * separate view models.
 */
package sellatec.feature.cards.impl.presentation.auth;

import androidx.lifecycle.SavedStateHandle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.feature.app_events.api.AppEventsDataSource;
import sellatec.feature.cards.api.domain.CardRepository;
import sellatec.feature.remote_config_api.domain.FeatureFlagsDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConnectByCardNumberViewModel_Factory implements Factory<ConnectByCardNumberViewModel> {
  private final Provider<CardRepository> cardRepositoryProvider;

  private final Provider<AppEventsDataSource> appEventsDataSourceProvider;

  private final Provider<FeatureFlagsDataSource> featureFlagsDataSourceProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Private, so factories come only from create(), and each create() call returns a separate
   * factory object.
   */
  private ConnectByCardNumberViewModel_Factory(Provider<CardRepository> cardRepositoryProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<FeatureFlagsDataSource> featureFlagsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.appEventsDataSourceProvider = appEventsDataSourceProvider;
    this.featureFlagsDataSourceProvider = featureFlagsDataSourceProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Each get() asks all five providers again, in constructor order. The feature-flag source comes
   * third, between the events source and the dispatchers. Because the five types differ, putting
   * them in a different order would fail to compile instead of passing the wrong object.
   */
  @Override
  public ConnectByCardNumberViewModel get() {
    return newInstance(cardRepositoryProvider.get(), appEventsDataSourceProvider.get(), featureFlagsDataSourceProvider.get(), dispatchersProviderProvider.get(), savedStateHandleProvider.get());
  }

  public static ConnectByCardNumberViewModel_Factory create(
      Provider<CardRepository> cardRepositoryProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<FeatureFlagsDataSource> featureFlagsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ConnectByCardNumberViewModel_Factory(cardRepositoryProvider, appEventsDataSourceProvider, featureFlagsDataSourceProvider, dispatchersProviderProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model straight from concrete dependencies where no providers exist. No null
   * checks are made here before the constructor runs.
   */
  public static ConnectByCardNumberViewModel newInstance(CardRepository cardRepository,
      AppEventsDataSource appEventsDataSource, FeatureFlagsDataSource featureFlagsDataSource,
      DispatchersProvider dispatchersProvider, SavedStateHandle savedStateHandle) {
    return new ConnectByCardNumberViewModel(cardRepository, appEventsDataSource, featureFlagsDataSource, dispatchersProvider, savedStateHandle);
  }
}
