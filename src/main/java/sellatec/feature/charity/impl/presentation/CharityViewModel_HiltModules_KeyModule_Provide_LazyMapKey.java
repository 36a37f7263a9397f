package sellatec.feature.charity.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Lazy map key holder for the KeyModule provider. The value is a constant zero.
 */
@DaggerGenerated
@IdentifierNameString
public final class CharityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int value = 0;
}
