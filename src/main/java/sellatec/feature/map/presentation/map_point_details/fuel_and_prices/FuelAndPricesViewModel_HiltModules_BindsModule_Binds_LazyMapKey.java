package sellatec.feature.map.presentation.map_point_details.fuel_and_prices;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds the key name for the FuelAndPricesViewModel binds map entry.
 */
@DaggerGenerated
@IdentifierNameString
public final class FuelAndPricesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int bindsKey = 0;
}
