package sellatec.feature.map.presentation.map_point_details.distance;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds the key name for the DistanceViewModel binds map entry.
 */
@DaggerGenerated
@IdentifierNameString
public final class DistanceViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int bindsKey = 0;
}
