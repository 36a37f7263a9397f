/*
 * Holds the class-name string used as the lazy map key for BindsModule's binding, with a typed
 * field that keeps BottomNavigationViewModel referenced.
 */
package ru.sellatec.b2c.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class BottomNavigationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static BottomNavigationViewModel keepFieldType;

  public static String lazyClassKeyName = "ru.sellatec.b2c.navigation.BottomNavigationViewModel";
}
