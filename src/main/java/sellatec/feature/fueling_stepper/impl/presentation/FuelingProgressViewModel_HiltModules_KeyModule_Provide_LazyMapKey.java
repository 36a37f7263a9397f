package sellatec.feature.fueling_stepper.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class FuelingProgressViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Constant key for the lazy map entry of the key module.
   */
  public static final int provideKey = 0;
}
