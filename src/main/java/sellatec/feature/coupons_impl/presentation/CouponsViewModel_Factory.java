package sellatec.feature.coupons_impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CouponsViewModel_Factory implements Factory<CouponsViewModel> {
  @Override
  public final CouponsViewModel get() {
    throw null;
  }
}
