package sellatec.core.data_store.api.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A favorite item of a card; type is stored by its enum name and date as epoch milliseconds.
 */
@Entity(tableName = "favorites_table")
data class FavoritesEntity(
    @PrimaryKey val id: String,
    val type: Type,
    val date: Long,
    val cardId: String,
) {
    enum class Type { Promo, PartnerOffer, Coupon, PromoCode }
}
