package sellatec.feature.partners_impl.presentation.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PartnersOfferDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Key holder for the view model's map entry. The value itself carries no data.
   */
  public static final int key = 0;
}
