/*
 * Dagger factory that builds BurningPointsViewModel from a CardRepository, an AppEventsDataSource
 * and a DispatchersProvider. The three providers are held from create onward. Every get() pulls
 * one value from each provider and hands them in constructor order to newInstance, so whether
 * instances are shared depends on the providers passed in. newInstance skips the providers for
 * callers that already hold the three objects.
 */
package sellatec.feature.cards.impl.presentation.forecast;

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
public final class BurningPointsViewModel_Factory implements Factory<BurningPointsViewModel> {
  private final Provider<CardRepository> repositoryProvider;

  private final Provider<AppEventsDataSource> appEventsDataSourceProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  /**
   * The constructor is private, so create is the only way to obtain a factory instance.
   */
  private BurningPointsViewModel_Factory(Provider<CardRepository> repositoryProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appEventsDataSourceProvider = appEventsDataSourceProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public BurningPointsViewModel get() {
    // The providers are read in repository, events, dispatchers order on each call; a provider
    // that throws stops construction before any view model is made.
    return newInstance(repositoryProvider.get(), appEventsDataSourceProvider.get(), dispatchersProviderProvider.get());
  }

  public static BurningPointsViewModel_Factory create(Provider<CardRepository> repositoryProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    return new BurningPointsViewModel_Factory(repositoryProvider, appEventsDataSourceProvider, dispatchersProviderProvider);
  }

  public static BurningPointsViewModel newInstance(CardRepository repository,
      AppEventsDataSource appEventsDataSource, DispatchersProvider dispatchersProvider) {
    return new BurningPointsViewModel(repository, appEventsDataSource, dispatchersProvider);
  }
}
