package sellatec.feature.cards.impl.presentation.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardSmsViewModel_Factory implements Factory<CardSmsViewModel> {
  /**
   * Supplies CardSmsViewModel to the Dagger graph through get().
   */
  @Override
  public final CardSmsViewModel get() {
    throw null;
  }
}
