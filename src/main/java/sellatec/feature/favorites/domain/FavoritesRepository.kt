/*
 * Contract for favorites kept per FavoritesEntity type: toggle and observe entries by type, clear
 * them all, and stream the combined favorite items wrapped in ApiResult.
 */
package sellatec.feature.favorites.domain

import kotlinx.coroutines.flow.Flow
import sellatec.core.data_store.api.db.entities.FavoritesEntity
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.favorites.domain.models.FavoriteItem

interface FavoritesRepository {
    suspend fun switchFavoriteStatus(id: String, type: FavoritesEntity.Type)
    fun observeFavoritesByType(type: FavoritesEntity.Type): Flow<List<FavoritesEntity>>
    suspend fun clearFavorites()
    fun observeFavoriteItems(): Flow<ApiResult<List<FavoriteItem>>>
}
