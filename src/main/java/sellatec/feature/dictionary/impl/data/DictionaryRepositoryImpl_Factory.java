/*
 * Builds DictionaryRepositoryImpl objects for dependency injection from seven providers: the
 * dictionary API service, the DataStoreSource, the CountryToggleRepository, and four DAOs for
 * loyalty programs, rating tags, app links and help info. create() stores the providers and
 * resolves none of them. get() queries each provider once and forwards the values to newInstance.
 * newInstance calls the constructor directly, so code that already has the objects can build a
 * repository without providers.
 */
package sellatec.feature.dictionary.impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.data_store.api.db.dao.AppLinksDao;
import sellatec.core.data_store.api.db.dao.HelpInfoDao;
import sellatec.core.data_store.api.db.dao.LoyaltyProgramDao;
import sellatec.core.data_store.api.db.dao.RatingTagsDao;
import sellatec.core.data_store.impl.data.DataStoreSource;
import sellatec.core.network.api.dictionary.DictionaryApiService;
import sellatec.feature.country_toggle.api.domain.CountryToggleRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DictionaryRepositoryImpl_Factory implements Factory<DictionaryRepositoryImpl> {
  /**
   * Each field holds a provider, not a dependency, so the object behind it is looked up afresh on
   * every get() call.
   */
  private final Provider<DictionaryApiService> apiServiceProvider;

  private final Provider<DataStoreSource> dataStoreSourceProvider;

  private final Provider<LoyaltyProgramDao> loyaltyProgramDaoProvider;

  private final Provider<RatingTagsDao> ratingTagsDaoProvider;

  private final Provider<AppLinksDao> appLinksDaoProvider;

  private final Provider<CountryToggleRepository> countryToggleRepositoryProvider;

  private final Provider<HelpInfoDao> helpInfoDaoProvider;

  /**
   * Private, so code outside the class obtains a factory only through create().
   */
  private DictionaryRepositoryImpl_Factory(Provider<DictionaryApiService> apiServiceProvider,
      Provider<DataStoreSource> dataStoreSourceProvider,
      Provider<LoyaltyProgramDao> loyaltyProgramDaoProvider,
      Provider<RatingTagsDao> ratingTagsDaoProvider, Provider<AppLinksDao> appLinksDaoProvider,
      Provider<CountryToggleRepository> countryToggleRepositoryProvider,
      Provider<HelpInfoDao> helpInfoDaoProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.dataStoreSourceProvider = dataStoreSourceProvider;
    this.loyaltyProgramDaoProvider = loyaltyProgramDaoProvider;
    this.ratingTagsDaoProvider = ratingTagsDaoProvider;
    this.appLinksDaoProvider = appLinksDaoProvider;
    this.countryToggleRepositoryProvider = countryToggleRepositoryProvider;
    this.helpInfoDaoProvider = helpInfoDaoProvider;
  }

  @Override
  public DictionaryRepositoryImpl get() {
    // Arguments are evaluated left to right, so the API service provider is queried first and the
    // help info DAO provider last. This matches the constructor's parameter order, which
    // newInstance passes through unchanged. All seven parameter types differ, so a misordered
    // argument would fail to compile rather than silently swap dependencies. Each call builds a
    // new repository.
    return newInstance(apiServiceProvider.get(), dataStoreSourceProvider.get(), loyaltyProgramDaoProvider.get(), ratingTagsDaoProvider.get(), appLinksDaoProvider.get(), countryToggleRepositoryProvider.get(), helpInfoDaoProvider.get());
  }

  public static DictionaryRepositoryImpl_Factory create(
      Provider<DictionaryApiService> apiServiceProvider,
      Provider<DataStoreSource> dataStoreSourceProvider,
      Provider<LoyaltyProgramDao> loyaltyProgramDaoProvider,
      Provider<RatingTagsDao> ratingTagsDaoProvider, Provider<AppLinksDao> appLinksDaoProvider,
      Provider<CountryToggleRepository> countryToggleRepositoryProvider,
      Provider<HelpInfoDao> helpInfoDaoProvider) {
    return new DictionaryRepositoryImpl_Factory(apiServiceProvider, dataStoreSourceProvider, loyaltyProgramDaoProvider, ratingTagsDaoProvider, appLinksDaoProvider, countryToggleRepositoryProvider, helpInfoDaoProvider);
  }

  public static DictionaryRepositoryImpl newInstance(DictionaryApiService apiService,
      DataStoreSource dataStoreSource, LoyaltyProgramDao loyaltyProgramDao,
      RatingTagsDao ratingTagsDao, AppLinksDao appLinksDao,
      CountryToggleRepository countryToggleRepository, HelpInfoDao helpInfoDao) {
    return new DictionaryRepositoryImpl(apiService, dataStoreSource, loyaltyProgramDao, ratingTagsDao, appLinksDao, countryToggleRepository, helpInfoDao);
  }
}
