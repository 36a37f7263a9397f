/*
 * Supplies the KeyModule key-set entry for EDataViewModel. get() boxes the true returned by
 * KeyModule.provide(). The factory has no state, so create() returns one shared instance.
 */
package sellatec.feature.e_agreement.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EDataViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialized on the first create() call; JVM class initialization makes the single instance
   * thread-safe.
   */
  private static final class InstanceHolder {
    static final EDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EDataViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
