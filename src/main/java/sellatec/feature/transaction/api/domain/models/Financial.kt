/*
 * Holds one transaction's payment details: money and points totals as strings, promos, line items,
 * station identity and type, rating state, currency, and nullable coordinates.
 */
package sellatec.feature.transaction.api.domain.models

import sellatec.core.common.domain.models.MapPointType

data class Financial(
    val paidTotal: String,
    val paidByMoney: String,
    val paidByPoints: String,
    val transactionPromo: List<Promo>,
    val positions: List<ProductPosition>,

    val stationId: Long,
    val stationNumber: String,
    val stationAddress: String,

    val pointType: MapPointType,

    val rrn: String,
    val ratingStatus: RatingStatus,
    val currency: String,

    val latitude: Double?,
    val longitude: Double?,
)
