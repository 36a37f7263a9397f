package sellatec.feature.cards.impl.presentation.password;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreatePasswordViewModel_Factory implements Factory<CreatePasswordViewModel> {
  @Override
  public CreatePasswordViewModel get() {
    throw null;
  }
}
