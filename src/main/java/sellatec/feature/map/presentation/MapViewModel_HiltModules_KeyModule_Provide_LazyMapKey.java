/*
 * lazyClassKeyName holds MapViewModel's fully qualified name as the key-set map key, and
 * keepFieldType keeps a typed reference to that class.
 */
package sellatec.feature.map.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class MapViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static MapViewModel keepFieldType;

  public static String lazyClassKeyName = "sellatec.feature.map.presentation.MapViewModel";
}
