package sellatec.feature.settings.api.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that the component calls for SendSmsCodeUseCase instances.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendSmsCodeUseCase_Factory implements Factory<SendSmsCodeUseCase> {
  @Override
  public final SendSmsCodeUseCase get() {
    throw null;
  }
}
