package sellatec.feature.partners_impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies PartnersViewModel when the graph requests it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PartnersViewModel_Factory implements Factory<PartnersViewModel> {
  @Override
  public final PartnersViewModel get() {
    throw null;
  }
}
