/*
 * Builds RatingOnMainViewModel for dependency injection from three providers: a rating repository,
 * an app events source and a dispatchers provider. create wraps them in a factory, and get
 * resolves every provider and passes the values to newInstance, which calls the constructor, so
 * each get call produces a separate view model.
 */
package sellatec.feature.rating.impl.presentation;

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
public final class RatingOnMainViewModel_Factory implements Factory<RatingOnMainViewModel> {
  private final Provider<RatingRepository> ratingRepositoryProvider;

  private final Provider<AppEventsDataSource> appEventsDataSourceProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  /**
   * Private, so create is the only way to obtain a factory.
   */
  private RatingOnMainViewModel_Factory(Provider<RatingRepository> ratingRepositoryProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.ratingRepositoryProvider = ratingRepositoryProvider;
    this.appEventsDataSourceProvider = appEventsDataSourceProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public RatingOnMainViewModel get() {
    // Providers are resolved in constructor parameter order; if any of them throws, get fails
    // before the view model is built.
    return newInstance(ratingRepositoryProvider.get(), appEventsDataSourceProvider.get(), dispatchersProviderProvider.get());
  }

  public static RatingOnMainViewModel_Factory create(
      Provider<RatingRepository> ratingRepositoryProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    return new RatingOnMainViewModel_Factory(ratingRepositoryProvider, appEventsDataSourceProvider, dispatchersProviderProvider);
  }

  /**
   * Builds the view model straight from resolved dependencies, with no providers involved.
   */
  public static RatingOnMainViewModel newInstance(RatingRepository ratingRepository,
      AppEventsDataSource appEventsDataSource, DispatchersProvider dispatchersProvider) {
    return new RatingOnMainViewModel(ratingRepository, appEventsDataSource, dispatchersProvider);
  }
}
