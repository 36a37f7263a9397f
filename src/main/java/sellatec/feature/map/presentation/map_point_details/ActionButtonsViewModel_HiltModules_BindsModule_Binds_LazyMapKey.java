package sellatec.feature.map.presentation.map_point_details;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ActionButtonsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Map key marker for the view model binding in BindsModule.
   */
  public static final int value = 0;
}
