package sellatec.feature.fueling_stepper.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FuelingProgressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Always provides Boolean.TRUE, with no other outcome.
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
