/*
 * Supplies the key-set marker for PromoDetailsViewModel: get() and provide() both return true from
 * KeyModule. The single factory lives in InstanceHolder and is created on the first call to
 * create(), so every create() returns that same object.
 */
package sellatec.feature_promo_impl.presentation.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PromoDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PromoDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PromoDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM initializes this class once, even when several threads make the first
   * call to create() at the same time.
   */
  private static final class InstanceHolder {
    static final PromoDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PromoDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
