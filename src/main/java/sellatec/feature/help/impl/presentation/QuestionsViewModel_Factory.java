package sellatec.feature.help.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuestionsViewModel_Factory implements Factory<QuestionsViewModel> {
  @Override
  public QuestionsViewModel get() {
    throw null;
  }
}
