/*
 * Builds GetPartnersOffersUseCase from a PartnersRepository for Dagger. create stores the
 * repository provider, get resolves it on each call, and newInstance runs the constructor with the
 * result.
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
public final class GetPartnersOffersUseCase_Factory implements Factory<GetPartnersOffersUseCase> {
  private final Provider<PartnersRepository> repositoryProvider;

  private GetPartnersOffersUseCase_Factory(Provider<PartnersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPartnersOffersUseCase get() {
    // Nothing is cached here, so two get calls yield two distinct use case objects, even if the
    // provider returns the same repository both times.
    return newInstance(repositoryProvider.get());
  }

  public static GetPartnersOffersUseCase_Factory create(
      Provider<PartnersRepository> repositoryProvider) {
    return new GetPartnersOffersUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case without a provider, for example from a repository created by hand.
   */
  public static GetPartnersOffersUseCase newInstance(PartnersRepository repository) {
    return new GetPartnersOffersUseCase(repository);
  }
}
