package sellatec.feature.partners_impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies GetPromotedOffersUseCase when the graph requests it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPromotedOffersUseCase_Factory implements Factory<GetPromotedOffersUseCase> {
  @Override
  public final GetPromotedOffersUseCase get() {
    throw null;
  }
}
