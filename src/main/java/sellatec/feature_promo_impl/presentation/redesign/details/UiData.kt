/*
 * Immutable state for the promo details screen. promoItem is nullable, and each of the four block
 * fields is typed Any? and defaults to null.
 */
package sellatec.feature_promo_impl.presentation.redesign.details

data class UiData(
    val promoItem: PromoItemData?,
    val participateButtonActive: Boolean? = null,
    val participationBottomSheetVisible: Boolean,
    val checkParticipateStatus: Status,
    val participateStatus: Status,
    val rulesBlockUiData: Any? = null,
    val benefitBlockUiData: Any? = null,
    val mapUiData: Any? = null,
    val additionalBlockUiData: Any? = null,
) {

    /**
     * Used by both checkParticipateStatus and participateStatus, so each request tracks its own
     * phase independently of the other.
     */
    sealed class Status {
        data object Loading : Status()
        data object Success : Status()
        data object Idle : Status()
        data object Error : Status()
    }
}
