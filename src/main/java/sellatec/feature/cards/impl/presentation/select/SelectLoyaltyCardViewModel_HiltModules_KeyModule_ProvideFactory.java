/*
 * Supplies the true key-set entry for SelectLoyaltyCardViewModel through one shared factory.
 * create returns the holder's instance, and get delegates to the module's provide.
 */
package sellatec.feature.cards.impl.presentation.select;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SelectLoyaltyCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectLoyaltyCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectLoyaltyCardViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is built on first access to this holder, and JVM class initialisation ensures
   * that happens only once.
   */
  private static final class InstanceHolder {
    static final SelectLoyaltyCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectLoyaltyCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
