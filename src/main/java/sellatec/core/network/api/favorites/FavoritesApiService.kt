/*
 * Declares Retrofit POST calls that save, list and delete user favorites, each sending a JSON body
 * and returning the reply inside a Result.
 */
package sellatec.core.network.api.favorites

import sellatec.core.network.api.core.models.Response
import sellatec.core.network.api.favorites.models.request.GetFavoritesBody
import sellatec.core.network.api.favorites.models.request.SaveFavoritesBody
import retrofit2.http.Body
import retrofit2.http.POST

public interface FavoritesApiService {
    @POST("user/favorites/save")
    public suspend fun saveFavorites(@Body body: SaveFavoritesBody): Result<Response<Boolean>>

    @POST("user/favorites/stations")
    public suspend fun getFavorites(@Body body: GetFavoritesBody): Result<Response<List<String>>>

    /**
     * Uses the same body type as save, so it identifies the item by id and type.
     */
    @POST("user/favorites/delete")
    public suspend fun deleteFavorites(@Body body: SaveFavoritesBody): Result<Response<Boolean>>
}
