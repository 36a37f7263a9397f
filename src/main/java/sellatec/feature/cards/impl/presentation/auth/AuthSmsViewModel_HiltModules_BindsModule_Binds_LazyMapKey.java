/*
 * Carries the class name used as the lazy map key for the BindsModule entry; @IdentifierNameString
 * lets a shrinker rewrite it, and keepFieldType keeps the class.
 */
package sellatec.feature.cards.impl.presentation.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class AuthSmsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static AuthSmsViewModel keepFieldType;

  public static String lazyClassKeyName = "sellatec.feature.cards.impl.presentation.auth.AuthSmsViewModel";
}
