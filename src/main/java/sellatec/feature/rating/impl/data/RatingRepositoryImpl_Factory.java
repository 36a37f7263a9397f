/*
 * Builds RatingRepositoryImpl for dependency injection from four providers: an API service, two
 * DAOs and a data-store source. create stores the providers in a new factory, and each get call
 * pulls one value from every provider and hands them to newInstance, which calls the repository
 * constructor. The factory keeps no repository itself, so every get call constructs a new
 * RatingRepositoryImpl, whatever the providers return.
 */
package sellatec.feature.rating.impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.data_store.api.db.dao.RatingNewDao;
import sellatec.core.data_store.api.db.dao.RatingTagsDao;
import sellatec.core.data_store.impl.data.DataStoreSource;
import sellatec.core.network.api.rating.RatingApiService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RatingRepositoryImpl_Factory implements Factory<RatingRepositoryImpl> {
  /**
   * Providers are held instead of their values, so each dependency is resolved only when get runs,
   * not when the factory is built.
   */
  private final Provider<RatingApiService> apiServiceProvider;

  private final Provider<RatingNewDao> ratingNewDaoProvider;

  private final Provider<DataStoreSource> dataStoreSourceProvider;

  private final Provider<RatingTagsDao> ratingTagsDaoProvider;

  /**
   * Private, so create is the only way to obtain a factory; the providers are stored as given,
   * without checks.
   */
  private RatingRepositoryImpl_Factory(Provider<RatingApiService> apiServiceProvider,
      Provider<RatingNewDao> ratingNewDaoProvider,
      Provider<DataStoreSource> dataStoreSourceProvider,
      Provider<RatingTagsDao> ratingTagsDaoProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.ratingNewDaoProvider = ratingNewDaoProvider;
    this.dataStoreSourceProvider = dataStoreSourceProvider;
    this.ratingTagsDaoProvider = ratingTagsDaoProvider;
  }

  @Override
  public RatingRepositoryImpl get() {
    // Each provider is read once per call, in the repository constructor's parameter order; an
    // exception from any provider leaves get before the repository is built.
    return newInstance(apiServiceProvider.get(), ratingNewDaoProvider.get(), dataStoreSourceProvider.get(), ratingTagsDaoProvider.get());
  }

  public static RatingRepositoryImpl_Factory create(Provider<RatingApiService> apiServiceProvider,
      Provider<RatingNewDao> ratingNewDaoProvider,
      Provider<DataStoreSource> dataStoreSourceProvider,
      Provider<RatingTagsDao> ratingTagsDaoProvider) {
    return new RatingRepositoryImpl_Factory(apiServiceProvider, ratingNewDaoProvider, dataStoreSourceProvider, ratingTagsDaoProvider);
  }

  /**
   * Builds a repository straight from already resolved dependencies, with no providers involved.
   */
  public static RatingRepositoryImpl newInstance(RatingApiService apiService,
      RatingNewDao ratingNewDao, DataStoreSource dataStoreSource, RatingTagsDao ratingTagsDao) {
    return new RatingRepositoryImpl(apiService, ratingNewDao, dataStoreSource, ratingTagsDao);
  }
}
