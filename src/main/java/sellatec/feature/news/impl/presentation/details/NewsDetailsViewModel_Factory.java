/*
 * Dagger factory for NewsDetailsViewModel that holds providers for its repository, app-events
 * source, dispatchers and SavedStateHandle. Each get call resolves all four providers and builds a
 * new view model through newInstance. The SavedStateHandle is drawn from a provider like the other
 * inputs, so the handle each view model receives is whatever that provider yields at the time of
 * the call.
 */
package sellatec.feature.news.impl.presentation.details;

import androidx.lifecycle.SavedStateHandle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.feature.app_events.api.AppEventsDataSource;
import sellatec.feature.news.api.domain.NewsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewsDetailsViewModel_Factory implements Factory<NewsDetailsViewModel> {
  private final Provider<NewsRepository> newsRepositoryProvider;

  private final Provider<AppEventsDataSource> appEventsDataSourceProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Private, so factories are made only through create.
   */
  private NewsDetailsViewModel_Factory(Provider<NewsRepository> newsRepositoryProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.appEventsDataSourceProvider = appEventsDataSourceProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public NewsDetailsViewModel get() {
    // Arguments follow constructor order: repository, app events, dispatchers, then the saved
    // state handle. All four types differ, so a misordering fails to compile.
    return newInstance(newsRepositoryProvider.get(), appEventsDataSourceProvider.get(), dispatchersProviderProvider.get(), savedStateHandleProvider.get());
  }

  public static NewsDetailsViewModel_Factory create(Provider<NewsRepository> newsRepositoryProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new NewsDetailsViewModel_Factory(newsRepositoryProvider, appEventsDataSourceProvider, dispatchersProviderProvider, savedStateHandleProvider);
  }

  public static NewsDetailsViewModel newInstance(NewsRepository newsRepository,
      AppEventsDataSource appEventsDataSource, DispatchersProvider dispatchersProvider,
      SavedStateHandle savedStateHandle) {
    // Passes its arguments unchanged to the constructor and does no checks of its own.
    return new NewsDetailsViewModel(newsRepository, appEventsDataSource, dispatchersProvider, savedStateHandle);
  }
}
