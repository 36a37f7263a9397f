/*
 * Holds the class-name string that keys the view model's Binds map entry. The typed field and the
 * annotations let a code shrinker keep the class and update the string if it renames it.
 */
package sellatec.feature.partners_impl.presentation.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class PartnersOfferDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static PartnersOfferDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "sellatec.feature.partners_impl.presentation.details.PartnersOfferDetailsViewModel";
}
