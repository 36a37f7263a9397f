/*
 * Renders a home-screen widget with Glance, reading a CardWidgetStatus from the widget's stored
 * state and choosing a layout by status and, for Success and NeedAuth, by size bucket. With
 * SizeMode.Responsive, Glance composes content once for each listed size and sets
 * LocalSize.current to that exact DpSize, so the `in setOf(...)` checks in content() can match by
 * equality. Every tap callback goes through launchApp, which opens the app activity with an
 * optional widget_action extra. All of these callbacks share one debounce timestamp,
 * lastLaunchMillis, on this instance.
 */
package sellatec.feature.card_widget

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceId
import androidx.glance.LocalContext
import androidx.glance.LocalSize
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent
import androidx.glance.currentState
import androidx.glance.state.GlanceStateDefinition
import sellatec.core.common.api.models.CardWidgetStatus
import sellatec.core.common.presentation.getAppActivityClass
import sellatec.feature.card_widget.api.domain.models.CardWidgetStateDefinition
import sellatec.feature.card_widget.authorized.AuthorizedLarge
import sellatec.feature.card_widget.authorized.AuthorizedLight
import sellatec.feature.card_widget.authorized.AuthorizedMedium
import sellatec.feature.card_widget.loading.loadingWidget
import sellatec.feature.card_widget.need_transactions.needTransactionsWidget
import sellatec.feature.card_widget.no_authorized.noAuthorizedLargeWidget
import sellatec.feature.card_widget.no_authorized.noAuthorizedLightWidget
import sellatec.feature.card_widget.no_authorized.noAuthorizedMediumWidget
import sellatec.feature.card_widget.service_error.ServiceError

class CardWidget : GlanceAppWidget() {

    /**
     * Holds the wall-clock time of the last launch that went through, in milliseconds. It starts
     * at 0, so the first tap always passes the one-second check. It lives only in this instance's
     * memory.
     */
    @JvmField
    var lastLaunchMillis = 0L

    /**
     * Each size listed here must also appear in one of the size checks in content(). Neither when
     * has an else branch, so a size missing from both renders nothing for Success or NeedAuth.
     */
    override val sizeMode = SizeMode.Responsive(
        setOf(
            sizeSquare100,
            sizeSquare160,
            sizeSquare200,
            sizeWide240x120,
            sizeWide320x160,
            sizeTall240x320,
            sizeSquare320,
            sizeSquare360,
            sizeSquare420,
        )
    )

