/*
 * Lists top-level flows; only ColdStart passes a value, "cold_start", to NavigationGraph.
 */
package ru.sellatec.b2c.navigation

sealed class NavigationMain {
    data object Onboarding: NavigationMain()
    data object ColdStart: NavigationGraph("cold_start")
    data object Sellatec: NavigationMain()
}
