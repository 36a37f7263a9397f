package sellatec.feature.payment.impl.presentation.sbp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SbpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Always returns the shared Boolean.TRUE instance, the same object on every call.
   */
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  /**
   * Declares no members.
   */
  public static final class InstanceHolder {
  }
}
