/*
 * Dagger factory for SendSmsCodeUseCase, which takes no dependencies. create returns one shared
 * factory, and every get builds a new use case.
 */
package sellatec.feature.settings.api.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendSmsCodeUseCase_Factory implements Factory<SendSmsCodeUseCase> {
  @Override
  public SendSmsCodeUseCase get() {
    return newInstance();
  }

  public static SendSmsCodeUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SendSmsCodeUseCase newInstance() {
    return new SendSmsCodeUseCase();
  }

  /**
   * The holder class delays creating the single factory until create first touches it.
   */
  private static final class InstanceHolder {
    static final SendSmsCodeUseCase_Factory INSTANCE = new SendSmsCodeUseCase_Factory();
  }
}
