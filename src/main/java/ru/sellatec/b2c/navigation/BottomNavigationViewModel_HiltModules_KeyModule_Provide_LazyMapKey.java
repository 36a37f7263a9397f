package ru.sellatec.b2c.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Map-key holder for the key module; lazyKey is a compile-time constant, so every use inlines it.
 */
@DaggerGenerated
@IdentifierNameString
public final class BottomNavigationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int lazyKey = 0;
}
