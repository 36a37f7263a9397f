package sellatec.feature.rating.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Carries the map key for the view model's entry in Hilt's key set.
 */
@DaggerGenerated
@IdentifierNameString
public final class RatingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int key = 0;
}
