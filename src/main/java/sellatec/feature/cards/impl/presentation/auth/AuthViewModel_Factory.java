/*
 * Builds AuthViewModel from a card repository, a links repository, the app events source and a
 * dispatchers provider. Unlike the other auth view models it takes no SavedStateHandle. create
 * stores the providers, and each get resolves all four and calls newInstance, so every request
 * produces a new view model.
 */
package sellatec.feature.cards.impl.presentation.auth;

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
public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  /**
   * Resolved on every get, so an unscoped repository binding gives each view model its own
   * instance.
   */
  private final Provider<CardRepository> repositoryProvider;

  private final Provider<LinksRepository> linksProvider;

  private final Provider<AppEventsDataSource> appEventsDataSourceProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  private AuthViewModel_Factory(Provider<CardRepository> repositoryProvider,
      Provider<LinksRepository> linksProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.repositoryProvider = repositoryProvider;
    this.linksProvider = linksProvider;
    this.appEventsDataSourceProvider = appEventsDataSourceProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public AuthViewModel get() {
    // Each provider is called once per view model built, in constructor order.
    return newInstance(repositoryProvider.get(), linksProvider.get(), appEventsDataSourceProvider.get(), dispatchersProviderProvider.get());
  }

  /**
   * Stores the providers without resolving them, so nothing is built until get.
   */
  public static AuthViewModel_Factory create(Provider<CardRepository> repositoryProvider,
      Provider<LinksRepository> linksProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    return new AuthViewModel_Factory(repositoryProvider, linksProvider, appEventsDataSourceProvider, dispatchersProviderProvider);
  }

  /**
   * Builds the view model from ready instances without providers; the argument order must follow
   * the constructor.
   */
  public static AuthViewModel newInstance(CardRepository repository, LinksRepository links,
      AppEventsDataSource appEventsDataSource, DispatchersProvider dispatchersProvider) {
    return new AuthViewModel(repository, links, appEventsDataSource, dispatchersProvider);
  }
}
