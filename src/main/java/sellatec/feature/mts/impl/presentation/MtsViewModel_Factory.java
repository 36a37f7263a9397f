package sellatec.feature.mts.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MtsViewModel_Factory implements Factory<MtsViewModel> {
  @Override
  public final MtsViewModel get() {
    throw null;
  }
}
