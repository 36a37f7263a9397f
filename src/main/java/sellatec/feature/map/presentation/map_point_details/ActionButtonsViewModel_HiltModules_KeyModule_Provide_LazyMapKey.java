package sellatec.feature.map.presentation.map_point_details;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ActionButtonsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Map key marker for the Boolean provided by KeyModule.
   */
  public static final int value = 0;
}
