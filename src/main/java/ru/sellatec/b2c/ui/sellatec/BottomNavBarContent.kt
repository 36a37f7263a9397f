/*
 * Draws the bottom navigation bar as a composable function object: a rounded strip on top, then a
 * row of tabs built from navigationItems. On each composition it reads the current back-stack
 * entry, asks isSelected whether each tab is active, and writes the active position into the
 * shared selectedIndex state. Click handlers compare against that value to ignore taps on the
 * active tab. The selected tab renders the caller's contentSlot, and unselected tabs animate their
 * icon back in. A tap gives haptic feedback, sets the shake controller's state and navigates. The
 * refuel tab first logs an analytics event, and the QR tab opens "auth_card" while the view model
 * reports NotAuth.
 */
package ru.sellatec.b2c.ui.sellatec

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Colors
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LookaheadScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.shake.ShakeConfig
import sellatec.core.common.presentation.shake.ShakeController
import sellatec.core.common.presentation.theme.navigationBarBackground
import sellatec.core.common.presentation.theme.navigationItemSelected
import sellatec.core.common.presentation.theme.navigationItemUnselected
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.analytics.fuelingStep1
import ru.sellatec.b2c.navigation.NavigationBottom

/**
 * selectedIndex is owned by the caller and written during composition, then read later inside
 * click lambdas. currentBackStackEntry is read as a State, so the bar recomposes whenever
 * navigation changes it.
 */
