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
  private final Provider<PartnersRepository> partnersRepositoryProvider;

  private MarkAsFavoriteUseCase_Factory(Provider<PartnersRepository> partnersRepositoryProvider) {
    this.partnersRepositoryProvider = partnersRepositoryProvider;
  }

  @Override
  public MarkAsFavoriteUseCase get() {
    return newInstance(partnersRepositoryProvider.get());
  }

  public static MarkAsFavoriteUseCase_Factory create(
      Provider<PartnersRepository> partnersRepositoryProvider) {
    return new MarkAsFavoriteUseCase_Factory(partnersRepositoryProvider);
  }

  public static MarkAsFavoriteUseCase newInstance(PartnersRepository partnersRepository) {
    return new MarkAsFavoriteUseCase(partnersRepository);
  }
}
