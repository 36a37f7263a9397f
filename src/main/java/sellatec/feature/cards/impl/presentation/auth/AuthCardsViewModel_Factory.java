/*
 * Builds AuthCardsViewModel from a card repository, the app events source, a dispatchers provider
 * and a SavedStateHandle. create stores the providers, and each get resolves all four and calls
 * newInstance, so every request produces a new view model. In Hilt's view model component the
 * SavedStateHandle is bound per view model, so each instance gets its own.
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
public final class AuthCardsViewModel_Factory implements Factory<AuthCardsViewModel> {
  private final Provider<CardRepository> repositoryProvider;

  private final Provider<AppEventsDataSource> appEventsDataSourceProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  /**
   * Resolved per view model; reusing one value would share saved state between instances.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private AuthCardsViewModel_Factory(Provider<CardRepository> repositoryProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appEventsDataSourceProvider = appEventsDataSourceProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AuthCardsViewModel get() {
    // Each provider is called once per view model built, in constructor order.
    return newInstance(repositoryProvider.get(), appEventsDataSourceProvider.get(), dispatchersProviderProvider.get(), savedStateHandleProvider.get());
  }

  public static AuthCardsViewModel_Factory create(Provider<CardRepository> repositoryProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AuthCardsViewModel_Factory(repositoryProvider, appEventsDataSourceProvider, dispatchersProviderProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model from ready instances without providers; the argument order must follow
   * the constructor.
   */
  public static AuthCardsViewModel newInstance(CardRepository repository,
      AppEventsDataSource appEventsDataSource, DispatchersProvider dispatchersProvider,
      SavedStateHandle savedStateHandle) {
    return new AuthCardsViewModel(repository, appEventsDataSource, dispatchersProvider, savedStateHandle);
  }
}
