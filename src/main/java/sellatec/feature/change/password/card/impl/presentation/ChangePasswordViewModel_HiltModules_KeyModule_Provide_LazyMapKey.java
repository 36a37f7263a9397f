/*
 * Keeps the view model's fully qualified class name as the lazy key string for the KeyModule
 * key-set entry, with a field of that type kept alongside it.
 */
package sellatec.feature.change.password.card.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ChangePasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ChangePasswordViewModel keepFieldType;

  public static String lazyClassKeyName = "sellatec.feature.change.password.card.impl.presentation.ChangePasswordViewModel";
}
