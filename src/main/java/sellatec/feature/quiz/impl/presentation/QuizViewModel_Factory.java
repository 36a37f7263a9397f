package sellatec.feature.quiz.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory type for QuizViewModel bindings; it holds no fields or cached instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuizViewModel_Factory implements Factory<QuizViewModel> {
  @Override
  public final QuizViewModel get() {
    throw null;
  }
}
