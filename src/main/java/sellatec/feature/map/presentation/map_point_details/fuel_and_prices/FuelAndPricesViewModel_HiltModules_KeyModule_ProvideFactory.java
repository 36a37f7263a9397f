/*
 * Dagger factory for KeyModule's key-set entry. Because it needs no dependencies, create always
 * returns the single instance in InstanceHolder, which is built when that holder class is first
 * loaded. get and the static provide both delegate to KeyModule.provide, so both yield true.
 */
package sellatec.feature.map.presentation.map_point_details.fuel_and_prices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FuelAndPricesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FuelAndPricesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FuelAndPricesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final FuelAndPricesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FuelAndPricesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
