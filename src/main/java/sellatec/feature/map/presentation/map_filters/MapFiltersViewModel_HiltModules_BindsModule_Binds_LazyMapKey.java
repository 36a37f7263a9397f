package sellatec.feature.map.presentation.map_filters;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Key holder for the lazy ViewModel map binding of MapFiltersViewModel.
 */
@IdentifierNameString
@DaggerGenerated
public final class MapFiltersViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int identifier = 0;
}
