package sellatec.feature_promo_impl.presentation.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A {@link Factory} implementation.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class PromoDetailsViewModel_Factory implements Factory<PromoDetailsViewModel> {
  /**
   * Dagger calls this whenever the object graph needs a PromoDetailsViewModel instance.
   */
  @Override
  public PromoDetailsViewModel get() {
    throw null;
  }

}
