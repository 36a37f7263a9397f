/*
 * Supplies the class-name string behind KeyModule's lazy class key, along with a typed field that
 * keeps a reference to DistanceViewModel.
 */
package sellatec.feature.map.presentation.map_point_details.distance;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class DistanceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static DistanceViewModel keepFieldType;

  public static String lazyClassKeyName = "sellatec.feature.map.presentation.map_point_details.distance.DistanceViewModel";
}
