package sellatec.feature.menu.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds the key name for the MenuViewModel binds map entry.
 */
@DaggerGenerated
@IdentifierNameString
public final class MenuViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int bindsKey = 0;
}
