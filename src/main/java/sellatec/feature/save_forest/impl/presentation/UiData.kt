/*
 * Immutable snapshot of sheet visibility and link, changed only through copy.
 */
package sellatec.feature.save_forest.impl.presentation

data class UiData(
    val bottomSheetVisible: Boolean,
    val link: String,
)
