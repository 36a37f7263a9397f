package sellatec.feature.coupons_impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CouponsRepositoryImpl_Factory implements Factory<CouponsRepositoryImpl> {
  @Override
  public final CouponsRepositoryImpl get() {
    throw null;
  }
}
