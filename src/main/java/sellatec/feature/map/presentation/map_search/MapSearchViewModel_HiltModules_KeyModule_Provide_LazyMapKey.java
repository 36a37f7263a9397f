package sellatec.feature.map.presentation.map_search;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds the key name for the MapSearchViewModel provide map entry.
 */
@DaggerGenerated
@IdentifierNameString
public final class MapSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int provideKey = 0;
}
