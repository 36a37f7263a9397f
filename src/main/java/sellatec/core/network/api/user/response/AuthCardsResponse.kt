/*
 * Holds one card entry of a card list, with all three properties required.
 */
package sellatec.core.network.api.user.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key for the card number here is number, unlike cardNumber in AuthCardInfo.
 */
@JsonClass(generateAdapter = true)
public class AuthCardsResponse(
    /**
     * Card id
     */
    @Json(name = "id")
    public val id: String,
    /**
     * Card number
     */
    @Json(name = "number")
    public val number: String,
    /**
     * Card level
     */
    @Json(name = "cardLevel")
    public val cardLevel: CardLevelResponse
)
