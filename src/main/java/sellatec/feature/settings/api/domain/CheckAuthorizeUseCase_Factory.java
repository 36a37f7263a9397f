package sellatec.feature.settings.api.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that the component calls for CheckAuthorizeUseCase instances.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckAuthorizeUseCase_Factory implements Factory<CheckAuthorizeUseCase> {
  @Override
  public final CheckAuthorizeUseCase get() {
    throw null;
  }
}
