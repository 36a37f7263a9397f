/*
 * Creates MarkAsFavoriteUseCase objects for Dagger. The stored PartnersRepository provider is
 * queried on every get call, and newInstance passes the repository straight to the use case
 * constructor.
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
public final class MarkAsFavoriteUseCase_Factory implements Factory<MarkAsFavoriteUseCase> {
  private final Provider<PartnersRepository> repositoryProvider;

  private MarkAsFavoriteUseCase_Factory(Provider<PartnersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MarkAsFavoriteUseCase get() {
    // Each call returns a new use case. Any sharing of the repository comes from the provider, not
    // from this factory.
    return newInstance(repositoryProvider.get());
  }

  public static MarkAsFavoriteUseCase_Factory create(
      Provider<PartnersRepository> repositoryProvider) {
    return new MarkAsFavoriteUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case directly from a repository that is already available.
   */
  public static MarkAsFavoriteUseCase newInstance(PartnersRepository repository) {
    return new MarkAsFavoriteUseCase(repository);
  }
}
