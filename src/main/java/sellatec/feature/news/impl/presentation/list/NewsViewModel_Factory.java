/*
 * Dagger factory for NewsViewModel that holds providers for the news repository, the viewed-items
 * DAO, the app-events source and the dispatchers. Each get call resolves all four and builds a new
 * view model through newInstance. create is the way to wrap providers into a factory, and
 * newInstance builds a view model directly from values already in hand.
 */
package sellatec.feature.news.impl.presentation.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.core.data_store.api.db.dao.ViewedItemsDao;
import sellatec.feature.app_events.api.AppEventsDataSource;
import sellatec.feature.news.api.domain.NewsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewsViewModel_Factory implements Factory<NewsViewModel> {
  private final Provider<NewsRepository> newsRepositoryProvider;

  private final Provider<ViewedItemsDao> viewedItemsDaoProvider;

  private final Provider<AppEventsDataSource> appEventsDataSourceProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  /**
   * Private, so a factory can be obtained only through create.
   */
  private NewsViewModel_Factory(Provider<NewsRepository> newsRepositoryProvider,
      Provider<ViewedItemsDao> viewedItemsDaoProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.viewedItemsDaoProvider = viewedItemsDaoProvider;
    this.appEventsDataSourceProvider = appEventsDataSourceProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public NewsViewModel get() {
    // Values are passed in constructor order: repository, DAO, app events, dispatchers. Each type
    // is distinct, so a swap fails to compile instead of passing a wrong value.
    return newInstance(newsRepositoryProvider.get(), viewedItemsDaoProvider.get(), appEventsDataSourceProvider.get(), dispatchersProviderProvider.get());
  }

  public static NewsViewModel_Factory create(Provider<NewsRepository> newsRepositoryProvider,
      Provider<ViewedItemsDao> viewedItemsDaoProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    return new NewsViewModel_Factory(newsRepositoryProvider, viewedItemsDaoProvider, appEventsDataSourceProvider, dispatchersProviderProvider);
  }

  public static NewsViewModel newInstance(NewsRepository newsRepository,
      ViewedItemsDao viewedItemsDao, AppEventsDataSource appEventsDataSource,
      DispatchersProvider dispatchersProvider) {
    // Hands its arguments straight to the constructor, with no checks of its own.
    return new NewsViewModel(newsRepository, viewedItemsDao, appEventsDataSource, dispatchersProvider);
  }
}
