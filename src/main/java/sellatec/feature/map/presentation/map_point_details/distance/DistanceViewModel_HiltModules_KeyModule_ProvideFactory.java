/*
 * Dagger factory for KeyModule's key-set entry. It has no dependencies, so create always returns
 * the one shared instance held by InstanceHolder, which is built when that holder class is first
 * loaded. Both get and the static provide forward to KeyModule.provide and yield true.
 */
package sellatec.feature.map.presentation.map_point_details.distance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DistanceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DistanceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DistanceViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DistanceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DistanceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
