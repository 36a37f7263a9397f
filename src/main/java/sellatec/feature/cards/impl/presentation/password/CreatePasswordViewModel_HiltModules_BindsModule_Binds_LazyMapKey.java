/*
 * Pairs the view model's fully qualified name, used as the lazy key of the binds entry, with a
 * typed field that keeps the class referenced.
 */
package sellatec.feature.cards.impl.presentation.password;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class CreatePasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static CreatePasswordViewModel keepFieldType;

  public static String lazyClassKeyName = "sellatec.feature.cards.impl.presentation.password.CreatePasswordViewModel";
}
