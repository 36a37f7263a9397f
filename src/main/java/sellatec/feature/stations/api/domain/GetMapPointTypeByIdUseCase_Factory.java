package sellatec.feature.stations.api.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger provider for GetMapPointTypeByIdUseCase; the graph calls get() whenever an instance is
 * needed.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetMapPointTypeByIdUseCase_Factory implements Factory<GetMapPointTypeByIdUseCase> {
  @Override
  public final GetMapPointTypeByIdUseCase get() {
    throw null;
  }
}
