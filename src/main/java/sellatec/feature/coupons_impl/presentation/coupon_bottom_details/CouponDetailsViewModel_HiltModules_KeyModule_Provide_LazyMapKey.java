/*
 * Holds the class-name string used as the lazy map key for the KeyModule entry. It matches the
 * BindsModule string, so both maps keyed by CouponDetailsViewModel line up.
 */
package sellatec.feature.coupons_impl.presentation.coupon_bottom_details;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class CouponDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static CouponDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "sellatec.feature.coupons_impl.presentation.coupon_bottom_details.CouponDetailsViewModel";
}
