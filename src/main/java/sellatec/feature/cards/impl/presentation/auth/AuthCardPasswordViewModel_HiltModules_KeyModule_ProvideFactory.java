package sellatec.feature.cards.impl.presentation.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the key module's Boolean; get() always returns TRUE and keeps no state.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthCardPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
