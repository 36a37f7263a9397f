package sellatec.feature.fueling_stepper.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FuelingProgressViewModel_Factory implements Factory<FuelingProgressViewModel> {
  @Override
  public FuelingProgressViewModel get() {
    throw null;
  }
}
