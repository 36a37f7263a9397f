/*
 * Room entity for one promo code with its coupon, vendor and display details; expirationDate is
 * held as plain text.
 */
package sellatec.core.data_store.api.db.entities

import androidx.room.Entity

@Entity
data class PromoCodeEntity(
    val promoCodeId: Long,
    val id: String,
    val name: String,
    val imageUrl: String,
    val active: Boolean,
    val couponCode: String,
    val couponColor: String,
    val vendorId: String,
    val vendorName: String,
    val vendorImageUrl: String,
    val expirationDate: String,
    val howToUse: String
)
