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
public final class GetPartnersOffersUseCase_Factory implements Factory<GetPartnersOffersUseCase> {
  private final Provider<PartnersRepository> partnersRepositoryProvider;

  private GetPartnersOffersUseCase_Factory(
      Provider<PartnersRepository> partnersRepositoryProvider) {
    this.partnersRepositoryProvider = partnersRepositoryProvider;
  }

  @Override
  public GetPartnersOffersUseCase get() {
    return newInstance(partnersRepositoryProvider.get());
  }

  public static GetPartnersOffersUseCase_Factory create(
      Provider<PartnersRepository> partnersRepositoryProvider) {
    return new GetPartnersOffersUseCase_Factory(partnersRepositoryProvider);
  }

  public static GetPartnersOffersUseCase newInstance(PartnersRepository partnersRepository) {
    return new GetPartnersOffersUseCase(partnersRepository);
  }
}
