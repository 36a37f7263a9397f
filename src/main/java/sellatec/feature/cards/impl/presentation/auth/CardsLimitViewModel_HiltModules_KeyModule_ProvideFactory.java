/*
 * Factory for the KeySet Boolean of CardsLimitViewModel. Since KeyModule.provide() returns true,
 * get() always yields Boolean.TRUE after autoboxing.
 */
package sellatec.feature.cards.impl.presentation.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CardsLimitViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CardsLimitViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CardsLimitViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays creating the single shared factory until create() first touches it;
   * later calls return that same object.
   */
  private static final class InstanceHolder {
    static final CardsLimitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardsLimitViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
