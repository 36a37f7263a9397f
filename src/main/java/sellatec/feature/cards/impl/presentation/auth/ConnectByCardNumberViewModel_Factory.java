package sellatec.feature.cards.impl.presentation.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConnectByCardNumberViewModel_Factory implements Factory<ConnectByCardNumberViewModel> {
  /**
   * Supplies ConnectByCardNumberViewModel to the Dagger graph through get().
   */
  @Override
  public final ConnectByCardNumberViewModel get() {
    throw null;
  }
}
