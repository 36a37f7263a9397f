package sellatec.feature.map.data.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated factory that supplies LastLocationUseCase to the graph.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LastLocationUseCase_Factory implements Factory<LastLocationUseCase> {
  @Override
  public LastLocationUseCase get() {
      throw null;
  }
}
