/*
 * Holds the class-name string for KeyModule's lazy class key, with a typed field referencing
 * MenuViewModel.
 */
package sellatec.feature.menu.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class MenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static MenuViewModel keepFieldType;

  public static String lazyClassKeyName = "sellatec.feature.menu.impl.presentation.MenuViewModel";
}
