package sellatec.feature.map.presentation.map_search;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds the key name for the MapSearchViewModel binds map entry.
 */
@DaggerGenerated
@IdentifierNameString
public final class MapSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int bindsKey = 0;
}
