/*
 * Builds ProductsViewModel instances for Dagger from four providers. create stores the providers.
 * get resolves each provider and hands the results to newInstance, which calls the constructor
 * directly. Every get call yields a new view model, because nothing is cached in this factory.
 */
package sellatec.feature.products.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.core.links.api.domain.LinksRepository;
import sellatec.feature.app_events.api.AppEventsDataSource;
import sellatec.feature.country_toggle.api.domain.CountryToggleRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductsViewModel_Factory implements Factory<ProductsViewModel> {
  private final Provider<CountryToggleRepository> countryToggleRepositoryProvider;

  private final Provider<LinksRepository> linksProvider;

  private final Provider<AppEventsDataSource> appEventsDataSourceProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  private ProductsViewModel_Factory(
      Provider<CountryToggleRepository> countryToggleRepositoryProvider,
      Provider<LinksRepository> linksProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.countryToggleRepositoryProvider = countryToggleRepositoryProvider;
    this.linksProvider = linksProvider;
    this.appEventsDataSourceProvider = appEventsDataSourceProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public ProductsViewModel get() {
    return newInstance(countryToggleRepositoryProvider.get(), linksProvider.get(), appEventsDataSourceProvider.get(), dispatchersProviderProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to obtain a factory. The providers are
   * kept here, not resolved.
   */
  public static ProductsViewModel_Factory create(
      Provider<CountryToggleRepository> countryToggleRepositoryProvider,
      Provider<LinksRepository> linksProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    return new ProductsViewModel_Factory(countryToggleRepositoryProvider, linksProvider, appEventsDataSourceProvider, dispatchersProviderProvider);
  }

  /**
   * Lets generated code build the view model from dependencies that are already resolved, without
   * going through any provider.
   */
  public static ProductsViewModel newInstance(CountryToggleRepository countryToggleRepository,
      LinksRepository links, AppEventsDataSource appEventsDataSource,
      DispatchersProvider dispatchersProvider) {
    return new ProductsViewModel(countryToggleRepository, links, appEventsDataSource, dispatchersProvider);
  }
}
