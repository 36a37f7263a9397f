package sellatec.feature.menu.api.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory type registered for GetBadgeCountersUseCase.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class GetBadgeCountersUseCase_Factory implements Factory<GetBadgeCountersUseCase> {
  @Override
  public GetBadgeCountersUseCase get() {
    throw null;
  }
}
