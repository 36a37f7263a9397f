/*
 * Gives the binds entry's lazy class key as the view model's qualified name, with a typed field
 * keeping that class present.
 */
package sellatec.feature.save_forest.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class SaveForestViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SaveForestViewModel keepFieldType;

  public static String lazyClassKeyName = "sellatec.feature.save_forest.impl.presentation.SaveForestViewModel";
}
