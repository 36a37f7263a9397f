package sellatec.feature.partners_impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies OfferIsNewUseCase when the graph requests it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OfferIsNewUseCase_Factory implements Factory<OfferIsNewUseCase> {
  @Override
  public final OfferIsNewUseCase get() {
    throw null;
  }
}
