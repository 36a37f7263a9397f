/*
 * Creates HelpRepositoryImpl objects for Dagger from five dependencies: an application Context,
 * CardsApiService, UserApiService, DataStoreSource and CardsDao. create keeps one provider for
 * each. get pulls one value from each provider in constructor order and passes them to
 * newInstance, which calls the constructor with the same order.
 */
package sellatec.feature.help.impl.data;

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

/**
 * The qualifier metadata records that the Context dependency carries the ApplicationContext
 * qualifier, so the graph supplies the application Context and not an Activity one.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class HelpRepositoryImpl_Factory implements Factory<HelpRepositoryImpl> {
  /**
   * Provider for the qualified application Context; the other four providers are unqualified.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CardsApiService> cardsApiServiceProvider;

  private final Provider<UserApiService> userApiServiceProvider;

  private final Provider<DataStoreSource> dataStoreSourceProvider;

  private final Provider<CardsDao> cardsDaoProvider;

  private HelpRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<CardsApiService> cardsApiServiceProvider,
      Provider<UserApiService> userApiServiceProvider,
      Provider<DataStoreSource> dataStoreSourceProvider, Provider<CardsDao> cardsDaoProvider) {
    this.contextProvider = contextProvider;
    this.cardsApiServiceProvider = cardsApiServiceProvider;
    this.userApiServiceProvider = userApiServiceProvider;
    this.dataStoreSourceProvider = dataStoreSourceProvider;
    this.cardsDaoProvider = cardsDaoProvider;
  }

  @Override
  public HelpRepositoryImpl get() {
    // Every call pulls a value from all five providers and builds a new repository; the factory
    // itself caches nothing.
    return newInstance(contextProvider.get(), cardsApiServiceProvider.get(), userApiServiceProvider.get(), dataStoreSourceProvider.get(), cardsDaoProvider.get());
  }

  /**
   * Only stores the providers, so no dependency is resolved until get is called.
   */
  public static HelpRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<CardsApiService> cardsApiServiceProvider,
      Provider<UserApiService> userApiServiceProvider,
      Provider<DataStoreSource> dataStoreSourceProvider, Provider<CardsDao> cardsDaoProvider) {
    return new HelpRepositoryImpl_Factory(contextProvider, cardsApiServiceProvider, userApiServiceProvider, dataStoreSourceProvider, cardsDaoProvider);
  }

  /**
   * Static path that builds the repository from values that already exist. get relies on it, so
   * its parameters must stay in the same order as the HelpRepositoryImpl constructor.
   */
  public static HelpRepositoryImpl newInstance(Context context, CardsApiService cardsApiService,
      UserApiService userApiService, DataStoreSource dataStoreSource, CardsDao cardsDao) {
    return new HelpRepositoryImpl(context, cardsApiService, userApiService, dataStoreSource, cardsDao);
  }
}
