/*
 * Describes one bank app: title, icon url, package name and scheme.
 */
package sellatec.feature.payment.api.models

class BankApplicationData(
    val title: String,
    val iconUrl: String,
    val packageName: String,
    val scheme: String
)
