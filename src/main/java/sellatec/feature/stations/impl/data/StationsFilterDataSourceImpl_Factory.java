/*
 * Builds StationsFilterDataSourceImpl for Dagger from three providers: a filters API service, an
 * ApplicationCoroutineScope and a dispatcher provider. create keeps the providers, and get pulls
 * one value from each in constructor order and forwards them to newInstance. newInstance calls the
 * data source constructor, and code that already has the three dependencies can call it directly.
 */
package sellatec.feature.stations.impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.ApplicationCoroutineScope;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.core.network.api.common.filters.FiltersApiService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StationsFilterDataSourceImpl_Factory implements Factory<StationsFilterDataSourceImpl> {
  private final Provider<FiltersApiService> filtersApiServiceProvider;

  /**
   * The field name drops the Application prefix of its type; newInstance calls the same parameter
   * coroutineScope.
   */
  private final Provider<ApplicationCoroutineScope> coroutineScopeProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  private StationsFilterDataSourceImpl_Factory(
      Provider<FiltersApiService> filtersApiServiceProvider,
      Provider<ApplicationCoroutineScope> coroutineScopeProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.filtersApiServiceProvider = filtersApiServiceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public StationsFilterDataSourceImpl get() {
    // Every get builds a new data source; the three providers are queried left to right, and if
    // one throws, the data source is never constructed.
    return newInstance(filtersApiServiceProvider.get(), coroutineScopeProvider.get(), dispatchersProviderProvider.get());
  }

  public static StationsFilterDataSourceImpl_Factory create(
      Provider<FiltersApiService> filtersApiServiceProvider,
      Provider<ApplicationCoroutineScope> coroutineScopeProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    return new StationsFilterDataSourceImpl_Factory(filtersApiServiceProvider, coroutineScopeProvider, dispatchersProviderProvider);
  }

  /**
   * The argument order must match the StationsFilterDataSourceImpl constructor; all three types
   * differ, so a swap would not compile.
   */
  public static StationsFilterDataSourceImpl newInstance(FiltersApiService filtersApiService,
      ApplicationCoroutineScope coroutineScope, DispatchersProvider dispatchersProvider) {
    return new StationsFilterDataSourceImpl(filtersApiService, coroutineScope, dispatchersProvider);
  }
}
