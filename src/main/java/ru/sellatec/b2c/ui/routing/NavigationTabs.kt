package ru.sellatec.b2c.ui.routing

import ru.sellatec.b2c.navigation.NavigationGraph

/**
 * Screens opened from outside the app. The position picks the NavOptionsAction variant: 0 to 11
 * only keep one copy on top, 12 to 14 and 17 to 19 reuse the settings screen, 15 the promo codes one.
 */
enum class NavigationTabs {
    News, Partners, Promo, Charity, Help, PopularQuestions, SellatecProducts, Qr, Map, BurningPoints, Points,
    Transactions, Settings, Notifications, PaymentMethods, PromoCodes, AddCard, AppTheme, ExitFromAccount, DeleteAccount,
}

/** Screens the routing sheet opens by name. */
sealed class AppRoute(val name: String) {
    data object LoginPin : AppRoute(NavigationGraph.AuthCard.route)
}
