/*
 * Dagger Factory yielding the KeySet value for ConnectByCardNumberViewModel. get() boxes the
 * result of provide(), which forwards to KeyModule.provide() and so is always true.
 */
package sellatec.feature.cards.impl.presentation.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ConnectByCardNumberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConnectByCardNumberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConnectByCardNumberViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialization-on-demand holder: the JVM builds INSTANCE once, when create() first reads it,
   * and every later create() returns it.
   */
  private static final class InstanceHolder {
    static final ConnectByCardNumberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConnectByCardNumberViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
