/*
 * Builds CardDetailsRepositoryImpl from seven providers: the cards API service, the data store
 * source, the levels DAO, the loyalty program DAO, the country toggle repository, the dispatchers
 * and the application coroutine scope. create stores them. Each get call reads one value from
 * every provider in that order and passes them to newInstance, which calls the constructor. No
 * instance is cached, so each get call yields a new repository.
 */
package sellatec.feature.card_details.impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.ApplicationCoroutineScope;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.core.data_store.api.db.dao.LevelsDao;
import sellatec.core.data_store.api.db.dao.LoyaltyProgramDao;
import sellatec.core.data_store.impl.data.DataStoreSource;
import sellatec.core.network.api.cards.CardsApiService;
import sellatec.feature.country_toggle.api.domain.CountryToggleRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardDetailsRepositoryImpl_Factory implements Factory<CardDetailsRepositoryImpl> {
  /**
   * Supplies the CardsApiService, which reaches newInstance and the constructor under the name
   * cardsApi.
   */
  private final Provider<CardsApiService> cardsApiProvider;

  private final Provider<DataStoreSource> dataStoreProvider;

  private final Provider<LevelsDao> levelsDaoProvider;

  private final Provider<LoyaltyProgramDao> loyaltyProgramDaoProvider;

  private final Provider<CountryToggleRepository> countryToggleRepositoryProvider;

  /**
   * Dispatchers come before the application coroutine scope in this factory's fields, parameters
   * and constructor call, which is the reverse of the badge counters factory; keep that order when
   * adding a dependency.
   */
  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  private final Provider<ApplicationCoroutineScope> applicationCoroutineScopeProvider;

  /**
   * Private, so a factory is only obtained through create.
   */
  private CardDetailsRepositoryImpl_Factory(Provider<CardsApiService> cardsApiProvider,
      Provider<DataStoreSource> dataStoreProvider, Provider<LevelsDao> levelsDaoProvider,
      Provider<LoyaltyProgramDao> loyaltyProgramDaoProvider,
      Provider<CountryToggleRepository> countryToggleRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<ApplicationCoroutineScope> applicationCoroutineScopeProvider) {
    this.cardsApiProvider = cardsApiProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.levelsDaoProvider = levelsDaoProvider;
    this.loyaltyProgramDaoProvider = loyaltyProgramDaoProvider;
    this.countryToggleRepositoryProvider = countryToggleRepositoryProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
    this.applicationCoroutineScopeProvider = applicationCoroutineScopeProvider;
  }

  @Override
  public CardDetailsRepositoryImpl get() {
    // A provider that throws stops the call before the later providers are read, and no repository
    // is built.
    return newInstance(cardsApiProvider.get(), dataStoreProvider.get(), levelsDaoProvider.get(), loyaltyProgramDaoProvider.get(), countryToggleRepositoryProvider.get(), dispatchersProviderProvider.get(), applicationCoroutineScopeProvider.get());
  }

  public static CardDetailsRepositoryImpl_Factory create(Provider<CardsApiService> cardsApiProvider,
      Provider<DataStoreSource> dataStoreProvider, Provider<LevelsDao> levelsDaoProvider,
      Provider<LoyaltyProgramDao> loyaltyProgramDaoProvider,
      Provider<CountryToggleRepository> countryToggleRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<ApplicationCoroutineScope> applicationCoroutineScopeProvider) {
    return new CardDetailsRepositoryImpl_Factory(cardsApiProvider, dataStoreProvider, levelsDaoProvider, loyaltyProgramDaoProvider, countryToggleRepositoryProvider, dispatchersProviderProvider, applicationCoroutineScopeProvider);
  }

  /**
   * Builds straight from values already in hand; the seven arguments must keep the constructor's
   * order.
   */
  public static CardDetailsRepositoryImpl newInstance(CardsApiService cardsApi,
      DataStoreSource dataStore, LevelsDao levelsDao, LoyaltyProgramDao loyaltyProgramDao,
      CountryToggleRepository countryToggleRepository, DispatchersProvider dispatchersProvider,
      ApplicationCoroutineScope applicationCoroutineScope) {
    return new CardDetailsRepositoryImpl(cardsApi, dataStore, levelsDao, loyaltyProgramDao, countryToggleRepository, dispatchersProvider, applicationCoroutineScope);
  }
}
