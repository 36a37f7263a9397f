package sellatec.feature.partners_impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies GetOffersCategoriesUseCase when the graph requests it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetOffersCategoriesUseCase_Factory implements Factory<GetOffersCategoriesUseCase> {
  @Override
  public final GetOffersCategoriesUseCase get() {
    throw null;
  }
}
