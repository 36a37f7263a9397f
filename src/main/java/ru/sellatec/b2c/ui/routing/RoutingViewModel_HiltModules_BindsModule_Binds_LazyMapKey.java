package ru.sellatec.b2c.ui.routing;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class RoutingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * This is a compile-time constant, so callers inline the 0 and must be recompiled if it changes.
   */
  public static final int lazyKey = 0;
}
