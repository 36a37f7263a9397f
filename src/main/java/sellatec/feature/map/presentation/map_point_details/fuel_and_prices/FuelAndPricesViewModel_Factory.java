/*
 * Dagger factory that builds a FuelAndPricesViewModel from a StationsRepository, Android Resources
 * and a DispatchersProvider. create captures the three providers. Each get call asks every
 * provider for one value and passes them to newInstance, which invokes the constructor. Nothing is
 * cached here, so each call yields a new view model unless a provider caches its value.
 * newInstance may also be called directly with prepared instances.
 */
package sellatec.feature.map.presentation.map_point_details.fuel_and_prices;

import android.content.res.Resources;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.feature.stations.api.domain.StationsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FuelAndPricesViewModel_Factory implements Factory<FuelAndPricesViewModel> {
  private final Provider<StationsRepository> stationsRepositoryProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  private FuelAndPricesViewModel_Factory(Provider<StationsRepository> stationsRepositoryProvider,
      Provider<Resources> resourcesProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.stationsRepositoryProvider = stationsRepositoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public FuelAndPricesViewModel get() {
    // Values are requested in constructor order: repository, then resources, then dispatchers.
    // Each provider is queried exactly once per call.
    return newInstance(stationsRepositoryProvider.get(), resourcesProvider.get(), dispatchersProviderProvider.get());
  }

  public static FuelAndPricesViewModel_Factory create(
      Provider<StationsRepository> stationsRepositoryProvider,
      Provider<Resources> resourcesProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    return new FuelAndPricesViewModel_Factory(stationsRepositoryProvider, resourcesProvider, dispatchersProviderProvider);
  }

  /**
   * Static path that skips the providers; the three arguments must come in this same order.
   */
  public static FuelAndPricesViewModel newInstance(StationsRepository stationsRepository,
      Resources resources, DispatchersProvider dispatchersProvider) {
    return new FuelAndPricesViewModel(stationsRepository, resources, dispatchersProvider);
  }
}
