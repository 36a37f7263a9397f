/*
 * Factory for the KeySet Boolean of RegisterCardViewModel. Both get() and provide() end in
 * KeyModule.provide(), so the value is always true.
 */
package sellatec.feature.cards.impl.presentation.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RegisterCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RegisterCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RegisterCardViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: one factory is created lazily on the first create() call and returned by every
   * later call.
   */
  private static final class InstanceHolder {
    static final RegisterCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegisterCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
