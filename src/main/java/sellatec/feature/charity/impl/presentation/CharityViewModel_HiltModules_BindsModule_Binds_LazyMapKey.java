package sellatec.feature.charity.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Lazy map key holder for the BindsModule binding. The value is a constant zero.
 */
@DaggerGenerated
@IdentifierNameString
public final class CharityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int value = 0;
}
