/*
 * Describes one loyalty program tied to country and language codes, combining nested blocks, lists
 * of discounts and links, and spend terms. All eight properties are non-null, so its adapter fails
 * unless every key is present with a non-null value.
 */
package sellatec.core.network.api.dictionary.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LoyaltyProgramResponse(
    @Json(name = "countryCode")
    val countryCode: String,
    @Json(name = "languageCode")
    val languageCode: String,
    @Json(name = "welcomeBlock")
    val welcomeBlock: WelcomeBlockResponse,
    @Json(name = "discounts")
    val discounts: List<DiscountsResponse>,
    @Json(name = "additionalBlock")
    val additionalBlock: AdditionalBlockResponse,
    @Json(name = "spend")
    val spend: SpendResponse,
    @Json(name = "howToLevelUpTitle")
    val howToLevelUpTitle: HowToLevelUpTitleResponse,
    @Json(name = "links")
    val links: List<LinksResponse>
)
