/*
 * Builds SwitchFavoriteStatusUseCase around a FavoritesRepository taken from a provider. create
 * wraps the provider, and each get call resolves the repository and then constructs a new use case
 * through newInstance. The provider is resolved on every get, so each use case receives whatever
 * instance the repository binding supplies at that moment.
 */
package sellatec.feature.favorites_impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.feature.favorites.domain.FavoritesRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SwitchFavoriteStatusUseCase_Factory implements Factory<SwitchFavoriteStatusUseCase> {
  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private SwitchFavoriteStatusUseCase_Factory(
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
  }

  @Override
  public SwitchFavoriteStatusUseCase get() {
    return newInstance(favoritesRepositoryProvider.get());
  }

  public static SwitchFavoriteStatusUseCase_Factory create(
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    return new SwitchFavoriteStatusUseCase_Factory(favoritesRepositoryProvider);
  }

  public static SwitchFavoriteStatusUseCase newInstance(FavoritesRepository favoritesRepository) {
    return new SwitchFavoriteStatusUseCase(favoritesRepository);
  }
}
