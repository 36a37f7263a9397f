/*
 * Carries the class name used as the lazy map key for the BindsModule entry; @IdentifierNameString
 * lets a shrinker update the string on renaming, and keepFieldType keeps the class.
 */
package sellatec.feature.cards.impl.presentation.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ActivateCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ActivateCardViewModel keepFieldType;

  public static String lazyClassKeyName = "sellatec.feature.cards.impl.presentation.auth.ActivateCardViewModel";
}
