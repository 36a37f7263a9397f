/*
 * Dagger factory for the key-set entry of RegionListViewModel: get and provide both delegate to
 * KeyModule.provide, which returns true, and create always hands out one shared instance.
 */
package sellatec.feature.regions.impl.presentation.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RegionListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RegionListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RegionListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building the shared factory until create first touches it, relying on
   * class initialization for a single instance.
   */
  private static final class InstanceHolder {
    static final RegionListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegionListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
