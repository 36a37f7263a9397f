/*
 * Supplies the key-set marker for SbpViewModel to Dagger. get and provide both return
 * KeyModule.provide(), which is always true, and the factory holds no state.
 */
package sellatec.feature.payment.impl.presentation.sbp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SbpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SbpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // One shared instance, built by the holder class the first time create is called; a stateless
    // factory needs no copies.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SbpViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SbpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SbpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
