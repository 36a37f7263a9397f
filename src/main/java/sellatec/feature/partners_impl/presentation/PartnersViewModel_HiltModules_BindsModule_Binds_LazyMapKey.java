package sellatec.feature.partners_impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PartnersViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Key for the view model binding; the field name matches the view model class.
   */
  public static final int PartnersViewModel = 0;
}
