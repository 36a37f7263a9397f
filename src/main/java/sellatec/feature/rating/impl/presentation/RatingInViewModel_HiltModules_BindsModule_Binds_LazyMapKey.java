package sellatec.feature.rating.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Carries the map key for the view model's binding in Hilt's lazy map.
 */
@DaggerGenerated
@IdentifierNameString
public final class RatingInViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int key = 0;
}
