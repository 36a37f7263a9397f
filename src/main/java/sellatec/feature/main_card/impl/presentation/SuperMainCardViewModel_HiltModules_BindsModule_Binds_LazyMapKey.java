/*
 * Keeps SuperMainCardViewModel's fully qualified name as the lazy class key for the BindsModule
 * map entry, next to a field of that type.
 */
package sellatec.feature.main_card.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class SuperMainCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SuperMainCardViewModel keepFieldType;

  public static String lazyClassKeyName = "sellatec.feature.main_card.impl.presentation.SuperMainCardViewModel";
}
