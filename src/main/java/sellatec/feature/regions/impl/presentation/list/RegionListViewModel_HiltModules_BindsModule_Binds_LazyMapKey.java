package sellatec.feature.regions.impl.presentation.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Dagger key holder for the RegionListViewModel binding in BindsModule.
 */
@DaggerGenerated
@IdentifierNameString
public final class RegionListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int key = 0;
}
