package sellatec.feature.map.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated factory that supplies MapViewModel to the graph.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapViewModel_Factory implements Factory<MapViewModel> {
  @Override
  public MapViewModel get() {
      throw null;
  }
}
