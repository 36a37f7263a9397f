package sellatec.feature.fueling.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Lazy class map key for the KeyModule provide binding, index zero.
 */
@DaggerGenerated
@IdentifierNameString
public final class FuelPrepaymentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int mapKeyIndex = 0;
}
