package sellatec.feature.partners_impl.presentation.category;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PartnersCategoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Key for the view model key entry; the field name matches the view model class.
   */
  public static final int PartnersCategoryViewModel = 0;
}
