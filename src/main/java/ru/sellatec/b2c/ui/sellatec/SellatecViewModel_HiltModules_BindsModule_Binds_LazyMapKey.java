/*
 * Holds the view model's fully qualified class name as the string form of the binds module's lazy
 * class key, plus a view-model-typed field marked @KeepFieldType.
 */
package ru.sellatec.b2c.ui.sellatec;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class SellatecViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SellatecViewModel keepFieldType;

  public static String lazyClassKeyName = "ru.sellatec.b2c.ui.sellatec.SellatecViewModel";
}
