/*
 * Request body naming a favorite item by itemId and itemType for a session; cardId is optional and
 * defaults to null when omitted.
 */
package sellatec.core.network.api.favorites.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class SaveFavoritesBody(
    @Json(name = "sessionId")
    public val sessionId: String,
    @Json(name = "cardId")
    public val cardId: String? = null,
    @Json(name = "itemId")
    public val itemId: String,
    @Json(name = "itemType")
    public val itemType: String
)
