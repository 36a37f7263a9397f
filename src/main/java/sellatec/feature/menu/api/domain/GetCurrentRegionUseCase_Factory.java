package sellatec.feature.menu.api.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory type registered for GetCurrentRegionUseCase.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class GetCurrentRegionUseCase_Factory implements Factory<GetCurrentRegionUseCase> {
  @Override
  public GetCurrentRegionUseCase get() {
    throw null;
  }
}
