package sellatec.feature.fueling.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated factory; the graph obtains each FuelViewModel instance through get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FuelViewModel_Factory implements Factory<FuelViewModel> {
  @Override
  public final FuelViewModel get() {
    throw null;
  }
}
