package sellatec.feature.map.presentation.map_filters;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Key holder for the lazy key-set binding of MapFiltersViewModel.
 */
@IdentifierNameString
@DaggerGenerated
public final class MapFiltersViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int identifier = 0;
}
