package ru.sellatec.b2c.ui.routing;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class RoutingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * A constant expression, so every reader gets 0 compiled in directly.
   */
  public static final int lazyKey = 0;
}
