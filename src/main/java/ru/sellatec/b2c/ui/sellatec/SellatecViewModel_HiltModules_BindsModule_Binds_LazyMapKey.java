package ru.sellatec.b2c.ui.sellatec;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class SellatecViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Marks the lazy map key for the BindsModule binding of SellatecViewModel.
   */
  public static final int bindsKey = 0;
}
