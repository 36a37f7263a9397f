package sellatec.feature.settings.api.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that the component calls for ChangeContactDetailsUseCase instances.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeContactDetailsUseCase_Factory implements Factory<ChangeContactDetailsUseCase> {
  @Override
  public final ChangeContactDetailsUseCase get() {
    throw null;
  }
}
