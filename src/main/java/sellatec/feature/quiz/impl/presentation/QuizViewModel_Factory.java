/*
 * Provides QuizViewModel instances to Dagger from six providers: Android resources, the quiz list,
 * auth check and mark-as-viewed use cases, the app events data source and the dispatchers
 * provider. create is the public way to build the factory. get() resolves every provider on each
 * call, in declaration order, and passes the values to newInstance, which runs the QuizViewModel
 * constructor. Nothing is cached here, so each get() returns a new view model, and whether its
 * dependencies are shared depends on their providers.
 */
package sellatec.feature.quiz.impl.presentation;

import android.content.res.Resources;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.feature.app_events.api.AppEventsDataSource;
import sellatec.feature.quiz.api.domain.GetQuizListUseCase;
import sellatec.feature.quiz.api.domain.IsAuthUseCase;
import sellatec.feature.quiz.api.domain.MarkQuizAsViewedUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuizViewModel_Factory implements Factory<QuizViewModel> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<GetQuizListUseCase> getQuizListUseCaseProvider;

  private final Provider<IsAuthUseCase> isAuthUseCaseProvider;

  private final Provider<MarkQuizAsViewedUseCase> markQuizAsViewedUseCaseProvider;

  private final Provider<AppEventsDataSource> appEventsDataSourceProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  /**
   * Only stores the six providers; resolving them is deferred to get().
   */
  private QuizViewModel_Factory(Provider<Resources> resourcesProvider,
      Provider<GetQuizListUseCase> getQuizListUseCaseProvider,
      Provider<IsAuthUseCase> isAuthUseCaseProvider,
      Provider<MarkQuizAsViewedUseCase> markQuizAsViewedUseCaseProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.resourcesProvider = resourcesProvider;
    this.getQuizListUseCaseProvider = getQuizListUseCaseProvider;
    this.isAuthUseCaseProvider = isAuthUseCaseProvider;
    this.markQuizAsViewedUseCaseProvider = markQuizAsViewedUseCaseProvider;
    this.appEventsDataSourceProvider = appEventsDataSourceProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public QuizViewModel get() {
    // Argument order must match newInstance's parameters, resources first and dispatchers last;
    // swapping two providers of the same type would compile but mix up values.
    return newInstance(resourcesProvider.get(), getQuizListUseCaseProvider.get(), isAuthUseCaseProvider.get(), markQuizAsViewedUseCaseProvider.get(), appEventsDataSourceProvider.get(), dispatchersProviderProvider.get());
  }

  /**
   * The private constructor makes this the only entry point.
   */
  public static QuizViewModel_Factory create(Provider<Resources> resourcesProvider,
      Provider<GetQuizListUseCase> getQuizListUseCaseProvider,
      Provider<IsAuthUseCase> isAuthUseCaseProvider,
      Provider<MarkQuizAsViewedUseCase> markQuizAsViewedUseCaseProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    return new QuizViewModel_Factory(resourcesProvider, getQuizListUseCaseProvider, isAuthUseCaseProvider, markQuizAsViewedUseCaseProvider, appEventsDataSourceProvider, dispatchersProviderProvider);
  }

  /**
   * Static, so the view model can be built directly from resolved dependencies, without providers
   * or a factory instance.
   */
  public static QuizViewModel newInstance(Resources resources,
      GetQuizListUseCase getQuizListUseCase, IsAuthUseCase isAuthUseCase,
      MarkQuizAsViewedUseCase markQuizAsViewedUseCase, AppEventsDataSource appEventsDataSource,
      DispatchersProvider dispatchersProvider) {
    return new QuizViewModel(resources, getQuizListUseCase, isAuthUseCase, markQuizAsViewedUseCase, appEventsDataSource, dispatchersProvider);
  }
}
