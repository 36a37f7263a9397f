package sellatec.feature.fueling.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated factory through which the graph obtains each FuelPrepaymentViewModel instance
 * via get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FuelPrepaymentViewModel_Factory implements Factory<FuelPrepaymentViewModel> {
  @Override
  public final FuelPrepaymentViewModel get() {
    throw null;
  }
}
