/*
 * Holds the fully qualified name of FuelPrepaymentViewModel as the lazy class key for the
 * KeyModule key-set entry, and the typed field keeps the class referenced.
 */
package sellatec.feature.fueling.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class FuelPrepaymentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static FuelPrepaymentViewModel keepFieldType;

  public static String lazyClassKeyName = "sellatec.feature.fueling.impl.presentation.FuelPrepaymentViewModel";
}
