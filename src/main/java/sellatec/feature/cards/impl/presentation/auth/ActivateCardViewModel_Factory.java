package sellatec.feature.cards.impl.presentation.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory registered for ActivateCardViewModel; the graph calls get() on demand.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivateCardViewModel_Factory implements Factory<ActivateCardViewModel> {
  @Override
  public final ActivateCardViewModel get() {
    throw null;
  }
}
