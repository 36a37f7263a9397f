package sellatec.feature.settings.api.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that the component calls for GetPersonalInfoUseCase instances.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPersonalInfoUseCase_Factory implements Factory<GetPersonalInfoUseCase> {
  @Override
  public final GetPersonalInfoUseCase get() {
    throw null;
  }
}
