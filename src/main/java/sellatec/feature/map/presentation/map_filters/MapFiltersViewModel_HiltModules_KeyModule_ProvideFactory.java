package sellatec.feature.map.presentation.map_filters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Provides the marker value that registers MapFiltersViewModel in the Hilt key set.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapFiltersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Only the presence of this entry matters, not the value.
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
