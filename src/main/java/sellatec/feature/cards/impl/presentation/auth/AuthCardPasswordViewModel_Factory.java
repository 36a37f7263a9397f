package sellatec.feature.cards.impl.presentation.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory registered for AuthCardPasswordViewModel; the graph calls get() on demand.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthCardPasswordViewModel_Factory implements Factory<AuthCardPasswordViewModel> {
  @Override
  public final AuthCardPasswordViewModel get() {
    throw null;
  }
}
