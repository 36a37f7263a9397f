/*
 * Dagger factory for KeyModule's key-set entry. It has no dependencies, so create always hands out
 * the single InstanceHolder instance, which is built when that holder loads. get and the static
 * provide both forward to KeyModule.provide, giving true.
 */
package sellatec.feature.map.presentation.map_search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MapSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MapSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MapSearchViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MapSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MapSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
