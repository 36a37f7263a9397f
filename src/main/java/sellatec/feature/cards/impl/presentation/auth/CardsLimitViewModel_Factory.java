/*
 * Creates CardsLimitViewModel from three providers: CardRepository, AppEventsDataSource and
 * DispatchersProvider. Unlike the other view model factories here, it takes no SavedStateHandle.
 * get() resolves each provider and calls newInstance(), which invokes the constructor, so every
 * call returns a fresh view model.
 */
package sellatec.feature.cards.impl.presentation.auth;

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
public final class CardsLimitViewModel_Factory implements Factory<CardsLimitViewModel> {
  private final Provider<CardRepository> repositoryProvider;

  private final Provider<AppEventsDataSource> appEventsDataSourceProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  /**
   * Reachable only through create(); the three provider references stay fixed for the factory's
   * lifetime.
   */
  private CardsLimitViewModel_Factory(Provider<CardRepository> repositoryProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appEventsDataSourceProvider = appEventsDataSourceProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public CardsLimitViewModel get() {
    // Values are fetched in the constructor's parameter order. If a provider throws, construction
    // stops before any view model exists.
    return newInstance(repositoryProvider.get(), appEventsDataSourceProvider.get(), dispatchersProviderProvider.get());
  }

  public static CardsLimitViewModel_Factory create(Provider<CardRepository> repositoryProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    return new CardsLimitViewModel_Factory(repositoryProvider, appEventsDataSourceProvider, dispatchersProviderProvider);
  }

  /**
   * Static path for building the view model from dependencies that are already resolved.
   */
  public static CardsLimitViewModel newInstance(CardRepository repository,
      AppEventsDataSource appEventsDataSource, DispatchersProvider dispatchersProvider) {
    return new CardsLimitViewModel(repository, appEventsDataSource, dispatchersProvider);
  }
}
