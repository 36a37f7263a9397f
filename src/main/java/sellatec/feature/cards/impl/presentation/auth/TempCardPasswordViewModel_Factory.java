package sellatec.feature.cards.impl.presentation.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TempCardPasswordViewModel_Factory implements Factory<TempCardPasswordViewModel> {
  /**
   * Supplies TempCardPasswordViewModel to the Dagger graph through get().
   */
  @Override
  public final TempCardPasswordViewModel get() {
    throw null;
  }
}
