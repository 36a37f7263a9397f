/*
 * Builds UnbindViewModel instances from four providers: a card repository, an app-events source, a
 * dispatcher provider and a SavedStateHandle. create wraps the providers in a factory. get takes
 * one value from each provider and hands them to newInstance, which calls the constructor
 * directly.
 */
package sellatec.feature.cards.impl.presentation.unbind;

import androidx.lifecycle.SavedStateHandle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.feature.app_events.api.AppEventsDataSource;
import sellatec.feature.cards.api.domain.CardRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnbindViewModel_Factory implements Factory<UnbindViewModel> {
  /**
   * The four provider fields follow the constructor's parameter order, so reordering one side
   * means reordering the other as well.
   */
  private final Provider<CardRepository> cardRepositoryProvider;

  private final Provider<AppEventsDataSource> appEventsDataSourceProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private UnbindViewModel_Factory(Provider<CardRepository> cardRepositoryProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.appEventsDataSourceProvider = appEventsDataSourceProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Asks every provider for a value on each call, in the order repository, events, dispatchers,
   * saved state. Each call therefore returns a new view model, and unscoped providers also yield
   * new dependencies each time.
   */
  @Override
  public UnbindViewModel get() {
    return newInstance(cardRepositoryProvider.get(), appEventsDataSourceProvider.get(), dispatchersProviderProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Returns a new factory on every call and does not check the providers for null.
   */
  public static UnbindViewModel_Factory create(Provider<CardRepository> cardRepositoryProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new UnbindViewModel_Factory(cardRepositoryProvider, appEventsDataSourceProvider, dispatchersProviderProvider, savedStateHandleProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the view model without providers. The
   * arguments go to the constructor unchanged.
   */
  public static UnbindViewModel newInstance(CardRepository cardRepository,
      AppEventsDataSource appEventsDataSource, DispatchersProvider dispatchersProvider,
      SavedStateHandle savedStateHandle) {
    return new UnbindViewModel(cardRepository, appEventsDataSource, dispatchersProvider, savedStateHandle);
  }
}
