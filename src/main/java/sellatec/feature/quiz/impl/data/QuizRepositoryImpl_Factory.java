/*
 * Creates QuizRepositoryImpl for Dagger from a single quiz API service provider. Each get()
 * resolves the provider and hands the service to newInstance, which calls the constructor, so
 * every call gives a new repository.
 */
package sellatec.feature.quiz.impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.network.api.quiz.QuizApiService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuizRepositoryImpl_Factory implements Factory<QuizRepositoryImpl> {
  private final Provider<QuizApiService> apiServiceProvider;

  private QuizRepositoryImpl_Factory(Provider<QuizApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public QuizRepositoryImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  /**
   * The only way to obtain the factory, since its constructor is private.
   */
  public static QuizRepositoryImpl_Factory create(Provider<QuizApiService> apiServiceProvider) {
    return new QuizRepositoryImpl_Factory(apiServiceProvider);
  }

  public static QuizRepositoryImpl newInstance(QuizApiService apiService) {
    return new QuizRepositoryImpl(apiService);
  }
}
