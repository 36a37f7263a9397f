package sellatec.core.network.api.user.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import sellatec.core.network.api.cards.models.response.CardShortInfo

/**
 * Response for connect card, contains short info about the card
 */

@JsonClass(generateAdapter = true)
public class AuthCardConnectResponse(
    @Json(name = "cardShortInfo")
    public val cardShortInfo: CardShortInfo
)
