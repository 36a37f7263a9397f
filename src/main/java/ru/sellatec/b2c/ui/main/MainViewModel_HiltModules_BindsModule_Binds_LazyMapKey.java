/*
 * Holds MainViewModel's fully qualified class name as the string form of the binds module's lazy
 * class key, plus a MainViewModel-typed field marked @KeepFieldType.
 */
package ru.sellatec.b2c.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static MainViewModel keepFieldType;

  public static String lazyClassKeyName = "ru.sellatec.b2c.ui.main.MainViewModel";
}
