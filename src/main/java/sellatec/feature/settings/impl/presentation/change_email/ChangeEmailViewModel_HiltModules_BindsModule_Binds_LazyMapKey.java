/*
 * Holds the class name used as the BindsModule map key; @IdentifierNameString lets a shrinker
 * rewrite it on renaming, and keepFieldType keeps the class.
 */
package sellatec.feature.settings.impl.presentation.change_email;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ChangeEmailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ChangeEmailViewModel keepFieldType;

  public static String lazyClassKeyName = "sellatec.feature.settings.impl.presentation.change_email.ChangeEmailViewModel";
}
