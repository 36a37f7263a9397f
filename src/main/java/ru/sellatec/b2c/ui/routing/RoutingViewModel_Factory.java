/*
 * Dagger factory that assembles a RoutingViewModel from four injected dependencies. The component
 * obtains an instance through create, passing one Provider per constructor argument. It then calls
 * get whenever a view model is needed. Get resolves each provider and hands the values to
 * newInstance, which calls the constructor directly.
 */
package ru.sellatec.b2c.ui.routing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.feature.app_events.api.AppEventsDataSource;
import sellatec.feature.cards.api.domain.CardRepository;
import sellatec.feature.mts.api.domain.MtsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoutingViewModel_Factory implements Factory<RoutingViewModel> {
  private final Provider<CardRepository> cardRepositoryProvider;

  private final Provider<MtsRepository> mtsRepositoryProvider;

  private final Provider<AppEventsDataSource> appEventsDataSourceProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  /**
   * Private, so create is the only way to build the factory. The providers are kept without being
   * called, leaving resolution to get.
   */
  private RoutingViewModel_Factory(Provider<CardRepository> cardRepositoryProvider,
      Provider<MtsRepository> mtsRepositoryProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.mtsRepositoryProvider = mtsRepositoryProvider;
    this.appEventsDataSourceProvider = appEventsDataSourceProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public RoutingViewModel get() {
    // Each call asks all four providers again, in constructor order, so every call yields a new
    // RoutingViewModel. Whether its dependencies are shared depends on how those providers are
    // scoped.
    return newInstance(cardRepositoryProvider.get(), mtsRepositoryProvider.get(), appEventsDataSourceProvider.get(), dispatchersProviderProvider.get());
  }

  public static RoutingViewModel_Factory create(Provider<CardRepository> cardRepositoryProvider,
      Provider<MtsRepository> mtsRepositoryProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    return new RoutingViewModel_Factory(cardRepositoryProvider, mtsRepositoryProvider, appEventsDataSourceProvider, dispatchersProviderProvider);
  }

  /**
   * Bypasses the providers, for callers that already hold the dependency objects.
   */
  public static RoutingViewModel newInstance(CardRepository cardRepository,
      MtsRepository mtsRepository, AppEventsDataSource appEventsDataSource,
      DispatchersProvider dispatchersProvider) {
    return new RoutingViewModel(cardRepository, mtsRepository, appEventsDataSource, dispatchersProvider);
  }
}
