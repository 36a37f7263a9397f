/*
 * Builds a payment route query from nine strings and navigates to it, with
 * NavBuilderConfigurator(6) as the options lambda. The postpay query flag is always true, and the
 * constructor flag is written to sbp instead.
 */
package ru.sellatec.b2c.navigation

import androidx.navigation.NavController
import java.net.URLEncoder

/** Opens the payment screen for a postpaid fuel session. */
class PostpayPaymentNavigator(
    private val navController: NavController,
    private val postpay: Boolean,
) : Function9<String, String, String, String, String, String, String, String, String, Unit> {
    override fun invoke(
        fuelSessionId: String,
        stationId: String,
        dispenserNumber: String,
        dispenserId: String,
        nozzleId: String,
        productId: String,
        productName: String,
        productQuantity: String,
        productAmount: String,
    ) {
        // Only fuelSessionId passes through URLEncoder with UTF-8. The other eight values are
        // appended as given.
        navController.navigate(buildString { append("payment?fuelSessionId=").append("${URLEncoder.encode(fuelSessionId, "UTF-8")}")
            append("&stationId=").append(stationId)
            append("&dispenserNumber=").append(dispenserNumber)
            append("&dispenserId=").append(dispenserId)
            append("&nozzleId=").append(nozzleId)
            append("&productId=").append(productId)
            append("&productName=").append(productName)
            append("&postpay=").append("true")
            // For a postpay field of false this yields postpay=true&sbp=false.
            append("&sbp=").append(postpay)
            append("&productQuantity=").append(productQuantity)
            append("&productAmount=").append(productAmount) }, NavBuilderConfigurator(6))
    }
}
