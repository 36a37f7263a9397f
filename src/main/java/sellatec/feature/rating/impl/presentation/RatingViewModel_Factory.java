/*
 * Builds RatingViewModel for dependency injection from four providers: a rating repository, an app
 * events source, a dispatchers provider and a SavedStateHandle. create wraps them in a factory,
 * and each get call resolves all four and passes them to newInstance, which calls the constructor,
 * so every call yields a new view model tied to the handle its provider returned.
 */
package sellatec.feature.rating.impl.presentation;

import androidx.lifecycle.SavedStateHandle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.feature.app_events.api.AppEventsDataSource;
import sellatec.feature.rating.api.domain.RatingRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RatingViewModel_Factory implements Factory<RatingViewModel> {
  private final Provider<RatingRepository> ratingRepositoryProvider;

  private final Provider<AppEventsDataSource> appEventsDataSourceProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * The saved-state handle comes through a provider like the other dependencies and is resolved
   * only when get runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Private, so factories come only from create.
   */
  private RatingViewModel_Factory(Provider<RatingRepository> ratingRepositoryProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.ratingRepositoryProvider = ratingRepositoryProvider;
    this.appEventsDataSourceProvider = appEventsDataSourceProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RatingViewModel get() {
    // Providers are read in constructor parameter order; an exception from any of them leaves get
    // before the view model exists.
    return newInstance(ratingRepositoryProvider.get(), appEventsDataSourceProvider.get(), dispatchersProvider.get(), savedStateHandleProvider.get());
  }

  public static RatingViewModel_Factory create(Provider<RatingRepository> ratingRepositoryProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RatingViewModel_Factory(ratingRepositoryProvider, appEventsDataSourceProvider, dispatchersProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model directly from resolved dependencies, handle included, without going
   * through providers.
   */
  public static RatingViewModel newInstance(RatingRepository ratingRepository,
      AppEventsDataSource appEventsDataSource, DispatchersProvider dispatchers,
      SavedStateHandle savedStateHandle) {
    return new RatingViewModel(ratingRepository, appEventsDataSource, dispatchers, savedStateHandle);
  }
}
