/*
 * Holds MainCardViewModel's fully qualified name as the lazy class key for the KeyModule key-set
 * entry, paired with a field of that type.
 */
package sellatec.feature.main_card.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class MainCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static MainCardViewModel keepFieldType;

  public static String lazyClassKeyName = "sellatec.feature.main_card.impl.presentation.MainCardViewModel";
}
