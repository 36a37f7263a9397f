/*
 * Holds the class-name string for BindsModule's lazy class key, and a typed field referencing
 * MapSearchViewModel.
 */
package sellatec.feature.map.presentation.map_search;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class MapSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static MapSearchViewModel keepFieldType;

  public static String lazyClassKeyName = "sellatec.feature.map.presentation.map_search.MapSearchViewModel";
}
