package sellatec.feature.qr.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Key holder for the KeyModule lazy map entry; key is a constant 0.
 */
@DaggerGenerated
@IdentifierNameString
public final class QrViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int key = 0;
}
