package sellatec.feature.favorites.domain

import kotlinx.coroutines.flow.Flow
import sellatec.core.network.api.core.models.ApiResult

/**
 * Favorite stations by id, kept on the backend.
 */
interface FavoritesDataSource {
    fun observeFavorites(): Flow<List<String>>
    fun switchFavorites(id: String): Flow<ApiResult<Boolean>>
}
