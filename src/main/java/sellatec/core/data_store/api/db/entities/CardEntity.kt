/*
 * Room table row for one card, holding its ids, activity flags, a balance stored as a Long, and
 * the current and gift levels with their texts.
 */
package sellatec.core.data_store.api.db.entities

import androidx.room.Entity

@Entity
public class CardEntity(
    @JvmField
    public final val cardId: String,
    @JvmField
    public final val cardNumber: String,
    @JvmField
    public final val shortCardNumber: String,
    @JvmField
    public final val isActive: Boolean,
    @JvmField
    public final val isVirtual: Boolean,
    @JvmField
    public final val balance: Long,
    @JvmField
    public final val level: Int,
    @JvmField
    public final val levelDescription: String,
    @JvmField
    public final val giftLevelTitle: String,
    @JvmField
    public final val giftLevelDescription: String,
    @JvmField
    public final val giftLevel: Int
) {
    public fun getLevel(): Int {
        return level
    }
}
