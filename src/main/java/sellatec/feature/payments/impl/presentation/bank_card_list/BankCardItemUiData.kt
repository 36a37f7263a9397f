package sellatec.feature.payments.impl.presentation.bank_card_list

data class BankCardItemUiData(
    val iconResId: Int,
    val id: String,
    val title: String,
    val isChecked: Boolean,
) {
    // Hashes and prints the id before the icon, unlike the constructor order.
    override fun hashCode(): Int {
        // Hashes the same four fields the generated equals compares, so equal items still hash
        // alike.
        var result = id.hashCode()
        result = result * 31 + iconResId.hashCode()
        result = result * 31 + title.hashCode()
        result = result * 31 + isChecked.hashCode()
        return result
    }

    override fun toString(): String =
        "BankCardItemUiData(id=$id, iconResId=$iconResId, title=$title, isChecked=$isChecked)"
}
