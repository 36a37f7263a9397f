/*
 * Builds ActivateCardViewModel from a card repository, a links repository, the app events source,
 * a dispatchers provider and a SavedStateHandle. get resolves each provider again and calls
 * newInstance, so every request yields a new view model. In Hilt's view model component the
 * SavedStateHandle is bound per view model, so each instance receives its own saved state.
 */
package sellatec.feature.cards.impl.presentation.auth;

import androidx.lifecycle.SavedStateHandle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.core.links.api.domain.LinksRepository;
import sellatec.feature.app_events.api.AppEventsDataSource;
import sellatec.feature.cards.api.domain.CardRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivateCardViewModel_Factory implements Factory<ActivateCardViewModel> {
  private final Provider<CardRepository> repositoryProvider;

  private final Provider<LinksRepository> linksProvider;

  private final Provider<AppEventsDataSource> appEventsDataSourceProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  /**
   * Read on every get; caching its value across view models would hand one instance another's
   * state.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private ActivateCardViewModel_Factory(Provider<CardRepository> repositoryProvider,
      Provider<LinksRepository> linksProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.linksProvider = linksProvider;
    this.appEventsDataSourceProvider = appEventsDataSourceProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ActivateCardViewModel get() {
    // Each provider is called once per view model built, in constructor order.
    return newInstance(repositoryProvider.get(), linksProvider.get(), appEventsDataSourceProvider.get(), dispatchersProviderProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Only wires providers; nothing is resolved until get.
   */
  public static ActivateCardViewModel_Factory create(Provider<CardRepository> repositoryProvider,
      Provider<LinksRepository> linksProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ActivateCardViewModel_Factory(repositoryProvider, linksProvider, appEventsDataSourceProvider, dispatchersProviderProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model from ready instances without the providers; the argument order follows
   * the constructor.
   */
  public static ActivateCardViewModel newInstance(CardRepository repository, LinksRepository links,
      AppEventsDataSource appEventsDataSource, DispatchersProvider dispatchersProvider,
      SavedStateHandle savedStateHandle) {
    return new ActivateCardViewModel(repository, links, appEventsDataSource, dispatchersProvider, savedStateHandle);
  }
}
