/*
 * Holds one bonus tier's texts as read from JSON. title and both purchase texts are required,
 * while both fuel texts may be null or absent.
 */
package sellatec.core.data_store.api.db.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class BonusesEntity(
    @JvmField
    public val title: String,
    @JvmField
    public val fuelCondition: String?,
    @JvmField
    public val fuelBonus: String?,
    @JvmField
    public val purchaseCondition: String,
    @JvmField
    public val purchaseBonus: String
) {
}
