package sellatec.feature.coupons_impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class CouponsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int index = 0;
}
