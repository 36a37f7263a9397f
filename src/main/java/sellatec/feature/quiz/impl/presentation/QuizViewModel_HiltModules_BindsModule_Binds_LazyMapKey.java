package sellatec.feature.quiz.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Key holder for the BindsModule lazy map entry; key is a constant 0.
 */
@DaggerGenerated
@IdentifierNameString
public final class QuizViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int key = 0;
}
