/*
 * Holds the fully qualified name of FuelViewModel as the lazy class key for the BindsModule map
 * entry, and the typed field keeps the class referenced.
 */
package sellatec.feature.fueling.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class FuelViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static FuelViewModel keepFieldType;

  public static String lazyClassKeyName = "sellatec.feature.fueling.impl.presentation.FuelViewModel";
}
