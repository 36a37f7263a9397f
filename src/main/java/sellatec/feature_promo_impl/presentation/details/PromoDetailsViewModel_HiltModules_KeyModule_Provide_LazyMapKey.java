package sellatec.feature_promo_impl.presentation.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Marks the key holder as a class name, so shrinking tools keep it consistent when renaming.
 */
@DaggerGenerated
@IdentifierNameString
public final class PromoDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int mapKey = 0;
}
