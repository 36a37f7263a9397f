package sellatec.feature.partners_impl.presentation.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PartnersOfferDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Same role as the binds key holder, but for the key module's entry.
   */
  public static final int key = 0;
}
