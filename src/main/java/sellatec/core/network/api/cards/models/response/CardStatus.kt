/*
 * Maps the card status strings in JSON responses to enum constants.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class CardStatus {
    @Json(name = "active")
    ACTIVE,

    @Json(name = "blocked")
    BLOCKED,

    @Json(name = "password_required")
    PASSWORD_REQUIRED,
}
