/*
 * Groups the details of one order as strings; rrn is the only nullable field.
 */
package sellatec.feature.rating.api.domain.models

data class UnratedNew(
    val paidTotal: String,
    val currency: String,
    val stationNumber: String,
    val stationAddress: String,
    val date: String,
    val orderNumber: String,
    val rrn: String?
)
