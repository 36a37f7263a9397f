/*
 * Sealed kind of favorite item; stations is its only case.
 */
package sellatec.feature.favorites.domain.models

sealed class FavoriteItemType {
    data object Stations : FavoriteItemType()
}
