package sellatec.feature.partners_impl.presentation.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for PartnersOfferDetailsViewModel. throw null raises a NullPointerException, so
 * get() never returns an instance.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class PartnersOfferDetailsViewModel_Factory implements Factory<sellatec.feature.partners_impl.presentation.details.PartnersOfferDetailsViewModel> {
  @Override
  public sellatec.feature.partners_impl.presentation.details.PartnersOfferDetailsViewModel get() {
    throw null;
  }
}
