/*
 * Holds one card from an auth response. id, cardNumber, virtual and cardStatus are required, while
 * the other five properties accept null; AuthCardInfoJsonAdapter rejects null or absent values
 * only for the required four.
 */
package sellatec.core.network.api.user.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import sellatec.core.network.api.cards.models.response.CardLevel
import sellatec.core.network.api.cards.models.response.CardStatus
import sellatec.core.network.api.cards.models.response.ClientStatus
import sellatec.core.network.api.cards.models.response.TariffInfo

@JsonClass(generateAdapter = true)
public class AuthCardInfo(
    /**
     * Card id
     */
    @Json(name = "id")
    public val id: String,
    /**
     * Card number
     */
    @Json(name = "cardNumber")
    public val cardNumber: String,
    /**
     * `true` for a virtual card, `false` otherwise
     */
    @Json(name = "virtual")
    public val virtual: Boolean,
    @Json(name = "tempPassword")
    public val tempPassword: Boolean?,
    @Json(name = "clientStatus")
    public val clientStatus: ClientStatus?,
    @Json(name = "cardStatus")
    public val cardStatus: CardStatus,
    /**
     * User balance
     */
    @Json(name = "balance")
    public val balance: Long?,
    /**
     * Tariff information
     */
    @Json(name = "tariff")
    public val tariff: TariffInfo?,

    @Json(name = "cardLevel")
    public val cardLevel: CardLevel?
)
