package sellatec.feature.quiz.api.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory type for GetQuizListUseCase bindings; it holds no fields or cached instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetQuizListUseCase_Factory implements Factory<GetQuizListUseCase> {
  @Override
  public final GetQuizListUseCase get() {
    throw null;
  }
}
