package sellatec.feature.cards.impl.presentation.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory registered for AuthCardsViewModel; the graph calls get() on demand.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthCardsViewModel_Factory implements Factory<AuthCardsViewModel> {
  @Override
  public final AuthCardsViewModel get() {
    throw null;
  }
}
