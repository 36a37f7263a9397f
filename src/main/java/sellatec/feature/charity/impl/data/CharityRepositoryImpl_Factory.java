/*
 * Builds CharityRepositoryImpl instances for Dagger from four providers: a CardsDao, a
 * DataStoreSource, a CardsApiService and an AppEventsDataSource. create stores the providers, get
 * resolves one value from each in turn, and newInstance passes those values to the repository
 * constructor. No instance is cached here, so every get call yields a new repository.
 */
package sellatec.feature.charity.impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.data_store.api.db.dao.CardsDao;
import sellatec.core.data_store.impl.data.DataStoreSource;
import sellatec.core.network.api.cards.CardsApiService;
import sellatec.feature.app_events.api.AppEventsDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CharityRepositoryImpl_Factory implements Factory<CharityRepositoryImpl> {
  /**
   * Providers are held rather than values, so lookups are deferred until get and repeated on every
   * call.
   */
  private final Provider<CardsDao> cardsDaoProvider;

  private final Provider<DataStoreSource> dataStoreSourceProvider;

  private final Provider<CardsApiService> cardsApiServiceProvider;

  private final Provider<AppEventsDataSource> appEventsDataSourceProvider;

  private CharityRepositoryImpl_Factory(Provider<CardsDao> cardsDaoProvider,
      Provider<DataStoreSource> dataStoreSourceProvider,
      Provider<CardsApiService> cardsApiServiceProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider) {
    this.cardsDaoProvider = cardsDaoProvider;
    this.dataStoreSourceProvider = dataStoreSourceProvider;
    this.cardsApiServiceProvider = cardsApiServiceProvider;
    this.appEventsDataSourceProvider = appEventsDataSourceProvider;
  }

  @Override
  public CharityRepositoryImpl get() {
    // Values are resolved left to right in constructor order: DAO, data store, API service, events
    // source. If one provider throws, the later ones are never asked.
    return newInstance(cardsDaoProvider.get(), dataStoreSourceProvider.get(), cardsApiServiceProvider.get(), appEventsDataSourceProvider.get());
  }

  public static CharityRepositoryImpl_Factory create(Provider<CardsDao> cardsDaoProvider,
      Provider<DataStoreSource> dataStoreSourceProvider,
      Provider<CardsApiService> cardsApiServiceProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider) {
    return new CharityRepositoryImpl_Factory(cardsDaoProvider, dataStoreSourceProvider, cardsApiServiceProvider, appEventsDataSourceProvider);
  }

  /**
   * Static, so the repository can be built from values already in hand without a factory.
   */
  public static CharityRepositoryImpl newInstance(CardsDao cardsDao,
      DataStoreSource dataStoreSource, CardsApiService cardsApiService,
      AppEventsDataSource appEventsDataSource) {
    return new CharityRepositoryImpl(cardsDao, dataStoreSource, cardsApiService, appEventsDataSource);
  }
}
