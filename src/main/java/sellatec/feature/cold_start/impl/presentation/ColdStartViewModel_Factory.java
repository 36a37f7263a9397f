package sellatec.feature.cold_start.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ColdStartViewModel_Factory implements Factory<ColdStartViewModel> {
  @Override
  public final ColdStartViewModel get() {
    throw null;
  }
}
