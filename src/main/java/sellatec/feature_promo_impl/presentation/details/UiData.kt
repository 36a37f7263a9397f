/*
 * Immutable snapshot of the promo details screen. Changes are made by copying it, and each async
 * step reports its progress through its own Status value.
 */
package sellatec.feature_promo_impl.presentation.details

data class UiData(
    val promoItem: PromoItemData?,
    val participateButtonVisible: Boolean,
    val participateInfoTextVisible: Boolean,
    val participationBottomSheetVisible: Boolean,
    val checkParticipateStatus: Status,
    val participateStatus: Status,
) {
    sealed class Status {
        data object Loading: Status()
        data object Success: Status()
        data object Error: Status()
        data object Idle: Status()
    }
}
