package sellatec.core.network.api.user.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Response that contains the list of cards
 */
@JsonClass(generateAdapter = true)
public class AuthCardListResponse(
    /**
     * The cards of the client
     */
    @Json(name = "cards")
    public val cards: List<AuthCardsResponse>
)
