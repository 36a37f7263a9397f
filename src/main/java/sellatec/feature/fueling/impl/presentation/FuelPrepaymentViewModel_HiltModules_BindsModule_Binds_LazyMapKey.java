package sellatec.feature.fueling.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Lazy class map key for the binds binding; no state beyond mapKeyIndex.
 */
@DaggerGenerated
@IdentifierNameString
public final class FuelPrepaymentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int mapKeyIndex = 0;
}
