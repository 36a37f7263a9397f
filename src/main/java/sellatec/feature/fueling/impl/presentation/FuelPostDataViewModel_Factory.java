package sellatec.feature.fueling.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated factory through which the graph obtains each FuelPostDataViewModel instance via
 * get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FuelPostDataViewModel_Factory implements Factory<FuelPostDataViewModel> {
  @Override
  public final FuelPostDataViewModel get() {
    throw null;
  }
}
