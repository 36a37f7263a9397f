package sellatec.feature.cards.impl.presentation.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class CardSmsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The key is a fixed 0, identical across these key classes, so it cannot tell bindings apart by
   * value.
   */
  public static final int bindingKey = 0;
}
