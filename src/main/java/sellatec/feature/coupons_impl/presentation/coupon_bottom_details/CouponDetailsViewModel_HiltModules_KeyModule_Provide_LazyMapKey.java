package sellatec.feature.coupons_impl.presentation.coupon_bottom_details;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CouponDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int key = 0;
}
