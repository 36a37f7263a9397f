/*
 * Builds AnalyticsEventsSourceImpl from four providers: the application coroutine scope, the
 * dispatchers, the cards DAO and the app events source. create stores the providers. Each get call
 * reads one value from every provider and passes them to newInstance, which calls the constructor
 * in that same order. No built object is kept, so whether repeated get calls share an instance
 * depends on the providers and the graph's scoping, not on this class.
 */
package sellatec.feature.analytics.impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.ApplicationCoroutineScope;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.core.data_store.api.db.dao.CardsDao;
import sellatec.feature.app_events.api.AppEventsDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsEventsSourceImpl_Factory implements Factory<AnalyticsEventsSourceImpl> {
  private final Provider<ApplicationCoroutineScope> applicationCoroutineScopeProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  private final Provider<CardsDao> cardsDaoProvider;

  private final Provider<AppEventsDataSource> appEventsDataSourceProvider;

  /**
   * Private, so the only way to obtain a factory is create.
   */
  private AnalyticsEventsSourceImpl_Factory(
      Provider<ApplicationCoroutineScope> applicationCoroutineScopeProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<CardsDao> cardsDaoProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider) {
    this.applicationCoroutineScopeProvider = applicationCoroutineScopeProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
    this.cardsDaoProvider = cardsDaoProvider;
    this.appEventsDataSourceProvider = appEventsDataSourceProvider;
  }

  @Override
  public AnalyticsEventsSourceImpl get() {
    // Providers are asked in field order; if one throws, the later ones are not asked and no
    // object is built.
    return newInstance(applicationCoroutineScopeProvider.get(), dispatchersProviderProvider.get(), cardsDaoProvider.get(), appEventsDataSourceProvider.get());
  }

  public static AnalyticsEventsSourceImpl_Factory create(
      Provider<ApplicationCoroutineScope> applicationCoroutineScopeProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<CardsDao> cardsDaoProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider) {
    return new AnalyticsEventsSourceImpl_Factory(applicationCoroutineScopeProvider, dispatchersProviderProvider, cardsDaoProvider, appEventsDataSourceProvider);
  }

  /**
   * Builds from values already in hand without any providers; the argument order must follow the
   * constructor's.
   */
  public static AnalyticsEventsSourceImpl newInstance(
      ApplicationCoroutineScope applicationCoroutineScope, DispatchersProvider dispatchersProvider,
      CardsDao cardsDao, AppEventsDataSource appEventsDataSource) {
    return new AnalyticsEventsSourceImpl(applicationCoroutineScope, dispatchersProvider, cardsDao, appEventsDataSource);
  }
}
