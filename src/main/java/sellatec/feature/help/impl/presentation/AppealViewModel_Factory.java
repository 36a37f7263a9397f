package sellatec.feature.help.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppealViewModel_Factory implements Factory<AppealViewModel> {
  @Override
  public AppealViewModel get() {
    throw null;
  }
}
