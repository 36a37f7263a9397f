/*
 * Holds the lazy key name for the key module's entry. It must equal the binds module's key string
 * so both map entries refer to the same view model.
 */
package sellatec.feature_promo_impl.presentation.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class PromoDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static PromoDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "sellatec.feature_promo_impl.presentation.details.PromoDetailsViewModel";
}
