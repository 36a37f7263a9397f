package ru.sellatec.b2c.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Marks the lazy map key for the KeyModule entry of MainViewModel.
   */
  public static final int provideKey = 0;
}
