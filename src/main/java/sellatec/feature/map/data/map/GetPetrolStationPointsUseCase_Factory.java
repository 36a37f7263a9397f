package sellatec.feature.map.data.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated factory that supplies GetPetrolStationPointsUseCase to the graph.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPetrolStationPointsUseCase_Factory implements Factory<GetPetrolStationPointsUseCase> {
  @Override
  public GetPetrolStationPointsUseCase get() {
      throw null;
  }
}
