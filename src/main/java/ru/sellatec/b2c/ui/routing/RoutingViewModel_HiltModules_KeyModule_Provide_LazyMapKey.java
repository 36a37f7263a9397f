/*
 * Holds the same key string for the KeyModule entry, so both map contributions for
 * RoutingViewModel use one key.
 */
package ru.sellatec.b2c.ui.routing;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class RoutingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static RoutingViewModel keepFieldType;

  public static String lazyClassKeyName = "ru.sellatec.b2c.ui.routing.RoutingViewModel";
}
