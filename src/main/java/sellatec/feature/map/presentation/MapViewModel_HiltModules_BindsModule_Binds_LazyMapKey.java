package sellatec.feature.map.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Key holder for the lazy ViewModel map binding. The annotation lets the shrinker treat it as a
 * class-name reference.
 */
@IdentifierNameString
@DaggerGenerated
public final class MapViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int identifier = 0;
}
