package sellatec.feature.quiz.impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory type for QuizRepositoryImpl bindings; it holds no fields or cached instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuizRepositoryImpl_Factory implements Factory<QuizRepositoryImpl> {
  @Override
  public final QuizRepositoryImpl get() {
    throw null;
  }
}
