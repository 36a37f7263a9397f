/*
 * Runs one navigation callback on the held NavController, chosen by the constructor mode. In modes
 * 0 to 2 and the default branch the argument is a NavOptionsBuilder to adjust. In modes 3 to 7 it
 * is a route value: a String, or an Int in mode 5.
 */
package ru.sellatec.b2c.navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import sellatec.feature.save_forest.impl.data.DispatchingFunction

class NavigationActions(
    private val navController: NavController,
    private val mode: Int
) : (Any) -> Unit {

    override fun invoke(it: Any) {
        when (mode) {
            // Modes 0 to 2 pass configurators that all set inclusive, so each one pops up to and
            // including the graph root.
            0 -> {
                (it as NavOptionsBuilder).run {
                    popUpTo(
                        navController.graph.id,
                        NavBuilderConfigurator(11)
                    )
                }
            }

            1 -> {
                (it as NavOptionsBuilder).run {
                    popUpTo(
                        navController.graph.id,
                        NavBuilderConfigurator(12)
                    )
                }
            }

            2 -> {
                (it as NavOptionsBuilder).run {
                    popUpTo(
                        navController.graph.id,
                        NavBuilderConfigurator(10)
                    )
                }
            }

            3 -> {
                // Appending the current time makes two calls with the same code produce different
                // routes. For example, code A at 1000 ms gives promo_codes?code=A&timestamp=1000.
                val promoCode: String = it as String
                this@NavigationActions.navController.navigate(
                    "promo_codes?code=" + promoCode + "&timestamp=" + System.currentTimeMillis()
                )
            }

            4 -> {
                navController.navigateToWebPage(uri = it as String)
            }

            5 -> {
                val rating: Int = it as Int
                this@NavigationActions.navController.navigate(
                    "rating?rating=" + rating + "&navFromTransaction=false"
                )
            }

            6 -> {
                it as String
                this@NavigationActions.navController.navigate(
                    "appeal?stationId=" + it,
                    NavBuilderConfigurator(25)
                )
            }

            7 -> {
                val stationId: String = it as String
                this@NavigationActions.navController.navigate(
                    "appeal?stationId=" + stationId
                ) { DispatchingFunction(29)(this) }
            }

            else -> {
                (it as NavOptionsBuilder).run {
                    // Pops back to the main entry and keeps it. If no main entry is on the stack,
                    // this returns false and nothing is popped. launchSingleTop is then set on the
                    // given builder.
                    this@NavigationActions.navController.popBackStack("main", false)
                    launchSingleTop = true
                }
            }
        }
    }
}
