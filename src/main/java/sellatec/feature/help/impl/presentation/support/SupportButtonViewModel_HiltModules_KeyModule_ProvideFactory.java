/*
 * A stateless Dagger factory for the KeyModule key-set entry. get() and provide() both delegate to
 * KeyModule.provide(), so they return true. create() returns one shared instance held in a lazily
 * loaded holder class.
 */
package sellatec.feature.help.impl.presentation.support;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SupportButtonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SupportButtonViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SupportButtonViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Initialised when InstanceHolder is first touched, which happens on the first create() call.
     */
    static final SupportButtonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SupportButtonViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
