package sellatec.feature.fueling_stepper.impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FuelingProgressRepositoryImpl_Factory implements Factory<FuelingProgressRepositoryImpl> {
  @Override
  public FuelingProgressRepositoryImpl get() {
    throw null;
  }
}
