/*
 * Builds ChangePasswordCardRepositoryImpl instances for Dagger from three providers: a
 * CardsApiService, a DataStoreSource and an AppEventsDataSource. create stores the providers. Each
 * get call then pulls one value from every provider and hands them to newInstance, which passes
 * them straight to the constructor.
 */
package sellatec.feature.change.password.card.impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.data_store.impl.data.DataStoreSource;
import sellatec.core.network.api.cards.CardsApiService;
import sellatec.feature.app_events.api.AppEventsDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangePasswordCardRepositoryImpl_Factory implements Factory<ChangePasswordCardRepositoryImpl> {
  /**
   * Providers are held instead of values, so nothing is resolved until get runs, and each get call
   * asks all three again.
   */
  private final Provider<CardsApiService> cardsApiProvider;

  private final Provider<DataStoreSource> dataStoreSourceProvider;

  private final Provider<AppEventsDataSource> appEventsDataSourceProvider;

  private ChangePasswordCardRepositoryImpl_Factory(Provider<CardsApiService> cardsApiProvider,
      Provider<DataStoreSource> dataStoreSourceProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider) {
    this.cardsApiProvider = cardsApiProvider;
    this.dataStoreSourceProvider = dataStoreSourceProvider;
    this.appEventsDataSourceProvider = appEventsDataSourceProvider;
  }

  @Override
  public ChangePasswordCardRepositoryImpl get() {
    // The values are fetched left to right in constructor order: API service first, then data
    // store, then events source. If one provider throws, the later ones are never asked and the
    // constructor does not run.
    return newInstance(cardsApiProvider.get(), dataStoreSourceProvider.get(), appEventsDataSourceProvider.get());
  }

  public static ChangePasswordCardRepositoryImpl_Factory create(
      Provider<CardsApiService> cardsApiProvider, Provider<DataStoreSource> dataStoreSourceProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider) {
    return new ChangePasswordCardRepositoryImpl_Factory(cardsApiProvider, dataStoreSourceProvider, appEventsDataSourceProvider);
  }

  public static ChangePasswordCardRepositoryImpl newInstance(CardsApiService cardsApi,
      DataStoreSource dataStoreSource, AppEventsDataSource appEventsDataSource) {
    return new ChangePasswordCardRepositoryImpl(cardsApi, dataStoreSource, appEventsDataSource);
  }
}
