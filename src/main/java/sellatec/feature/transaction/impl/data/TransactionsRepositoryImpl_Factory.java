/*
 * Builds the transactions repository for Dagger. The component hands five providers to create
 * once; each get() then reads a current value from every provider and passes them to newInstance,
 * which calls the repository constructor. The class keeps no repository of its own, and the empty
 * ScopeMetadata marks the binding as unscoped, so each get() yields a new repository unless a
 * caller keeps one. The qualifier metadata records that the Context argument carries Hilt's
 * ApplicationContext qualifier, so it is the application context rather than an activity context.
 */
package sellatec.feature.transaction.impl.data;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.data_store.api.db.dao.PetrolStationPointsDao;
import sellatec.core.data_store.impl.data.DataStoreSource;
import sellatec.core.network.api.cards.CardsApiService;
import sellatec.feature.app_events.api.AppEventsDataSource;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class TransactionsRepositoryImpl_Factory implements Factory<TransactionsRepositoryImpl> {
  /**
   * Each provider field is fixed at construction and read again on every get(), so a provider that
   * itself returns new objects gives each repository fresh dependencies.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CardsApiService> cardsApiServiceProvider;

  private final Provider<DataStoreSource> dataStoreSourceProvider;

  private final Provider<PetrolStationPointsDao> petrolStationPointsDaoProvider;

  private final Provider<AppEventsDataSource> appEventsDataSourceProvider;

  private TransactionsRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<CardsApiService> cardsApiServiceProvider,
      Provider<DataStoreSource> dataStoreSourceProvider,
      Provider<PetrolStationPointsDao> petrolStationPointsDaoProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.cardsApiServiceProvider = cardsApiServiceProvider;
    this.dataStoreSourceProvider = dataStoreSourceProvider;
    this.petrolStationPointsDaoProvider = petrolStationPointsDaoProvider;
    this.appEventsDataSourceProvider = appEventsDataSourceProvider;
  }

  @Override
  public TransactionsRepositoryImpl get() {
    // Providers are read left to right in the constructor's argument order; if any of them throws,
    // the exception leaves get() and no repository is built.
    return newInstance(contextProvider.get(), cardsApiServiceProvider.get(), dataStoreSourceProvider.get(), petrolStationPointsDaoProvider.get(), appEventsDataSourceProvider.get());
  }

  public static TransactionsRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<CardsApiService> cardsApiServiceProvider,
      Provider<DataStoreSource> dataStoreSourceProvider,
      Provider<PetrolStationPointsDao> petrolStationPointsDaoProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider) {
    // Only stores the providers; nothing is read from them until get() is called.
    return new TransactionsRepositoryImpl_Factory(contextProvider, cardsApiServiceProvider, dataStoreSourceProvider, petrolStationPointsDaoProvider, appEventsDataSourceProvider);
  }

  public static TransactionsRepositoryImpl newInstance(Context context,
      CardsApiService cardsApiService, DataStoreSource dataStoreSource,
      PetrolStationPointsDao petrolStationPointsDao, AppEventsDataSource appEventsDataSource) {
    return new TransactionsRepositoryImpl(context, cardsApiService, dataStoreSource, petrolStationPointsDao, appEventsDataSource);
  }
}
