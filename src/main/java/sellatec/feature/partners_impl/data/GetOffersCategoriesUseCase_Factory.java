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
public final class GetOffersCategoriesUseCase_Factory implements Factory<GetOffersCategoriesUseCase> {
  private final Provider<PartnersRepository> partnersRepositoryProvider;

  private GetOffersCategoriesUseCase_Factory(
      Provider<PartnersRepository> partnersRepositoryProvider) {
    this.partnersRepositoryProvider = partnersRepositoryProvider;
  }

  @Override
  public GetOffersCategoriesUseCase get() {
    return newInstance(partnersRepositoryProvider.get());
  }

  public static GetOffersCategoriesUseCase_Factory create(
      Provider<PartnersRepository> partnersRepositoryProvider) {
    return new GetOffersCategoriesUseCase_Factory(partnersRepositoryProvider);
  }

  public static GetOffersCategoriesUseCase newInstance(PartnersRepository partnersRepository) {
    return new GetOffersCategoriesUseCase(partnersRepository);
  }
}
