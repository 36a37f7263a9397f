/*
 * Holds the class-name string for BindsModule's lazy class key, plus a typed field that keeps a
 * reference to FuelAndPricesViewModel itself.
 */
package sellatec.feature.map.presentation.map_point_details.fuel_and_prices;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class FuelAndPricesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static FuelAndPricesViewModel keepFieldType;

  public static String lazyClassKeyName = "sellatec.feature.map.presentation.map_point_details.fuel_and_prices.FuelAndPricesViewModel";
}
