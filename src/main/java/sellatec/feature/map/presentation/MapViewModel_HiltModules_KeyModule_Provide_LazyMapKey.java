package sellatec.feature.map.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Key holder for the lazy key-set binding of MapViewModel.
 */
@IdentifierNameString
@DaggerGenerated
public final class MapViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int identifier = 0;
}
