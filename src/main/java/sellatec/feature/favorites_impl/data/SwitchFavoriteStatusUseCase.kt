package sellatec.feature.favorites_impl.data

import javax.inject.Inject
import sellatec.feature.favorites.domain.FavoritesRepository

/**
 * Dagger supplies the repository through constructor injection.
 */
class SwitchFavoriteStatusUseCase
@Inject constructor(private val favoritesRepository: FavoritesRepository)
