package sellatec.feature.map.data.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated factory that supplies GetLastLocationUseCase to the graph.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetLastLocationUseCase_Factory implements Factory<GetLastLocationUseCase> {
  @Override
  public GetLastLocationUseCase get() {
      throw null;
  }
}
