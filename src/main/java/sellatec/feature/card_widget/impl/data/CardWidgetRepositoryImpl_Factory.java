/*
 * Builds CardWidgetRepositoryImpl instances for the dependency graph from six providers: the
 * application context, a DataStoreSource, a DataStore of CardWidgetStatus, the main card
 * repository, an application coroutine scope and a dispatchers provider. The graph calls create
 * once with the providers and then get on each request. get pulls a fresh value from every
 * provider and hands them to newInstance, the one place the constructor runs. No scope is declared
 * here, so each get yields a new repository unless the graph caches the factory.
 */
package sellatec.feature.card_widget.impl.data;

import android.content.Context;
import androidx.datastore.core.DataStore;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.api.models.CardWidgetStatus;
import sellatec.core.common.coroutines.ApplicationCoroutineScope;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.core.data_store.impl.data.DataStoreSource;
import sellatec.feature.main_card.api.domain.MainCardRepository;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CardWidgetRepositoryImpl_Factory implements Factory<CardWidgetRepositoryImpl> {
  /**
   * Queried again on every get; the qualifier above decides which Context it supplies.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DataStoreSource> dataStoreSourceProvider;

  private final Provider<DataStore<CardWidgetStatus>> cardWidgetStatusDataStoreProvider;

  private final Provider<MainCardRepository> mainCardRepositoryProvider;

  private final Provider<ApplicationCoroutineScope> applicationCoroutineScopeProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  private CardWidgetRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<DataStoreSource> dataStoreSourceProvider,
      Provider<DataStore<CardWidgetStatus>> cardWidgetStatusDataStoreProvider,
      Provider<MainCardRepository> mainCardRepositoryProvider,
      Provider<ApplicationCoroutineScope> applicationCoroutineScopeProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.contextProvider = contextProvider;
    this.dataStoreSourceProvider = dataStoreSourceProvider;
    this.cardWidgetStatusDataStoreProvider = cardWidgetStatusDataStoreProvider;
    this.mainCardRepositoryProvider = mainCardRepositoryProvider;
    this.applicationCoroutineScopeProvider = applicationCoroutineScopeProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public CardWidgetRepositoryImpl get() {
    // Arguments are passed by position in constructor order, so reordering the constructor's
    // parameters means changing this call and newInstance together.
    return newInstance(contextProvider.get(), dataStoreSourceProvider.get(), cardWidgetStatusDataStoreProvider.get(), mainCardRepositoryProvider.get(), applicationCoroutineScopeProvider.get(), dispatchersProviderProvider.get());
  }

  /**
   * Stores the providers without calling them, so no dependency is built until get runs.
   */
  public static CardWidgetRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<DataStoreSource> dataStoreSourceProvider,
      Provider<DataStore<CardWidgetStatus>> cardWidgetStatusDataStoreProvider,
      Provider<MainCardRepository> mainCardRepositoryProvider,
      Provider<ApplicationCoroutineScope> applicationCoroutineScopeProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    return new CardWidgetRepositoryImpl_Factory(contextProvider, dataStoreSourceProvider, cardWidgetStatusDataStoreProvider, mainCardRepositoryProvider, applicationCoroutineScopeProvider, dispatchersProviderProvider);
  }

  /**
   * Can be called with ready instances to skip the providers entirely.
   */
  public static CardWidgetRepositoryImpl newInstance(Context context,
      DataStoreSource dataStoreSource, DataStore<CardWidgetStatus> cardWidgetStatusDataStore,
      MainCardRepository mainCardRepository, ApplicationCoroutineScope applicationCoroutineScope,
      DispatchersProvider dispatchersProvider) {
    return new CardWidgetRepositoryImpl(context, dataStoreSource, cardWidgetStatusDataStore, mainCardRepository, applicationCoroutineScope, dispatchersProvider);
  }
}
