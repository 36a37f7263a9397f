package sellatec.feature.cards.impl.presentation.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateVirtualCardViewModel_Factory implements Factory<CreateVirtualCardViewModel> {
  /**
   * Supplies CreateVirtualCardViewModel to the Dagger graph through get().
   */
  @Override
  public final CreateVirtualCardViewModel get() {
    throw null;
  }
}
