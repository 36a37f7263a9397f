/*
 * Dagger factory for GetMapPointTypeByIdUseCase, which needs no dependencies, so one factory
 * instance is shared through a holder class that is initialized lazily.
 */
package sellatec.feature.stations.api.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetMapPointTypeByIdUseCase_Factory implements Factory<GetMapPointTypeByIdUseCase> {
  @Override
  public GetMapPointTypeByIdUseCase get() {
    // The factory is shared, but each get still constructs a new use case.
    return newInstance();
  }

  public static GetMapPointTypeByIdUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetMapPointTypeByIdUseCase newInstance() {
    return new GetMapPointTypeByIdUseCase();
  }

  private static final class InstanceHolder {
    static final GetMapPointTypeByIdUseCase_Factory INSTANCE = new GetMapPointTypeByIdUseCase_Factory();
  }
}
