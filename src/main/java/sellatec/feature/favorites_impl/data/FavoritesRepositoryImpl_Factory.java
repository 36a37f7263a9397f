/*
 * Builds FavoritesRepositoryImpl from three providers: a user API service, the favorites DAO and
 * the data store source. create captures the providers. On each call, get resolves all three in
 * the order user API, DAO, data store and passes them to newInstance, which invokes the
 * constructor. The scope metadata names no scope, and the factory caches nothing, so every get
 * yields a new repository.
 */
package sellatec.feature.favorites_impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.data_store.api.db.dao.FavoritesDao;
import sellatec.core.data_store.impl.data.DataStoreSource;
import sellatec.core.network.api.user.UserApiService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavoritesRepositoryImpl_Factory implements Factory<FavoritesRepositoryImpl> {
  private final Provider<UserApiService> userApiProvider;

  private final Provider<FavoritesDao> favoritesDaoProvider;

  private final Provider<DataStoreSource> dataStoreSourceProvider;

  private FavoritesRepositoryImpl_Factory(Provider<UserApiService> userApiProvider,
      Provider<FavoritesDao> favoritesDaoProvider,
      Provider<DataStoreSource> dataStoreSourceProvider) {
    this.userApiProvider = userApiProvider;
    this.favoritesDaoProvider = favoritesDaoProvider;
    this.dataStoreSourceProvider = dataStoreSourceProvider;
  }

  @Override
  public FavoritesRepositoryImpl get() {
    return newInstance(userApiProvider.get(), favoritesDaoProvider.get(), dataStoreSourceProvider.get());
  }

  public static FavoritesRepositoryImpl_Factory create(Provider<UserApiService> userApiProvider,
      Provider<FavoritesDao> favoritesDaoProvider,
      Provider<DataStoreSource> dataStoreSourceProvider) {
    return new FavoritesRepositoryImpl_Factory(userApiProvider, favoritesDaoProvider, dataStoreSourceProvider);
  }

  /**
   * Parameter order must match the FavoritesRepositoryImpl constructor, because get forwards the
   * resolved values by position.
   */
  public static FavoritesRepositoryImpl newInstance(UserApiService userApi,
      FavoritesDao favoritesDao, DataStoreSource dataStoreSource) {
    return new FavoritesRepositoryImpl(userApi, favoritesDao, dataStoreSource);
  }
}
