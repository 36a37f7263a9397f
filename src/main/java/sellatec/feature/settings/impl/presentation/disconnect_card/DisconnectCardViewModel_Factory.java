/*
 * Builds DisconnectCardViewModel instances for Dagger by pairing five injected providers with a
 * cardId given at call time. create only stores the providers. get resolves each provider anew and
 * passes the results, plus the cardId, to newInstance, which calls the constructor directly.
 * Because get takes an argument, the class does not implement Dagger's Factory interface;
 * DisconnectCardViewModel_ViewModelFactory_Impl supplies the cardId when it calls get.
 */
package sellatec.feature.settings.impl.presentation.disconnect_card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.jetbrains.annotations.Nullable;
import sellatec.core.common.coroutines.ApplicationCoroutineScope;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.feature.app_events.api.AppEventsDataSource;
import sellatec.feature.cards.api.domain.CardRepository;
import sellatec.feature.settings.api.domain.DisconnectCardUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DisconnectCardViewModel_Factory {
  private final Provider<DisconnectCardUseCase> disconnectCardUseCaseProvider;

  private final Provider<CardRepository> cardRepositoryProvider;

  private final Provider<AppEventsDataSource> appEventsDataSourceProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  private final Provider<ApplicationCoroutineScope> applicationCoroutineScopeProvider;

  /**
   * Private, so instances come only through create.
   */
  private DisconnectCardViewModel_Factory(
      Provider<DisconnectCardUseCase> disconnectCardUseCaseProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<ApplicationCoroutineScope> applicationCoroutineScopeProvider) {
    this.disconnectCardUseCaseProvider = disconnectCardUseCaseProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.appEventsDataSourceProvider = appEventsDataSourceProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
    this.applicationCoroutineScopeProvider = applicationCoroutineScopeProvider;
  }

  /**
   * Calls get on every provider each time, so unscoped bindings give each view model its own
   * dependencies; cardId may be null and is passed on unchecked.
   */
  public DisconnectCardViewModel get(@Nullable String cardId) {
    return newInstance(disconnectCardUseCaseProvider.get(), cardRepositoryProvider.get(), appEventsDataSourceProvider.get(), dispatchersProviderProvider.get(), applicationCoroutineScopeProvider.get(), cardId);
  }

  /**
   * Only stores the providers; nothing is resolved until get runs, so building the factory does
   * not create any dependency.
   */
  public static DisconnectCardViewModel_Factory create(
      Provider<DisconnectCardUseCase> disconnectCardUseCaseProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<ApplicationCoroutineScope> applicationCoroutineScopeProvider) {
    return new DisconnectCardViewModel_Factory(disconnectCardUseCaseProvider, cardRepositoryProvider, appEventsDataSourceProvider, dispatchersProviderProvider, applicationCoroutineScopeProvider);
  }

  /**
   * Argument order must match the DisconnectCardViewModel constructor: use case, card repository,
   * app events source, dispatchers, application scope, then cardId.
   */
  public static DisconnectCardViewModel newInstance(DisconnectCardUseCase disconnectCardUseCase,
      CardRepository cardRepository, AppEventsDataSource appEventsDataSource,
      DispatchersProvider dispatchersProvider, ApplicationCoroutineScope applicationCoroutineScope,
      @Nullable String cardId) {
    return new DisconnectCardViewModel(disconnectCardUseCase, cardRepository, appEventsDataSource, dispatchersProvider, applicationCoroutineScope, cardId);
  }
}
