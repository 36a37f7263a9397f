/*
 * Holds the class name used as the BindsModule map key; @IdentifierNameString lets a shrinker
 * rewrite it if renamed, and keepFieldType keeps the class.
 */
package sellatec.feature.settings.impl.presentation.change_phone_number;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ChangePhoneNumberViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ChangePhoneNumberViewModel keepFieldType;

  public static String lazyClassKeyName = "sellatec.feature.settings.impl.presentation.change_phone_number.ChangePhoneNumberViewModel";
}
