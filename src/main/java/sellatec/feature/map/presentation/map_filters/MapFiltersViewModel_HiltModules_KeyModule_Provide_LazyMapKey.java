/*
 * lazyClassKeyName holds MapFiltersViewModel's fully qualified name as the key-set map key, and
 * keepFieldType keeps a typed reference to that class.
 */
package sellatec.feature.map.presentation.map_filters;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class MapFiltersViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static MapFiltersViewModel keepFieldType;

  public static String lazyClassKeyName = "sellatec.feature.map.presentation.map_filters.MapFiltersViewModel";
}
