/*
 * Dagger Factory that supplies the Boolean key-set entry for DisconnectCardViewModel by delegating
 * to KeyModule.provide. create returns one shared instance held in a nested class, which the JVM
 * initializes on first access to it.
 */
package sellatec.feature.settings.impl.presentation.disconnect_card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DisconnectCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true into a Boolean.
    return provide();
  }

  public static DisconnectCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DisconnectCardViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built once, the first time create reads it, with no explicit
   * locking.
   */
  private static final class InstanceHolder {
    static final DisconnectCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DisconnectCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
