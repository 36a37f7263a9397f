/*
 * Holds one block of extra-bonus texts; the two social-network fields are optional and may be
 * null.
 */
package sellatec.core.data_store.api.db.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExtraBonusesEntity(
    val title: String,
    val friendsCondition: String,
    val friendsBonus: String,
    val socialNetworkCondition: String?,
    val socialNetworkBonus: String?,
)
