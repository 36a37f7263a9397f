/*
 * Values for a payment check screen. type, operationPointsAwarded and operationPaidPoints lack
 * val, so they are taken in but not stored.
 */
package sellatec.feature.payment.impl.presentation

import java.util.ArrayList
import sellatec.core.common.domain.models.MapPointType

class CheckPaymentUiData(
    val sum: String,
    val paymentDescription: String,
    val cardRange: Pair<Double, Double>,
    type: MapPointType,
    val points: List<Triple<String, String, String>>,
    val pointsAwarded: String,
    val pointsPaid: String,
    operationPointsAwarded: String,
    val operationPaidCash: String,
    operationPaidPoints: String,
    val pointsSpent: String
)
