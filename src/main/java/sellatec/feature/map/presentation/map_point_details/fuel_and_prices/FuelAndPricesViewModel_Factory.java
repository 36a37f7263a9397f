package sellatec.feature.map.presentation.map_point_details.fuel_and_prices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory type registered for FuelAndPricesViewModel.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class FuelAndPricesViewModel_Factory implements Factory<FuelAndPricesViewModel> {
  @Override
  public FuelAndPricesViewModel get() {
    throw null;
  }
}
