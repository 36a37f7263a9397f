/*
 * Builds CardRepositoryImpl for the dependency graph from seven providers: the application
 * context, the cards and user API services, the cards DAO, a DataStoreSource, the check-in auth
 * repository and the app events source. create stores the providers. Each get then pulls one value
 * from each provider in constructor order and passes them to newInstance, the single point where
 * the constructor runs. With no scope declared, every get builds a new repository unless the graph
 * caches it.
 */
package sellatec.feature.cards.impl.data;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.data_store.api.db.dao.CardsDao;
import sellatec.core.data_store.impl.data.DataStoreSource;
import sellatec.core.network.api.cards.CardsApiService;
import sellatec.core.network.api.user.UserApiService;
import sellatec.feature.app_events.api.AppEventsDataSource;
import sellatec.feature.check_in_auth.api.domain.CheckInAuthRepository;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CardRepositoryImpl_Factory implements Factory<CardRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<CardsApiService> cardsApiProvider;

  private final Provider<UserApiService> userApiProvider;

  private final Provider<CardsDao> cardsDaoProvider;

  private final Provider<DataStoreSource> dataStoreSourceProvider;

  private final Provider<CheckInAuthRepository> checkInAuthRepositoryProvider;

  private final Provider<AppEventsDataSource> appEventsDataSourceProvider;

  private CardRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<CardsApiService> cardsApiProvider, Provider<UserApiService> userApiProvider,
      Provider<CardsDao> cardsDaoProvider, Provider<DataStoreSource> dataStoreSourceProvider,
      Provider<CheckInAuthRepository> checkInAuthRepositoryProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.cardsApiProvider = cardsApiProvider;
    this.userApiProvider = userApiProvider;
    this.cardsDaoProvider = cardsDaoProvider;
    this.dataStoreSourceProvider = dataStoreSourceProvider;
    this.checkInAuthRepositoryProvider = checkInAuthRepositoryProvider;
    this.appEventsDataSourceProvider = appEventsDataSourceProvider;
  }

  @Override
  public CardRepositoryImpl get() {
    // Calls every provider on each invocation, so any unscoped dependency is created fresh for
    // each repository built.
    return newInstance(contextProvider.get(), cardsApiProvider.get(), userApiProvider.get(), cardsDaoProvider.get(), dataStoreSourceProvider.get(), checkInAuthRepositoryProvider.get(), appEventsDataSourceProvider.get());
  }

  /**
   * Holds the providers without resolving them, so no dependency is built until get is first
   * called.
   */
  public static CardRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<CardsApiService> cardsApiProvider, Provider<UserApiService> userApiProvider,
      Provider<CardsDao> cardsDaoProvider, Provider<DataStoreSource> dataStoreSourceProvider,
      Provider<CheckInAuthRepository> checkInAuthRepositoryProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider) {
    return new CardRepositoryImpl_Factory(contextProvider, cardsApiProvider, userApiProvider, cardsDaoProvider, dataStoreSourceProvider, checkInAuthRepositoryProvider, appEventsDataSourceProvider);
  }

  /**
   * The argument order mirrors the constructor, so a change to its parameter list must be made
   * here and in get.
   */
  public static CardRepositoryImpl newInstance(Context context, CardsApiService cardsApi,
      UserApiService userApi, CardsDao cardsDao, DataStoreSource dataStoreSource,
      CheckInAuthRepository checkInAuthRepository, AppEventsDataSource appEventsDataSource) {
    return new CardRepositoryImpl(context, cardsApi, userApi, cardsDao, dataStoreSource, checkInAuthRepository, appEventsDataSource);
  }
}
