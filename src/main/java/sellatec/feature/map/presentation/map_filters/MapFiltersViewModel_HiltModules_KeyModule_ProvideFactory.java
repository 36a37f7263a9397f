/*
 * Supplies the MapFiltersViewModel KeyModule entry for Dagger as a Factory of Boolean. get() and
 * provide() both return KeyModule.provide(), which is true. create() hands out one shared instance
 * from a nested holder class, which the JVM initialises on first access.
 */
package sellatec.feature.map.presentation.map_filters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MapFiltersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MapFiltersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same factory object.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MapFiltersViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MapFiltersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MapFiltersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
