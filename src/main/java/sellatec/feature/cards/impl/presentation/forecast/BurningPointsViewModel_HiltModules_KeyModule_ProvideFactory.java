/*
 * Factory for the KeyModule entry. create returns the single instance from InstanceHolder, which
 * the JVM builds on the first use of that holder. get, like the static provide, delegates to
 * KeyModule.provide, which returns true.
 */
package sellatec.feature.cards.impl.presentation.forecast;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BurningPointsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BurningPointsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BurningPointsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final BurningPointsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BurningPointsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
