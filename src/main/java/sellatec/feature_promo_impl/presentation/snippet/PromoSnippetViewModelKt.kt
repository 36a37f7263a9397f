/*
 * Caps how many promos the snippet view model turns into items.
 */
package sellatec.feature_promo_impl.presentation.snippet

internal const val VISIBLE_COUNT: Int = 8
