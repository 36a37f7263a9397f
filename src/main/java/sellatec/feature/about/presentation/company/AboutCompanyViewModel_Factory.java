package sellatec.feature.about.presentation.company;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AboutCompanyViewModel_Factory implements Factory<AboutCompanyViewModel> {
  @Override
  public final AboutCompanyViewModel get() {
    throw null;
  }
}
