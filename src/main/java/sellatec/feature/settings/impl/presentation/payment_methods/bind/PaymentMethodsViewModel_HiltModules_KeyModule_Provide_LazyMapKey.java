package sellatec.feature.settings.impl.presentation.payment_methods.bind;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds the map key index for the Provide entry, fixed once at class initialization.
 */
@IdentifierNameString
@DaggerGenerated
public final class PaymentMethodsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int mapKeyIndex;

  static {
    mapKeyIndex = 0;
  }
}
