package sellatec.feature.help.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QAViewModel_Factory implements Factory<QAViewModel> {
  @Override
  public QAViewModel get() {
    throw null;
  }
}
