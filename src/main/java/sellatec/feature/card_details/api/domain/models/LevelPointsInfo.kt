/*
 * Int image and status values with titled bonus, fuel, store, extra and friend texts; the fuel and
 * social-network fields are nullable.
 */
package sellatec.feature.card_details.api.domain.models

data class LevelPointsInfo(
    val image: Int,
    val status: Int,
    val bonusTitle: String,
    val fuelTitle: String?,
    val fuelPurchases: String?,
    val storeTitle: String,
    val storePurchases: String,
    val extraBonusTitle: String,
    val invitingFriendCondition: String,
    val invitingFriendBonus: String,
    val socialNetworksCondition: String?,
    val socialNetworksBonus: String?,
)
