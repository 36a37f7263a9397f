/*
 * Holds the fully qualified name of FuelDispenserViewModel as the lazy class key for the
 * BindsModule map entry, and the typed field keeps the class referenced.
 */
package sellatec.feature.fueling.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class FuelDispenserViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static FuelDispenserViewModel keepFieldType;

  public static String lazyClassKeyName = "sellatec.feature.fueling.impl.presentation.FuelDispenserViewModel";
}
