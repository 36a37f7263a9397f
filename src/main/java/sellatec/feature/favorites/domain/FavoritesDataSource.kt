package sellatec.feature.favorites.domain

import kotlinx.coroutines.flow.Flow
import sellatec.core.data_store.api.db.entities.FavoritesEntity

/**
 * Streams favorites; the type filter takes a raw string, not FavoritesEntity.Type.
 */
interface FavoritesDataSource {
    fun observeFavorites(): Flow<List<FavoritesEntity>>
    fun observeFavoritesByType(type: String): Flow<List<FavoritesEntity>>
}
