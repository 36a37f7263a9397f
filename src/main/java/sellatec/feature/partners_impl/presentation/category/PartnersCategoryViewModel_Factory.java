package sellatec.feature.partners_impl.presentation.category;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies PartnersCategoryViewModel when the graph requests it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PartnersCategoryViewModel_Factory implements Factory<PartnersCategoryViewModel> {
  @Override
  public final PartnersCategoryViewModel get() {
    throw null;
  }
}
