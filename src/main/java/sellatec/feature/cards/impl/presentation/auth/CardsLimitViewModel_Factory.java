package sellatec.feature.cards.impl.presentation.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardsLimitViewModel_Factory implements Factory<CardsLimitViewModel> {
  /**
   * Supplies CardsLimitViewModel to the Dagger graph through get().
   */
  @Override
  public final CardsLimitViewModel get() {
    throw null;
  }
}
