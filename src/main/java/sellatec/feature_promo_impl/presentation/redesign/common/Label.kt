/*
 * Sealed hierarchy of exactly three singleton labels, so a when over Label can be exhaustive.
 */
package sellatec.feature_promo_impl.presentation.redesign.common

sealed class Label {
    data object None : Label()
    data object New : Label()
    data object Personal : Label()
}
