/*
 * Dagger factory for CoffeeSnippetViewModel, taking a CoffeeSnippetRepository, a
 * CountryToggleRepository, a DataStoreSource, Resources and a DispatchersProvider. create stores
 * the five providers; get resolves each of them on every call and passes them through newInstance
 * to the view-model constructor, so every get yields a new view model. newInstance can also be
 * used directly with resolved values.
 */
package sellatec.feature.coffee_snippet.impl.presentation;

import android.content.res.Resources;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.core.data_store.impl.data.DataStoreSource;
import sellatec.feature.coffee_snippet.api.domain.CoffeeSnippetRepository;
import sellatec.feature.country_toggle.api.domain.CountryToggleRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoffeeSnippetViewModel_Factory implements Factory<CoffeeSnippetViewModel> {
  private final Provider<CoffeeSnippetRepository> repositoryProvider;

  private final Provider<CountryToggleRepository> countryToggleRepositoryProvider;

  private final Provider<DataStoreSource> dataStoreSourceProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * This holds a provider of DispatchersProvider; get resolves it and newInstance receives it as
   * dispatchers.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * Private, so instances come only from create.
   */
  private CoffeeSnippetViewModel_Factory(Provider<CoffeeSnippetRepository> repositoryProvider,
      Provider<CountryToggleRepository> countryToggleRepositoryProvider,
      Provider<DataStoreSource> dataStoreSourceProvider, Provider<Resources> resourcesProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.countryToggleRepositoryProvider = countryToggleRepositoryProvider;
    this.dataStoreSourceProvider = dataStoreSourceProvider;
    this.resourcesProvider = resourcesProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public CoffeeSnippetViewModel get() {
    // Providers are read in constructor order, repository first and dispatchers last; an exception
    // from any provider escapes get before the view model is built.
    return newInstance(repositoryProvider.get(), countryToggleRepositoryProvider.get(), dataStoreSourceProvider.get(), resourcesProvider.get(), dispatchersProvider.get());
  }

  public static CoffeeSnippetViewModel_Factory create(
      Provider<CoffeeSnippetRepository> repositoryProvider,
      Provider<CountryToggleRepository> countryToggleRepositoryProvider,
      Provider<DataStoreSource> dataStoreSourceProvider, Provider<Resources> resourcesProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new CoffeeSnippetViewModel_Factory(repositoryProvider, countryToggleRepositoryProvider, dataStoreSourceProvider, resourcesProvider, dispatchersProvider);
  }

  /**
   * The only place in this class that calls the CoffeeSnippetViewModel constructor, with
   * parameters in the same order as get supplies them.
   */
  public static CoffeeSnippetViewModel newInstance(CoffeeSnippetRepository repository,
      CountryToggleRepository countryToggleRepository, DataStoreSource dataStoreSource,
      Resources resources, DispatchersProvider dispatchers) {
    return new CoffeeSnippetViewModel(repository, countryToggleRepository, dataStoreSource, resources, dispatchers);
  }
}
