package sellatec.feature.map.presentation.map_search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory type registered for MapSearchViewModel.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class MapSearchViewModel_Factory implements Factory<MapSearchViewModel> {
  @Override
  public MapSearchViewModel get() {
    throw null;
  }
}