    /**
     * Points currentState at CardWidgetStateDefinition. The value stored there is read back as a
     * CardWidgetStatus.
     */
    override val stateDefinition: GlanceStateDefinition<*> = CardWidgetStateDefinition

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        // provideContent keeps the composition alive, so a change to the stored state recomposes
        // content() with the new status.
        provideContent { content() }
    }

    @Composable
    fun content() {
        // Read once here so the click lambdas below can capture it; they run later, outside
        // composition.
        val context = LocalContext.current
        val state = currentState<CardWidgetStatus>()
        // Loading and NeedAuth are matched by equality, and the other statuses by type, which
        // smart-casts state so its fields can be read.
        when (state) {
            CardWidgetStatus.Loading -> {
                loadingWidget(onClickWidget = { launchApp(context) })
            }

            is CardWidgetStatus.Success -> {
                // Three buckets: squares up to 200 dp use the light layout, the two wide sizes use
                // the medium layout, and the tall and large squares use the large layout. For
                // example, 240x120 selects AuthorizedMedium.
                when (LocalSize.current) {
                    in setOf(sizeSquare100, sizeSquare160, sizeSquare200) -> {
                        // The light layout gets no fuelValue, purchaseValue or levelName, only the
                        // scales and titles.
                        AuthorizedLight(
                            card_icon = state.level,
                            card_balance = state.balance,
                            fuel_progress = state.fuelScale,
                            fuelTitle = state.fuelTitle,
                            purchases_progress = state.purchaseScale,
                            purchaseTitle = state.purchaseTitle,
                            number_coupons = state.couponsCount,
                            points_left = state.burningPoints,
                            onClickWidget = { launchApp(context) },
                            onClickPoints = { launchApp(context, POINTS) },
                            onClickBurningPoints = { launchApp(context, BURNING_POINTS) },
                            onClickCoupons = { launchApp(context, COUPONS) },
                        )
                    }

                    in setOf(sizeWide240x120, sizeWide320x160) -> {
                        // The medium layout shows no coupons or burning points, so only the widget
                        // and points taps are wired.
                        AuthorizedMedium(
                            card_icon = state.level,
                            fuel_progress = state.fuelScale,
                            fuelTitle = state.fuelTitle,
                            fuelValue = state.fuelValue,
                            purchases_progress = state.purchaseScale,
                            purchaseTitle = state.purchaseTitle,
                            purchaseValue = state.purchaseValue,
                            card_balance = state.balance,
                            onClickWidget = { launchApp(context) },
                            onClickPoints = { launchApp(context, POINTS) },
                        )
                    }

                    in setOf(
                        sizeTall240x320,
                        sizeSquare320,
                        sizeSquare360,
                        sizeSquare420
                    ) -> {
                        // The large layout is the only one that receives levelName and the refuel
                        // button, which sends REFUEL.
                        AuthorizedLarge(
                            cardIcon = state.level,
                            levelName = state.levelName,
                            cardBalance = state.balance,
                            fuelProgress = state.fuelScale,
                            fuelTitle = state.fuelTitle,
                            fuelValue = state.fuelValue,
                            purchasesProgress = state.purchaseScale,
                            purchaseTitle = state.purchaseTitle,
                            purchaseValue = state.purchaseValue,
                            couponsNumber = state.couponsCount,
                            pointsLeft = state.burningPoints,
                            onClickWidget = { launchApp(context) },
                            onClickPoints = { launchApp(context, POINTS) },
                            onClickBurningPoints = { launchApp(context, BURNING_POINTS) },
                            onClickCoupons = { launchApp(context, COUPONS) },
                            onClickRefuelButton = { launchApp(context, REFUEL) },
                        )
                    }
                }
            }

            is CardWidgetStatus.Error -> {
                // The retry button opens the app without an action extra, exactly like a tap on
                // the widget.
                ServiceError(
                    message = state.message,
                    onClickWidget = { launchApp(context) },
                    onClickRetryButton = { launchApp(context) },
                )
            }

            is CardWidgetStatus.NeedTransactions -> {
                needTransactionsWidget(
                    message = state.message,
                    onClickWidget = { launchApp(context) },
                )
            }

            // Uses the same size buckets as Success. Every auth button sends AUTH.
            CardWidgetStatus.NeedAuth -> {
                when (LocalSize.current) {
                    in setOf(sizeSquare100, sizeSquare160, sizeSquare200) -> {
                        noAuthorizedLightWidget(
                            onClickWidget = { launchApp(context) },
                            onClickAuthButton = { launchApp(context, AUTH) },
                        )
                    }

                    in setOf(sizeWide240x120, sizeWide320x160) -> {
                        noAuthorizedMediumWidget(
                            onClickWidget = { launchApp(context) },
                            onClickAuthButton = { launchApp(context, AUTH) },
                        )
                    }

                    in setOf(
                        sizeTall240x320,
                        sizeSquare320,
                        sizeSquare360,
                        sizeSquare420
                    ) -> {
                        noAuthorizedLargeWidget(
                            onClickWidget = { launchApp(context) },
                            onClickAuthButton = { launchApp(context, AUTH) },
                        )
                    }
                }
            }
        }
    }

    /**
     * Opens the app activity, with the widget_action extra when given, ignoring taps that come no
     * more than 1000 ms after the last launch.
     * Example: launch at 5000, tap at 5800 ignored, tap at 6000 ignored (not > 1000), tap at 6001
     * launches.
     */
    @JvmOverloads
    fun launchApp(context: Context, widgetAction: String? = null) {
        // System wall-clock time, so a change to the device clock shifts the debounce window.
        val now = System.currentTimeMillis()

        // Ignore repeated taps within one second.
        if (now - lastLaunchMillis > 1000) {
            val launchIntent = Intent(context, context.getAppActivityClass()).apply {
                // NEW_TASK is required to start an activity from a non-activity context such as a
                // widget. CLEAR_TOP reuses an existing instance of the activity and clears the
                // activities above it.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                // With a null action no extra is added, so the activity opens in its plain state.
                widgetAction?.let { putExtra("widget_action", it) }
            }

            context.startActivity(launchIntent)

            // Set only after startActivity returns, so a launch that throws does not start a new
            // one-second window.
            lastLaunchMillis = now
        }
    }

    /**
     * The widget_action values the app routes, and the size buckets shared by sizeMode and the size
     * checks in content().
     */
    companion object {
        /**
         * These values are what the receiving activity gets in the widget_action extra, so they
         * must match what it checks for.
         */
        const val POINTS = "widget_action_points"
        const val BURNING_POINTS = "widget_action_burning_points"
        const val COUPONS = "widget_action_coupons"
        const val REFUEL = "widget_action_refuel"
        const val AUTH = "widget_action_auth"

        /**
         * Shared by sizeMode and by the when checks. DpSize equality is exact, so a value changed
         * here changes it for both.
         */
        val sizeSquare100 = DpSize(100.dp, 100.dp)
        val sizeSquare160 = DpSize(160.dp, 160.dp)
        val sizeSquare200 = DpSize(200.dp, 200.dp)
        val sizeWide240x120 = DpSize(240.dp, 120.dp)
        val sizeWide320x160 = DpSize(320.dp, 160.dp)
        val sizeTall240x320 = DpSize(240.dp, 320.dp)
        val sizeSquare320 = DpSize(320.dp, 320.dp)
        val sizeSquare360 = DpSize(360.dp, 360.dp)
        val sizeSquare420 = DpSize(420.dp, 420.dp)
    }
}
