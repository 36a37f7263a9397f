/*
 * Builds GetQuizListUseCase for Dagger from a quiz repository provider and a data store source
 * provider. create stores them, and each get() resolves both in that order and passes them to
 * newInstance, which calls the constructor, so every call gives a new use case.
 */
package sellatec.feature.quiz.api.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.data_store.impl.data.DataStoreSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetQuizListUseCase_Factory implements Factory<GetQuizListUseCase> {
  private final Provider<QuizRepository> quizRepositoryProvider;

  private final Provider<DataStoreSource> dataStoreSourceProvider;

  /**
   * Private; create is the only way to get a factory.
   */
  private GetQuizListUseCase_Factory(Provider<QuizRepository> quizRepositoryProvider,
      Provider<DataStoreSource> dataStoreSourceProvider) {
    this.quizRepositoryProvider = quizRepositoryProvider;
    this.dataStoreSourceProvider = dataStoreSourceProvider;
  }

  @Override
  public GetQuizListUseCase get() {
    return newInstance(quizRepositoryProvider.get(), dataStoreSourceProvider.get());
  }

  public static GetQuizListUseCase_Factory create(Provider<QuizRepository> quizRepositoryProvider,
      Provider<DataStoreSource> dataStoreSourceProvider) {
    return new GetQuizListUseCase_Factory(quizRepositoryProvider, dataStoreSourceProvider);
  }

  /**
   * Static entry point for building the use case from dependencies that are already resolved,
   * without providers.
   */
  public static GetQuizListUseCase newInstance(QuizRepository quizRepository,
      DataStoreSource dataStoreSource) {
    return new GetQuizListUseCase(quizRepository, dataStoreSource);
  }
}
