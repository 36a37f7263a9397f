package sellatec.feature.e_agreement.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EDataViewModel_Factory implements Factory<EDataViewModel> {
  @Override
  public EDataViewModel get() {
    throw null;
  }
}
