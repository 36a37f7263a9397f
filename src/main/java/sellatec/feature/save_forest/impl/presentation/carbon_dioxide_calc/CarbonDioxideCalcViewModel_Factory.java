package sellatec.feature.save_forest.impl.presentation.carbon_dioxide_calc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that the component calls for each CarbonDioxideCalcViewModel it needs.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CarbonDioxideCalcViewModel_Factory implements Factory<CarbonDioxideCalcViewModel> {
  @Override
  public final CarbonDioxideCalcViewModel get() {
    throw null;
  }
}
