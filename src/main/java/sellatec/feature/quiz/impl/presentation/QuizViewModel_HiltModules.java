package sellatec.feature.quiz.impl.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Groups QuizViewModel's Hilt modules: BindsModule goes into ActivityRetainedComponent and
 * KeyModule into SingletonComponent. Both are empty.
 */
@OriginatingElement(
    topLevelClass = QuizViewModel.class
)
public final class QuizViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
