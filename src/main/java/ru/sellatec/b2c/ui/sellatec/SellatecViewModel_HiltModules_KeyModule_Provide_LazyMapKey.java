package ru.sellatec.b2c.ui.sellatec;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class SellatecViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Marks the lazy map key for the KeyModule entry of SellatecViewModel.
   */
  public static final int provideKey = 0;
}
