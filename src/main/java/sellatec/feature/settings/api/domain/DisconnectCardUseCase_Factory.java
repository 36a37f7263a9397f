package sellatec.feature.settings.api.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that the component calls for DisconnectCardUseCase instances.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DisconnectCardUseCase_Factory implements Factory<DisconnectCardUseCase> {
  @Override
  public final DisconnectCardUseCase get() {
    throw null;
  }
}
