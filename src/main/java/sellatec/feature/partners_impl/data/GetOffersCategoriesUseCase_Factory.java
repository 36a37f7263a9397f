/*
 * Supplies GetOffersCategoriesUseCase objects to Dagger. create wraps one PartnersRepository
 * provider, and each get call asks that provider for a repository and passes it to newInstance,
 * which calls the use case constructor.
 */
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
  private final Provider<PartnersRepository> repositoryProvider;

  private GetOffersCategoriesUseCase_Factory(Provider<PartnersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOffersCategoriesUseCase get() {
    // Builds a new use case on every call. Whether the repository behind it is shared depends only
    // on the provider given to create.
    return newInstance(repositoryProvider.get());
  }

  public static GetOffersCategoriesUseCase_Factory create(
      Provider<PartnersRepository> repositoryProvider) {
    return new GetOffersCategoriesUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets callers build the use case directly from a repository they already hold, with no provider
   * involved.
   */
  public static GetOffersCategoriesUseCase newInstance(PartnersRepository repository) {
    return new GetOffersCategoriesUseCase(repository);
  }
}
