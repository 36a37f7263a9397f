/*
 * Produces GetPromotedOffersUseCase instances for Dagger. create keeps a single PartnersRepository
 * provider, and get fetches a repository from it each time and forwards it to newInstance, which
 * calls the constructor.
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
public final class GetPromotedOffersUseCase_Factory implements Factory<GetPromotedOffersUseCase> {
  private final Provider<PartnersRepository> repositoryProvider;

  private GetPromotedOffersUseCase_Factory(Provider<PartnersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPromotedOffersUseCase get() {
    // The repository is looked up here rather than in create. Building the factory therefore never
    // touches the repository until a use case is actually needed.
    return newInstance(repositoryProvider.get());
  }

  public static GetPromotedOffersUseCase_Factory create(
      Provider<PartnersRepository> repositoryProvider) {
    return new GetPromotedOffersUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case directly from a repository value, bypassing the provider.
   */
  public static GetPromotedOffersUseCase newInstance(PartnersRepository repository) {
    return new GetPromotedOffersUseCase(repository);
  }
}
