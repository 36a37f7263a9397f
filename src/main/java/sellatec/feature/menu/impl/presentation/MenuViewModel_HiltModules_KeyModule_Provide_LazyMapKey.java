package sellatec.feature.menu.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds the key name for the MenuViewModel provide map entry.
 */
@DaggerGenerated
@IdentifierNameString
public final class MenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int provideKey = 0;
}
