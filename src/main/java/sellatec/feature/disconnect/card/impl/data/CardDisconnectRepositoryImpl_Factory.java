/*
 * Builds CardDisconnectRepositoryImpl objects for dependency injection from providers of a
 * CardsDao, a DataStoreSource, a CardsApiService and an AppEventsDataSource. create() stores the
 * four providers. get() asks each for a value once, in that order, and passes the values to
 * newInstance, which runs the constructor. Because no instance is kept, every get() call produces
 * a new repository.
 */
package sellatec.feature.disconnect.card.impl.data;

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
public final class CardDisconnectRepositoryImpl_Factory implements Factory<CardDisconnectRepositoryImpl> {
  private final Provider<CardsDao> cardsDaoProvider;

  private final Provider<DataStoreSource> dataStoreSourceProvider;

  private final Provider<CardsApiService> cardsApiServiceProvider;

  private final Provider<AppEventsDataSource> appEventsDataSourceProvider;

  /**
   * Private, so the only way in from outside is create().
   */
  private CardDisconnectRepositoryImpl_Factory(Provider<CardsDao> cardsDaoProvider,
      Provider<DataStoreSource> dataStoreSourceProvider,
      Provider<CardsApiService> cardsApiServiceProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider) {
    this.cardsDaoProvider = cardsDaoProvider;
    this.dataStoreSourceProvider = dataStoreSourceProvider;
    this.cardsApiServiceProvider = cardsApiServiceProvider;
    this.appEventsDataSourceProvider = appEventsDataSourceProvider;
  }

  @Override
  public CardDisconnectRepositoryImpl get() {
    // A provider that throws stops construction at that point, and the providers later in the
    // argument list are then not queried.
    return newInstance(cardsDaoProvider.get(), dataStoreSourceProvider.get(), cardsApiServiceProvider.get(), appEventsDataSourceProvider.get());
  }

  public static CardDisconnectRepositoryImpl_Factory create(Provider<CardsDao> cardsDaoProvider,
      Provider<DataStoreSource> dataStoreSourceProvider,
      Provider<CardsApiService> cardsApiServiceProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider) {
    return new CardDisconnectRepositoryImpl_Factory(cardsDaoProvider, dataStoreSourceProvider, cardsApiServiceProvider, appEventsDataSourceProvider);
  }

  /**
   * Takes ready objects and skips the providers, so callers holding all four objects can build a
   * repository without any provider.
   */
  public static CardDisconnectRepositoryImpl newInstance(CardsDao cardsDao,
      DataStoreSource dataStoreSource, CardsApiService cardsApiService,
      AppEventsDataSource appEventsDataSource) {
    return new CardDisconnectRepositoryImpl(cardsDao, dataStoreSource, cardsApiService, appEventsDataSource);
  }
}
