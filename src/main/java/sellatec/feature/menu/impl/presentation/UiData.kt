/*
 * Holds the menu's display values: an optional region title, nullable pre-formatted badge counts,
 * and the menu item list.
 */
package sellatec.feature.menu.impl.presentation

internal data class UiData(
    val regionTitle: String?,
    val newsBadgeCount: String?,
    val promosBadgeCount: String?,
    val partnersBadgeCount: String?,
    val surveysBadgeCount: String?,
    val infoSectionCounter: String?,
    val menuItems: List<MenuItemType>,
)
