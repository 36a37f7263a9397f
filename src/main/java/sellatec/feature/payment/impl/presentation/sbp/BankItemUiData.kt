/*
 * Holds one SBP bank entry: id, title, icon URL and scheme.
 */
package sellatec.feature.payment.impl.presentation.sbp

class BankItemUiData(
    val id: String,
    val title: String,
    val iconUrl: String,
    val scheme: String
)
