/*
 * Request body for fetching favorites, carrying the required sessionId and cardId strings.
 */
package sellatec.core.network.api.favorites.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class GetFavoritesBody(
    @Json(name = "sessionId")
    public val sessionId: String,
    @Json(name = "cardId")
    public val cardId: String
)
