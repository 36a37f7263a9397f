package sellatec.feature.map.presentation.map_filters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated factory that supplies MapFiltersViewModel to the graph.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapFiltersViewModel_Factory implements Factory<MapFiltersViewModel> {
  @Override
  public MapFiltersViewModel get() {
      throw null;
  }
}
