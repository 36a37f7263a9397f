package sellatec.feature.help.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class HelpViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Constant key for the lazy map entry of the bindings module.
   */
  public static final int bindsKey = 0;
}
