/*
 * Holds the fully qualified class name used as the lazy class key for the KeyModule key-set entry;
 * it must equal the BindsModule key string for both entries to refer to the same view model.
 */
package sellatec.feature.save_forest.impl.presentation.carbon_dioxide_calc;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class CarbonDioxideCalcViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static CarbonDioxideCalcViewModel keepFieldType;

  public static String lazyClassKeyName = "sellatec.feature.save_forest.impl.presentation.carbon_dioxide_calc.CarbonDioxideCalcViewModel";
}
