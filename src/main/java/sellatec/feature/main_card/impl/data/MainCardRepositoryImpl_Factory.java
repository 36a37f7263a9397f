/*
 * Builds MainCardRepositoryImpl from six dependencies, each held as a provider: a Context,
 * Resources, a CardsApiService, a DataStoreSource, a DataStore of CardWidgetStatus and an
 * AppEventsDataSource. create wraps the providers in a new factory. Every get reads all six
 * providers afresh and passes the values to newInstance, which calls the constructor in the same
 * order.
 */
package sellatec.feature.main_card.impl.data;

import android.content.Context;
import android.content.res.Resources;
import androidx.datastore.core.DataStore;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.api.models.CardWidgetStatus;
import sellatec.core.data_store.impl.data.DataStoreSource;
import sellatec.core.network.api.cards.CardsApiService;
import sellatec.feature.app_events.api.AppEventsDataSource;

/**
 * Records that a dependency is requested with the ApplicationContext qualifier. The graph
 * therefore needs a binding carrying that qualifier for this factory to resolve.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class MainCardRepositoryImpl_Factory implements Factory<MainCardRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<CardsApiService> cardsApiProvider;

  private final Provider<DataStoreSource> dataStoreSourceProvider;

  /**
   * Distinct from dataStoreSourceProvider: this one yields a DataStore typed to CardWidgetStatus.
   */
  private final Provider<DataStore<CardWidgetStatus>> cardWidgetStatusDataStoreProvider;

  private final Provider<AppEventsDataSource> appEventsDataSourceProvider;

  private MainCardRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider, Provider<CardsApiService> cardsApiProvider,
      Provider<DataStoreSource> dataStoreSourceProvider,
      Provider<DataStore<CardWidgetStatus>> cardWidgetStatusDataStoreProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
    this.cardsApiProvider = cardsApiProvider;
    this.dataStoreSourceProvider = dataStoreSourceProvider;
    this.cardWidgetStatusDataStoreProvider = cardWidgetStatusDataStoreProvider;
    this.appEventsDataSourceProvider = appEventsDataSourceProvider;
  }

  @Override
  public MainCardRepositoryImpl get() {
    // Calls the providers in parameter order, context first and app events last. If any provider
    // throws, no repository is built.
    return newInstance(contextProvider.get(), resourcesProvider.get(), cardsApiProvider.get(), dataStoreSourceProvider.get(), cardWidgetStatusDataStoreProvider.get(), appEventsDataSourceProvider.get());
  }

  public static MainCardRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider, Provider<CardsApiService> cardsApiProvider,
      Provider<DataStoreSource> dataStoreSourceProvider,
      Provider<DataStore<CardWidgetStatus>> cardWidgetStatusDataStoreProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider) {
    return new MainCardRepositoryImpl_Factory(contextProvider, resourcesProvider, cardsApiProvider, dataStoreSourceProvider, cardWidgetStatusDataStoreProvider, appEventsDataSourceProvider);
  }

  /**
   * Lets callers that already hold the six values build the repository without providers. The
   * arguments follow the constructor's order.
   */
  public static MainCardRepositoryImpl newInstance(Context context, Resources resources,
      CardsApiService cardsApi, DataStoreSource dataStoreSource,
      DataStore<CardWidgetStatus> cardWidgetStatusDataStore,
      AppEventsDataSource appEventsDataSource) {
    return new MainCardRepositoryImpl(context, resources, cardsApi, dataStoreSource, cardWidgetStatusDataStore, appEventsDataSource);
  }
}