class BottomNavBarContent(
    val colors: Colors,
    val navigationItems: List<NavigationBottom>,
    val navController: NavController,
    val view: View,
    val shakeController: ShakeController,
    val viewModel: SellatecViewModel,
    val currentBackStackEntry: State<NavBackStackEntry?>,
    val selectedIndex: MutableIntState,
    val contentSlot: @Composable LookaheadScope.() -> Unit
) {

    @Composable
    operator fun invoke(scope: LookaheadScope) {
        Column(Modifier
            .fillMaxWidth()
            .background(Color.Transparent)) {
            Box(Modifier
                .fillMaxWidth()
                .height(12.dp)
                .drawBehind {
                    // The rectangle starts 8dp above this 12dp box and is 8dp taller than it, so
                    // it spans −8dp to 12dp. Its rounded 16dp top corners therefore sit above the
                    // box, and its bottom meets the bar body below.
                    drawRoundRect(
                        colors.navigationBarBackground,
                        topLeft = Offset(0f, -8.dp.toPx()),
                        size = size.copy(height = size.height + 8.dp.toPx()),
                        cornerRadius = CornerRadius(16.dp.toPx(), 16.dp.toPx())
                    )
                })
            Box(Modifier.background(colors.navigationBarBackground).fillMaxWidth()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 2.dp)
                        .background(colors.navigationBarBackground)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // If no tab matches the current entry, selectedIndex keeps whatever value it
                    // last held.
                    for ((index, navigationItem) in navigationItems.withIndex()) {
                        val selected = isSelected(currentBackStackEntry.value, navigationItem)
                        // indexOf returns the first matching position, which equals index as long
                        // as the items are distinct.
                        if (selected) selectedIndex.intValue = navigationItems.indexOf(navigationItem)
                        Box(
                            modifier = Modifier
                                .weight(when (index) {
                                    0 -> 0.75f
                                    1 -> 1.25f
                                    else -> 1.0f
                                })
                                .height(52.dp)
                                .clickableNonIndication {
                                    // Tapping the already selected tab does nothing: no haptics,
                                    // no shake, no navigation.
                                    if (selectedIndex.intValue != navigationItems.indexOf(navigationItem)) {
                                        val currentRoute = navController.currentDestination?.route
                                        // This compares exact route strings, unlike isSelected,
                                        // which also accepts a route followed by "?".
                                        if (currentRoute != navigationItem.route) {
                                            view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                                            shakeController.state.value = ShakeConfig(iterations = 1, intensity = 700f, scaleX = -0.03f, scaleY = -0.03f)
                                            if (navigationItem == NavigationBottom.Map) {
                                                navController.navigateIfNotCurrent(navigationItem.route)
                                            }
                                            else if (navigationItem == NavigationBottom.Refuel) {
                                                // The event is sent before navigating, on every tap
                                                // that reaches this branch.
                                                viewModel.appEventsDataSource.sendEvent(
                                                    LogAnalyticsEvent(fuelingStep1.value)
                                                )
                                                navController.navigateIfNotCurrent(navigationItem.route)
                                            }
                                            else if (navigationItem == NavigationBottom.Qr) {
                                                // Unauthenticated users are sent to the auth screen
                                                // instead of the QR route. launchSingleTop prevents
                                                // a second copy from stacking if auth_card is
                                                // already on top.
                                                if (viewModel.authStateReadable.value.status == SellatecViewModel.AuthState.Status.NotAuth) {
                                                    navController.navigate("auth_card") {
                                                        launchSingleTop = true
                                                    }
                                                }
                                                else {
                                                    navController.navigateIfNotCurrent(navigationItem.route)
                                                }
                                            }
                                            else navController.navigateIfNotCurrent(navigationItem.route)
                                        }
                                    }
                                },
                            contentAlignment = Alignment.Center
                        ) {
                            // Only the selected tab hosts contentSlot, so that content moves
                            // between tabs as the selection changes.
                            if (selected) {
                                contentSlot(scope)
                            }
                            // The icon disappears while its tab is selected. It enters and leaves
                            // over 300ms, scaling and fading, and grows from or shrinks to half
                            // its height.
                            androidx.compose.animation.AnimatedVisibility(
                                visible = !selected,
                                enter = scaleIn(tween(300)) + fadeIn(tween(300)) +
                                    expandVertically(tween(300), initialHeight = { it / 2 }),
                                exit = scaleOut(tween(300)) + fadeOut(tween(300)) +
                                    shrinkVertically(tween(300), targetHeight = { it / 2 })
                            ) {
                                Icon(painterResource(navigationItem.iconRes), null, Modifier.size(40.dp))
                            }
                            Text(
                                text = stringResource(navigationItem.labelRes),
                                modifier = Modifier.align(Alignment.BottomCenter),
                                color = if (selected) {
                                    // In a light theme the label uses theme colors. In a dark
                                    // theme it uses fixed grays, brighter for the selected tab.
                                    if (colors.isLight) colors.navigationItemSelected else Color(0xFFF3F3F3)
                                } else {
                                    if (colors.isLight) navigationItemUnselected else Color(0xFFB5B5B5)
                                },
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Medium,
                                letterSpacing = 0.4.em,
                                lineHeight = 16.sp,
                                overflow = TextOverflow.Ellipsis,
                                softWrap = false,
                                maxLines = 1
                            )
                        }
                    }
                }
            }
        }
    }

    // The nearestFueling argument decides between the map and the refuel tab.
    private fun isSelected(entry: NavBackStackEntry?, bottomNav: NavigationBottom): Boolean {
        // A route matches either exactly or when followed by a query. For example, "map" matches
        // "map" and "map?nearestFueling=…" but not "mapList".
        if (entry?.destination?.route == bottomNav.route ||
            entry?.destination?.route?.startsWith("${bottomNav.route}?") == true) {
            return when (bottomNav) {
                // Map and Refuel can share one destination, and the nearestFueling argument
                // decides which tab lights up. Map needs arguments present with the flag false;
                // null arguments give false.
                NavigationBottom.Map -> entry?.arguments?.let { !it.getBoolean("nearestFueling", false) } ?: false
                // Refuel is selected only when the flag is explicitly true. A missing flag
                // defaults to false, which leaves the tab unselected.
                NavigationBottom.Refuel -> entry?.arguments?.getBoolean("nearestFueling", false) == true
                else -> true
            }
        }
        // Returned for any entry whose route doesn't match, including a null entry.
        return false
    }

}
