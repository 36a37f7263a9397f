/*
 * Injectable use case that hands an object id and its favorite type straight to the repository to
 * toggle its favorite status.
 */
package sellatec.feature.favorites_impl.data

import javax.inject.Inject
import sellatec.core.data_store.api.db.entities.FavoritesEntity
import sellatec.feature.favorites.domain.FavoritesRepository

class SwitchFavoriteStatusUseCase
@Inject constructor(private val favoritesRepository: FavoritesRepository) {
    suspend operator fun invoke(objectId: String, type: FavoritesEntity.Type) = favoritesRepository.switchFavoriteStatus(objectId, type)
}
