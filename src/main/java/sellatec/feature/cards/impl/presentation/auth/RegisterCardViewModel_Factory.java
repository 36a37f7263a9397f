package sellatec.feature.cards.impl.presentation.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegisterCardViewModel_Factory implements Factory<RegisterCardViewModel> {
  /**
   * Supplies RegisterCardViewModel to the Dagger graph through get().
   */
  @Override
  public final RegisterCardViewModel get() {
    throw null;
  }
}
