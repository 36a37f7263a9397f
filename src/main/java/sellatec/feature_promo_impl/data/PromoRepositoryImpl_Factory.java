package sellatec.feature_promo_impl.data;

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
public final class PromoRepositoryImpl_Factory implements Factory<PromoRepositoryImpl> {
  /**
   * Dagger calls this whenever the object graph needs a PromoRepositoryImpl.
   */
  @Override
  public PromoRepositoryImpl get() {
    throw null;
  }

}
