package sellatec.feature.help.impl.presentation.support;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SupportButtonViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * This constant 0 is the only member. The class carries no other data.
   */
  public static final int keyIndex = 0;
}
