package sellatec.feature.map.data.map_search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated factory that supplies SearchStationUseCase to the graph.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchStationUseCase_Factory implements Factory<SearchStationUseCase> {
  @Override
  public SearchStationUseCase get() {
      throw null;
  }
}
