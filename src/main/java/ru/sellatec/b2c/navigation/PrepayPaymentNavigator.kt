/*
 * Builds the same payment route query as the postpaid navigator but with both flags fixed, then
 * navigates with PopUpToNavConfigurator(28) as the options lambda. Only fuelSessionId is
 * URL-encoded.
 */
package ru.sellatec.b2c.navigation

import androidx.navigation.NavController
import java.net.URLEncoder

/** Opens the payment screen for a prepaid fuel session. */
class PrepayPaymentNavigator(private val navController: NavController) :
    Function9<String, String, String, String, String, String, String, String, String, Unit> {
    /**
     * All nine values are appended in a fixed order on every call. An empty value yields a key
     * with nothing after its equals sign.
     */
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
        // URLEncoder turns a space into a plus sign, so a fuelSessionId of "a b" appears as
        // fuelSessionId=a+b.
        navController.navigate(buildString { append("payment?fuelSessionId=")
            .append("${URLEncoder.encode(fuelSessionId, "UTF-8")}")
            append("&stationId=").append(stationId)
            append("&dispenserNumber=").append(dispenserNumber)
            append("&dispenserId=").append(dispenserId)
            append("&nozzleId=").append(nozzleId)
            append("&productId=").append(productId)
            append("&productName=").append(productName)
            // Both flags are fixed to "false" here. The options lambda, selector 28, only sets
            // launchSingleTop to true.
            append("&postpay=").append("false")
            append("&sbp=").append("false")
            append("&productQuantity=").append(productQuantity)
            append("&productAmount=").append(productAmount) }, PopUpToNavConfigurator(28))
    }
}
