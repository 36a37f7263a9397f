package sellatec.feature.cards.impl.presentation.unbind;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnbindViewModel_Factory implements Factory<UnbindViewModel> {
  @Override
  public UnbindViewModel get() {
    throw null;
  }
}
