/*
 * Sealed, serializable set of card widget states: loading, need auth, need transactions with a
 * message, success with loyalty figures, or error. Because every subclass is @Serializable,
 * kotlinx.serialization encodes them polymorphically with a type discriminator, which
 * CardWidgetStatusSerializer depends on.
 */
package sellatec.core.common.api.models

import kotlinx.serialization.Serializable

@Serializable
sealed class CardWidgetStatus {

    @Serializable
    data object NeedAuth: CardWidgetStatus()

    @Serializable
    data class NeedTransactions(
        val message:String
    ): CardWidgetStatus()

    /**
     * The two scale fields are nullable and encode as JSON null.
     */
    @Serializable
    data class Success(
        val level: Int,
        val levelName: String,
        val fuelScale: Float?,
        val fuelTitle:String,
        val fuelValue:String,
        val purchaseScale: Float?,
        val purchaseTitle:String,
        val purchaseValue:String,
        val balance: Long,
        val burningPoints:Int,
        val couponsCount: Int
    ): CardWidgetStatus()

    @Serializable
    data object Loading: CardWidgetStatus()

    @Serializable
    data class Error(
        val message: String
    ): CardWidgetStatus()

}
