package sellatec.feature.quiz.api.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory type for MarkQuizAsViewedUseCase bindings; it holds no fields or cached instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarkQuizAsViewedUseCase_Factory implements Factory<MarkQuizAsViewedUseCase> {
  @Override
  public final MarkQuizAsViewedUseCase get() {
    throw null;
  }
}
