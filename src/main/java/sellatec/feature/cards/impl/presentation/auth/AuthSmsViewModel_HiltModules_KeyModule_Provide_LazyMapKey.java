package sellatec.feature.cards.impl.presentation.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Map key constant for the key binding; its value is always 0.
 */
@DaggerGenerated
@IdentifierNameString
public final class AuthSmsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int key = 0;
}
