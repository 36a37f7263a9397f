/*
 * Holds one bank card row. withSelected returns a copy that differs only in isSelected.
 */
package sellatec.feature.payments.impl.presentation.bank_card_list

data class BankCardItemData(
    val id: String,
    val bankTitle: String,
    val bankCardNumber: String,
    val isSelected: Boolean,
    val iconResId: Int,
) {
    fun withSelected(selected: Boolean): BankCardItemData = copy(isSelected = selected)
}
