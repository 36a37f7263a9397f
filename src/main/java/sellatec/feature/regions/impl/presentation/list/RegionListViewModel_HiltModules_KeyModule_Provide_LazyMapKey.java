package sellatec.feature.regions.impl.presentation.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Dagger key holder for the RegionListViewModel entry in KeyModule.
 */
@DaggerGenerated
@IdentifierNameString
public final class RegionListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int key = 0;
}
