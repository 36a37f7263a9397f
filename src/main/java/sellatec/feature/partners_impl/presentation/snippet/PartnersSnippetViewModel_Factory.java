/*
 * Dagger factory that builds a PartnersSnippetViewModel from three providers: the partners
 * repository, the viewed-items DAO and the dispatchers provider. create only wraps the providers.
 * get asks each provider for a value on every call and passes the values to newInstance, which
 * calls the constructor directly. As a result, each get returns a new view model.
 */
package sellatec.feature.partners_impl.presentation.snippet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.core.data_store.api.db.dao.ViewedItemsDao;
import sellatec.feature.partners.domain.PartnersRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PartnersSnippetViewModel_Factory implements Factory<PartnersSnippetViewModel> {
  private final Provider<PartnersRepository> partnersRepositoryProvider;

  private final Provider<ViewedItemsDao> viewedItemsDaoProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  private PartnersSnippetViewModel_Factory(Provider<PartnersRepository> partnersRepositoryProvider,
      Provider<ViewedItemsDao> viewedItemsDaoProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.partnersRepositoryProvider = partnersRepositoryProvider;
    this.viewedItemsDaoProvider = viewedItemsDaoProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public PartnersSnippetViewModel get() {
    // Providers are read in constructor-parameter order. A new dependency has to be added here, in
    // create and in newInstance, in the same position each time.
    return newInstance(partnersRepositoryProvider.get(), viewedItemsDaoProvider.get(), dispatchersProviderProvider.get());
  }

  public static PartnersSnippetViewModel_Factory create(
      Provider<PartnersRepository> partnersRepositoryProvider,
      Provider<ViewedItemsDao> viewedItemsDaoProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    return new PartnersSnippetViewModel_Factory(partnersRepositoryProvider, viewedItemsDaoProvider, dispatchersProviderProvider);
  }

  public static PartnersSnippetViewModel newInstance(PartnersRepository partnersRepository,
      ViewedItemsDao viewedItemsDao, DispatchersProvider dispatchersProvider) {
    // Static path that bypasses the providers; its argument order must match the
    // PartnersSnippetViewModel constructor.
    return new PartnersSnippetViewModel(partnersRepository, viewedItemsDao, dispatchersProvider);
  }
}
