package sellatec.feature.partners_impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.feature.partners.domain.PartnersRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPromotedOffersUseCase_Factory implements Factory<GetPromotedOffersUseCase> {
  private final Provider<PartnersRepository> partnersRepositoryProvider;

  private GetPromotedOffersUseCase_Factory(
      Provider<PartnersRepository> partnersRepositoryProvider) {
    this.partnersRepositoryProvider = partnersRepositoryProvider;
  }

  @Override
  public GetPromotedOffersUseCase get() {
    return newInstance(partnersRepositoryProvider.get());
  }

  public static GetPromotedOffersUseCase_Factory create(
      Provider<PartnersRepository> partnersRepositoryProvider) {
    return new GetPromotedOffersUseCase_Factory(partnersRepositoryProvider);
  }

  public static GetPromotedOffersUseCase newInstance(PartnersRepository partnersRepository) {
    return new GetPromotedOffersUseCase(partnersRepository);
  }
}
