package sellatec.feature.map.presentation.map_point_details.distance;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds the key name for the DistanceViewModel provide map entry.
 */
@DaggerGenerated
@IdentifierNameString
public final class DistanceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int provideKey = 0;
}
