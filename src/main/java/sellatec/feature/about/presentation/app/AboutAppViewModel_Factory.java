package sellatec.feature.about.presentation.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AboutAppViewModel_Factory implements Factory<AboutAppViewModel> {
  @Override
  public final AboutAppViewModel get() {
    throw null;
  }
}
