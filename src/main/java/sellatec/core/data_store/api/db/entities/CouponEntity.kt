/*
 * Room row for one coupon. The expiration date and the status are kept as plain strings, and as a
 * data class it compares and hashes by all nine fields.
 */
package sellatec.core.data_store.api.db.entities

import androidx.room.Entity

@Entity
public data class CouponEntity(
    @JvmField
    public final val couponId: Long,
    @JvmField
    public final val title: String,
    @JvmField
    public final val promoId: String,
    @JvmField
    public final val couponColor: String,
    @JvmField
    public final val couponCode: String,
    @JvmField
    public final val imageUrl: String,
    @JvmField
    public final val status: String,
    @JvmField
    public final val isValid: Boolean,
    @JvmField
    public final val expirationDate: String
) {
}
