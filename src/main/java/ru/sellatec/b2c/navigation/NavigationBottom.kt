/*
 * Defines the fixed set of bottom-bar entries, each pairing a route string with a label string
 * resource and an icon drawable.
 */
package ru.sellatec.b2c.navigation

import ru.telnotro.lukoilmobileapp.R

sealed class NavigationBottom(val route: String, val labelRes: Int, val iconRes: Int) {
    data object Main : NavigationBottom("main", R.string.bottom_main, R.drawable.ic_main)
    data object Map: NavigationBottom("map", R.string.bottom_map_azs, R.drawable.ic_map)
    data object Refuel: NavigationBottom("refuel", R.string.bottom_refuel, R.drawable.ic_refuel)
    data object Promo: NavigationBottom("bottom_navigation_promo", R.string.bottom_promo, R.drawable.ic_promo)
    data object Qr : NavigationBottom("qr", R.string.bottom_qr, R.drawable.ic_qr_code)
    data object Menu: NavigationBottom("menu", R.string.bottom_menu, R.drawable.ic_menu)
    /**
     * Shares the route "menu" with Menu and differs only in its icon, so choosing either one leads
     * to the same destination.
     */
    data object MenuWithBadge : NavigationBottom("menu", R.string.bottom_menu, R.drawable.ic_menu_badge)
}
