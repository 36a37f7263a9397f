package sellatec.feature.quiz.api.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory type for IsAuthUseCase bindings; it holds no fields or cached instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsAuthUseCase_Factory implements Factory<IsAuthUseCase> {
  @Override
  public final IsAuthUseCase get() {
    throw null;
  }
}
