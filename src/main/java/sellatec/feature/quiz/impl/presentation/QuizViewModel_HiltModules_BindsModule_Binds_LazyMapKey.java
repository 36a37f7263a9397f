/*
 * Records QuizViewModel's fully qualified name as the lazy class key string for the binds entry,
 * with an annotated field keeping the type.
 */
package sellatec.feature.quiz.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class QuizViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static QuizViewModel keepFieldType;

  public static String lazyClassKeyName = "sellatec.feature.quiz.impl.presentation.QuizViewModel";
}
