/*
 * Keeps LoyaltyProgramViewModel's fully qualified name as the lazy map key string, plus a static
 * field typed to that class so the type stays referenced.
 */
package sellatec.feature.card_details.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class LoyaltyProgramViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static LoyaltyProgramViewModel keepFieldType;

  public static String lazyClassKeyName = "sellatec.feature.card_details.impl.presentation.LoyaltyProgramViewModel";
}
