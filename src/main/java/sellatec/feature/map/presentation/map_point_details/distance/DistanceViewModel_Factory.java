/*
 * Dagger factory that builds a DistanceViewModel from a DataStoreSource and a DispatchersProvider.
 * create stores the two providers. Each get call takes one value from each provider and hands both
 * to newInstance, which runs the constructor. The factory keeps no instance, so every get yields a
 * new view model unless a provider caches its value. newInstance can also be called directly with
 * ready instances.
 */
package sellatec.feature.map.presentation.map_point_details.distance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.core.data_store.impl.data.DataStoreSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DistanceViewModel_Factory implements Factory<DistanceViewModel> {
  private final Provider<DataStoreSource> dataStoreSourceProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  private DistanceViewModel_Factory(Provider<DataStoreSource> dataStoreSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.dataStoreSourceProvider = dataStoreSourceProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public DistanceViewModel get() {
    // Values are fetched in constructor order: the data store first, then the dispatchers.
    return newInstance(dataStoreSourceProvider.get(), dispatchersProviderProvider.get());
  }

  public static DistanceViewModel_Factory create(Provider<DataStoreSource> dataStoreSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    return new DistanceViewModel_Factory(dataStoreSourceProvider, dispatchersProviderProvider);
  }

  public static DistanceViewModel newInstance(DataStoreSource dataStoreSource,
      DispatchersProvider dispatchersProvider) {
    return new DistanceViewModel(dataStoreSource, dispatchersProvider);
  }
}
