package sellatec.feature.cards.impl.presentation.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Map key constant for this binding; its value is always 0.
 */
@DaggerGenerated
@IdentifierNameString
public final class ActivateCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int key = 0;
}
