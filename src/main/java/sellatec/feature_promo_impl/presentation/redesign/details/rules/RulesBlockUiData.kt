/*
 * Holds the data for a rules block: one nested value carrying a title.
 */
package sellatec.feature_promo_impl.presentation.redesign.details.rules

data class RulesBlockUiData(
    val uiData: UiData
) {
    class UiData(
        val title: String,
    )
}
