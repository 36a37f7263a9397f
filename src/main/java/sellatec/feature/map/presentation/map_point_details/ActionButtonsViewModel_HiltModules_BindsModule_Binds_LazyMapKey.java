/*
 * Keeps the fully qualified name of ActionButtonsViewModel as the lazy class key string for the
 * BindsModule map entry, with a field of that type kept alongside.
 */
package sellatec.feature.map.presentation.map_point_details;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ActionButtonsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ActionButtonsViewModel keepFieldType;

  public static String lazyClassKeyName = "sellatec.feature.map.presentation.map_point_details.ActionButtonsViewModel";
}
