package sellatec.feature.fueling.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated factory through which the graph obtains each FuelDispenserViewModel instance
 * via get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FuelDispenserViewModel_Factory implements Factory<FuelDispenserViewModel> {
  @Override
  public final FuelDispenserViewModel get() {
    throw null;
  }
}
