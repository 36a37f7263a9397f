package sellatec.feature.help.impl.presentation.support;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SupportButtonViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This is the same constant 0 as the binds key class. Neither class reads the other.
   */
  public static final int keyIndex = 0;
}
