/*
 * Builds CardSmsViewModel instances from four providers: a CardRepository, an AppEventsDataSource,
 * a DispatchersProvider and a SavedStateHandle. create() stores the providers in a new factory,
 * and get() pulls one value from each and hands them to newInstance(), which calls the
 * constructor. No instance is cached here, so every get() yields a new view model.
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardSmsViewModel_Factory implements Factory<CardSmsViewModel> {
  private final Provider<CardRepository> repositoryProvider;

  private final Provider<AppEventsDataSource> appEventsDataSourceProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Private, so create() is the only entry point; the fields are set once and never change.
   */
  private CardSmsViewModel_Factory(Provider<CardRepository> repositoryProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appEventsDataSourceProvider = appEventsDataSourceProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CardSmsViewModel get() {
    // The providers are asked in constructor-argument order on each call. Whether they return
    // shared or fresh objects depends on their own scoping, not on this factory.
    return newInstance(repositoryProvider.get(), appEventsDataSourceProvider.get(), dispatchersProviderProvider.get(), savedStateHandleProvider.get());
  }

  public static CardSmsViewModel_Factory create(Provider<CardRepository> repositoryProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CardSmsViewModel_Factory(repositoryProvider, appEventsDataSourceProvider, dispatchersProviderProvider, savedStateHandleProvider);
  }

  /**
   * Lets callers pass ready dependencies directly, without going through providers.
   */
  public static CardSmsViewModel newInstance(CardRepository repository,
      AppEventsDataSource appEventsDataSource, DispatchersProvider dispatchersProvider,
      SavedStateHandle savedStateHandle) {
    return new CardSmsViewModel(repository, appEventsDataSource, dispatchersProvider, savedStateHandle);
  }
}
