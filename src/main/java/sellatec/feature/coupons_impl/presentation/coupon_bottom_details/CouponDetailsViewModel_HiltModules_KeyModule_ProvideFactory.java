/*
 * Supplies the KeyModule entry for CouponDetailsViewModel. Both get() and the static provide()
 * forward to KeyModule.provide(), which returns true, and get() boxes that into a Boolean. The
 * factory keeps no state, so create() hands out one shared instance.
 */
package sellatec.feature.coupons_impl.presentation.coupon_bottom_details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CouponDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CouponDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CouponDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized only when create() first touches INSTANCE. JVM class
   * initialization makes that single instance thread-safe without locking.
   */
  private static final class InstanceHolder {
    static final CouponDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CouponDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
