/*
 * Records the fully qualified class name used as the lazy key of KeyModule's entry, and keeps a
 * field typed as LoyaltyCardsViewModel so that class stays referenced.
 */
package sellatec.feature.settings.impl.presentation.loyalty_cards;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class LoyaltyCardsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static LoyaltyCardsViewModel keepFieldType;

  public static String lazyClassKeyName = "sellatec.feature.settings.impl.presentation.loyalty_cards.LoyaltyCardsViewModel";
}
