/*
 * Dagger factory that builds an ActionButtonsViewModel from three providers. create stores the
 * providers, and each get pulls a value from every provider and hands them to newInstance, which
 * calls the constructor with stations repository, app events source and dispatchers in that order.
 * Whether those values are shared or new on each get depends on the bindings behind the providers.
 */
package sellatec.feature.map.presentation.map_point_details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.feature.app_events.api.AppEventsDataSource;
import sellatec.feature.stations.api.domain.StationsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActionButtonsViewModel_Factory implements Factory<ActionButtonsViewModel> {
  private final Provider<StationsRepository> stationsRepositoryProvider;

  private final Provider<AppEventsDataSource> appEventsDataSourceProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  /**
   * Private, so instances come only from create.
   */
  private ActionButtonsViewModel_Factory(Provider<StationsRepository> stationsRepositoryProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.stationsRepositoryProvider = stationsRepositoryProvider;
    this.appEventsDataSourceProvider = appEventsDataSourceProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public ActionButtonsViewModel get() {
    // Providers are read in constructor order on every call and nothing is cached here, so two get
    // calls build two view models.
    return newInstance(stationsRepositoryProvider.get(), appEventsDataSourceProvider.get(), dispatchersProviderProvider.get());
  }

  public static ActionButtonsViewModel_Factory create(
      Provider<StationsRepository> stationsRepositoryProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    return new ActionButtonsViewModel_Factory(stationsRepositoryProvider, appEventsDataSourceProvider, dispatchersProviderProvider);
  }

  /**
   * Static, so a caller that already holds the three dependencies can build the view model without
   * any providers.
   */
  public static ActionButtonsViewModel newInstance(StationsRepository stationsRepository,
      AppEventsDataSource appEventsDataSource, DispatchersProvider dispatchersProvider) {
    return new ActionButtonsViewModel(stationsRepository, appEventsDataSource, dispatchersProvider);
  }
}
