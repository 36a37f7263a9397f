/*
 * Holds the fully qualified view model class name used as the lazy map key for the KeyModule
 * entry. The typed field keeps the CouponsViewModel type referenced alongside that string.
 */
package sellatec.feature.coupons_impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class CouponsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static CouponsViewModel keepFieldType;

  public static String lazyClassKeyName = "sellatec.feature.coupons_impl.presentation.CouponsViewModel";
}
