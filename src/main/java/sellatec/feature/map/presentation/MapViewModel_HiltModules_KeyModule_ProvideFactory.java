package sellatec.feature.map.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Provides the marker value that registers MapViewModel in the Hilt key set.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The value itself carries no data. Only its presence in the set matters.
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
