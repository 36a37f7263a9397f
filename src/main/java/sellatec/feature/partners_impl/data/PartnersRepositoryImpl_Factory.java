/*
 * Assembles PartnersRepositoryImpl from five dependencies: a partners API service, a
 * DataStoreSource, the favorites repository, the viewed-items DAO and a DispatchersProvider.
 * create only stores one provider per dependency. get resolves all five in constructor order and
 * hands them to newInstance, which calls the repository constructor. Nothing is cached in this
 * class, so every get yields a new repository object.
 */
package sellatec.feature.partners_impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.core.data_store.api.db.dao.ViewedItemsDao;
import sellatec.core.data_store.impl.data.DataStoreSource;
import sellatec.core.network.api.partners.PartnersApiService;
import sellatec.feature.favorites.domain.FavoritesRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PartnersRepositoryImpl_Factory implements Factory<PartnersRepositoryImpl> {
  /**
   * Providers are kept instead of values, so each dependency is resolved when get runs rather than
   * when the factory is built.
   */
  private final Provider<PartnersApiService> apiServiceProvider;

  private final Provider<DataStoreSource> dataStoreSourceProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<ViewedItemsDao> viewedItemsDaoProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  private PartnersRepositoryImpl_Factory(Provider<PartnersApiService> apiServiceProvider,
      Provider<DataStoreSource> dataStoreSourceProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<ViewedItemsDao> viewedItemsDaoProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.dataStoreSourceProvider = dataStoreSourceProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.viewedItemsDaoProvider = viewedItemsDaoProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public PartnersRepositoryImpl get() {
    // Java evaluates the arguments left to right, so the providers are queried in field order. If
    // one throws, the later ones are not called and no repository is built.
    return newInstance(apiServiceProvider.get(), dataStoreSourceProvider.get(), favoritesRepositoryProvider.get(), viewedItemsDaoProvider.get(), dispatchersProviderProvider.get());
  }

  /**
   * Only captures the providers and does not call them, so creating the factory has no effect on
   * the dependencies.
   */
  public static PartnersRepositoryImpl_Factory create(
      Provider<PartnersApiService> apiServiceProvider,
      Provider<DataStoreSource> dataStoreSourceProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<ViewedItemsDao> viewedItemsDaoProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    return new PartnersRepositoryImpl_Factory(apiServiceProvider, dataStoreSourceProvider, favoritesRepositoryProvider, viewedItemsDaoProvider, dispatchersProviderProvider);
  }

  /**
   * Lets callers build the repository from ready values, for instance fakes. The parameter order
   * mirrors the constructor, so changing either one means changing both.
   */
  public static PartnersRepositoryImpl newInstance(PartnersApiService apiService,
      DataStoreSource dataStoreSource, FavoritesRepository favoritesRepository,
      ViewedItemsDao viewedItemsDao, DispatchersProvider dispatchersProvider) {
    return new PartnersRepositoryImpl(apiService, dataStoreSource, favoritesRepository, viewedItemsDao, dispatchersProvider);
  }
}
