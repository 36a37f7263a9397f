package sellatec.feature.partners_impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies GetPartnersOffersUseCase when the graph requests it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPartnersOffersUseCase_Factory implements Factory<GetPartnersOffersUseCase> {
  @Override
  public final GetPartnersOffersUseCase get() {
    throw null;
  }
}
