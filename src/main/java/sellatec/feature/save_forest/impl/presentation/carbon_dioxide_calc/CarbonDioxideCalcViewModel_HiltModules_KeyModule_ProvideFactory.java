/*
 * Dagger factory for the KeyModule boolean. get delegates to provide, which returns
 * KeyModule.provide(). The factory has no dependencies, so create returns one shared instance.
 * That instance is held in a nested holder class that the JVM initialises on first access.
 */
package sellatec.feature.save_forest.impl.presentation.carbon_dioxide_calc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CarbonDioxideCalcViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CarbonDioxideCalcViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CarbonDioxideCalcViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CarbonDioxideCalcViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CarbonDioxideCalcViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
