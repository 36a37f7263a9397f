package ru.sellatec.b2c.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Marks the lazy map key for the BindsModule binding of MainViewModel.
   */
  public static final int bindsKey = 0;
}
