package sellatec.feature.cards.impl.presentation.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory registered for AuthSmsViewModel; the graph calls get() on demand.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthSmsViewModel_Factory implements Factory<AuthSmsViewModel> {
  @Override
  public final AuthSmsViewModel get() {
    throw null;
  }
}
