/*
 * Carries the class name used as the lazy map key for the KeyModule entry; @IdentifierNameString
 * lets a shrinker update the string on renaming, and keepFieldType keeps the class.
 */
package sellatec.feature.cards.impl.presentation.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class AuthCardPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static AuthCardPasswordViewModel keepFieldType;

  public static String lazyClassKeyName = "sellatec.feature.cards.impl.presentation.auth.AuthCardPasswordViewModel";
}
