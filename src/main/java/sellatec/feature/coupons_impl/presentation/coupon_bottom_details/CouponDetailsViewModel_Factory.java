package sellatec.feature.coupons_impl.presentation.coupon_bottom_details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CouponDetailsViewModel_Factory implements Factory<CouponDetailsViewModel> {
  @Override
  public CouponDetailsViewModel get() {
    throw null;
  }
}
