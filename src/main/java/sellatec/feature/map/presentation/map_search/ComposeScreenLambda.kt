/*
 * Puts many screen and list-item composables, plus one click handler, behind a single two-argument
 * function object, so a call site fixes a kind and two captured values and the caller supplies the
 * invoke arguments later. For most kinds p1 is a Composer, p2 is ignored, and the branch forwards
 * the captured values into one composable along with an updateChangedFlags changed mask. Kind 7 is
 * not composable: it reads p1 and p2 as strings, logs an analytics event through the partners view
 * model, then runs the captured callback. Kind 10 and the else branch read p2 as an Int mask, test
 * it through the composer, and emit their own content. If a captured value does not match its
 * kind's cast, a ClassCastException is thrown only when invoke runs, not at construction.
 */
package sellatec.feature.map.presentation.map_search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.a
import androidx.compose.foundation.layout.f
import androidx.compose.foundation.lazy.b
import androidx.compose.foundation.text.input.internal.a_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.LinearGradient
import androidx.navigation.NavHostController

import kotlinx.coroutines.flow.Flow

import lambdas.ComposeContentLambda

import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.models.analytics.Actions
import sellatec.feature.app_events.api.domain.models.analytics.AnalyticsEvent
import sellatec.feature.app_events.api.domain.models.analytics.EventMarking
import sellatec.feature.app_events.api.domain.models.analytics.Parameters
import sellatec.feature.app_events.api.domain.models.analytics.Screens
import sellatec.feature.map.presentation.PointData
import sellatec.feature.map.presentation.map_snapshot.MapSnapshot
import sellatec.feature.map.presentation.map_snapshot.MapStation
import sellatec.feature.map.presentation.map_snapshot.MapStationPoint
import sellatec.feature.menu.impl.presentation.MenuViewModel
import sellatec.feature.menu.impl.presentation.menuScreen
import sellatec.feature.mts.impl.presentation.MtsScreen
import sellatec.feature.mts.impl.presentation.MtsViewModel
import sellatec.feature.news.impl.presentation.list.NewsItem
import sellatec.feature.news.impl.presentation.models.NewsItemData
import sellatec.feature.partners_impl.presentation.PartnersViewModel
import sellatec.feature.partners_impl.presentation.common.CategoryItem
import sellatec.feature.partners_impl.presentation.common.CategoryItemData
import sellatec.feature.partners_impl.presentation.services_snippet.ServicesSnippetItem
import sellatec.feature.partners_impl.presentation.services_snippet.ServicesSnippetItemUiData
import sellatec.feature.partners_impl.presentation.services_snippet.ServicesSnippetShimmer
import sellatec.feature.partners_impl.presentation.services_snippet.ServicesSnippetViewModel
import sellatec.feature.partners_impl.presentation.services_snippet.UiData
import sellatec.feature.permissions.impl.presentation.GeoPermissionScreen
import sellatec.feature.permissions.impl.presentation.GeoPermissionViewModel
import sellatec.feature.promocodes.impl.presentation.PromoCodesScreen
import sellatec.feature.promocodes.impl.presentation.PromoCodesViewModel
import sellatec.feature.qr.impl.presentation.QrScreen
import sellatec.feature.qr.impl.presentation.QrViewModel
import sellatec.feature.regions.impl.presentation.list.RegionListScreen
import sellatec.feature.regions.impl.presentation.list.RegionListViewModel
import sellatec.feature.save_forest.impl.presentation.SaveForestDetailsContent
import sellatec.feature.save_forest.impl.presentation.SaveForestDetailsViewModel
import sellatec.feature.settings.impl.presentation.SettingsScreen
import sellatec.feature.settings.impl.presentation.SettingsViewModel
import sellatec.feature.settings.impl.presentation.change_email.ChangeEmailScreen
import sellatec.feature.settings.impl.presentation.change_email.ChangeEmailViewModel
import sellatec.feature.settings.impl.presentation.change_phone_number.ChangePhoneNumberScreen
import sellatec.feature.settings.impl.presentation.change_phone_number.ChangePhoneNumberViewModel
import sellatec.feature.settings.impl.presentation.day_night_mode.DayNightModeModalBottomSheet
import sellatec.feature.settings.impl.presentation.day_night_mode.DayNightModeViewModel
import sellatec.feature.settings.impl.presentation.notifications.NotificationSettingsScreen
import sellatec.feature.settings.impl.presentation.notifications.NotificationSettingsViewModel
import sellatec.feature.transaction.impl.presentation.TransactionsViewModel
import sellatec.feature.transaction.impl.presentation.states.Transactions
import sellatec.feature_promo_impl.presentation.list.PromoItem
import sellatec.feature_promo_impl.presentation.list.PromoItemData
import sellatec.feature_promo_impl.presentation.list.PromoItemRow
import sellatec.feature_promo_impl.presentation.list.PromoScreenWithoutToolbar
import sellatec.feature_promo_impl.presentation.list.PromoViewModel
import sellatec.feature_promo_impl.presentation.redesign.snippet.PromoInfoSheet
import sellatec.feature_promo_impl.presentation.redesign.snippet.PromoSnippet
import sellatec.feature_promo_impl.presentation.redesign.snippet.PromoSnippetItemData

import ru.sellatec.b2c.navigation.BottomNavigationGraphLambda
import ru.sellatec.b2c.navigation.BottomNavigationViewModel
import ru.sellatec.b2c.navigation.SettingsNavigation
import ru.sellatec.b2c.navigation.bottomNavigationGraph
import ru.sellatec.b2c.navigation.coldStartGraph
import ru.sellatec.b2c.ui.sellatec.SellatecActivity
import ru.sellatec.b2c.ui.sellatec.RequestNotificationsPermission

// Runs one of several composable or callback bodies, selected by [kind], with two captured values.
class ComposeScreenLambda(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Function2<Any?, Any?, Unit> {
    // The leading int is ignored.
    constructor(unused: Int, kind: Int, first: Any?, second: Any?) : this(kind, first, second)

    // The trailing int is ignored.
    constructor(viewModel: TransactionsViewModel, onItemClick: Function1<*, *>, unused: Int) : this(21, onItemClick, viewModel)

    /**
     * The meaning of p1 and p2 depends on kind, and the result is always Unit, so a wrong argument
     * type surfaces as a cast failure inside the selected branch.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        // Kinds 0 through 28 are matched explicitly, and every other value falls into the else
        // branch. A new kind therefore needs its own entry, or it will run the cold-start branch.
        when (kind) {
            0 -> MapSearchScreen(first as (Any?) -> Unit, second as MapSearchViewModel, p1 as Composer, updateChangedFlags(1))
            1 -> MapStation(first as Modifier, second as Pair<Nothing, Nothing>, p1 as Composer, updateChangedFlags(1))
            2 -> MapStationPoint(first as Modifier, second as PointData, p1 as Composer, updateChangedFlags(1))
            // The argument order differs from the neighbouring kinds: the flags and the composer
            // come first, followed by first as the Modifier and second as the point list.
            3 -> MapSnapshot(updateChangedFlags(1), p1 as Composer, first as Modifier, second as List<PointData>)
            4 -> menuScreen(first as BottomNavigationGraphLambda, second as MenuViewModel, p1 as Composer, updateChangedFlags(1))
            5 -> MtsScreen(first as LinearGradient, second as MtsViewModel, p1 as Composer, updateChangedFlags(1))
            6 -> NewsItem(first as NewsItemData, second as Modifier, p1 as Composer, updateChangedFlags(1))
            7 -> {
                    val viewModel = first as PartnersViewModel
                    val onCategoryClick = second as (String, String) -> Unit
                    val title = p1 as String
                    val categoryId = p2 as String
                    // The list holds three parameters in a fixed order: the card number, the
                    // clicked title, and a constant item-type string.
                    val parameters = listOf<Parameters>(
                        Parameters.CardNumber,
                        Parameters.Item(title),
                        Parameters.ItemType("\u041a\u0430\u0442\u0435\u0433\u043e\u0440\u0438\u044f"),
                    )
                    val event = AnalyticsEvent(EventMarking.Partners, Screens.Partners, Actions.SelectedItem, parameters)
                    // The event is sent before the callback runs, so if sendEvent throws,
                    // onCategoryClick is never called.
                    viewModel.appEventsDataSource.sendEvent(LogAnalyticsEvent(event))
                    // Arguments are forwarded in invoke order: p1 as the title, then p2 as the
                    // category id.
                    onCategoryClick(title, categoryId)
                }
            8 -> CategoryItem(first as Modifier, second as CategoryItemData, p1 as Composer, updateChangedFlags(1))
            9 -> ServicesSnippetItem(first as ServicesSnippetItemUiData, second as () -> Unit, p1 as Composer, updateChangedFlags(1))
            10 -> {
                    val viewModel = first as ServicesSnippetViewModel
                    val state = second as State<*>
                    val composer = p1 as Composer
                    // p2 must be a boxed Int here, unlike most kinds where p2 is ignored.
                    val changed = p2 as Int
                    // The two arguments come from the low bits of changed. For example, changed =
                    // 3 gives (1, true), changed = 2 gives (0, false) and changed = 0 gives (0,
                    // true). When q returns false, only composer.G runs and the status is never
                    // read.
                    if (composer.q(1 and changed, (changed and 3) != 2)) {
                        // state.value must be a UiData, and its status picks one of three
                        // branches. Each branch calls O with its own integer key and later calls
                        // I, so the two calls must stay paired, with distinct keys, whenever a
                        // branch is edited.
                        val status = (state.value as UiData).status
                        if (status == UiData.Status.Loading) {
                            composer.O(261094883)
                            // The shimmer receives the constant 6 as its changed mask instead of
                            // an updateChangedFlags value.
                            ServicesSnippetShimmer(Modifier.f(1.0F), composer, 6)
                            composer.I()
                        } else if (status is UiData.Status.Success) {
                            composer.O(261258067)
                            val modifier = Modifier.f(1.0F)
                            // The spacing argument 8 and the padding values 2 and 16 are passed
                            // through to b unchanged.
                            val arrangement = Arrangement.g(8)
                            val padding = a(2, 16)
                            // The two results are combined with a non-short-circuit or, so N and B
                            // are both evaluated on every pass, whatever the first one returns.
                            val invalid = composer.N(status) or composer.B(viewModel)
                            // The value from z is reused as the list content unless invalid is
                            // true or the value is Composer.Empty.
                            var content = composer.z()
                            if (invalid || content === Composer.Empty) {
                                // ComposeContentLambda kind 20 captures the Success status and the
                                // view model. Passing it to r stores it, so a later pass where
                                // neither check reports a change reads it back from z instead of
                                // allocating a new one.
                                content = ComposeContentLambda(20, status, viewModel)
                                composer.r(content)
                            }
                            // content must be callable as a one-argument function, and the
                            // constants 24966 and 490 are passed to b as given.
                            b(modifier, null, padding, arrangement, null, null, false, null, content as (Any?) -> Unit,
                                    composer, 24966, 490)
                            composer.I()
                        } else {
                            // Error emits an empty O/I pair with no content. Any status other than
                            // Loading, Success or Error throws the exception built by a_2.t with
                            // the key -545768498.
                            if (status != UiData.Status.Error) {
                                throw a_2.t(-545768498, composer)
                            }
                            composer.O(-545742840)
                            composer.I()
                        }
                    } else composer.G()
                }
            11 -> GeoPermissionScreen(first as () -> Unit, second as GeoPermissionViewModel, p1 as Composer, updateChangedFlags(1))
            // This is the only kind that passes 65 to updateChangedFlags; every other single-call
            // branch passes 1.
            12 -> PromoCodesScreen(first as () -> Unit, second as PromoCodesViewModel, p1 as Composer, updateChangedFlags(65))
            13 -> QrScreen(first as () -> Unit, second as QrViewModel, p1 as Composer, updateChangedFlags(1))
            14 -> RegionListScreen(first as () -> Unit, second as RegionListViewModel, p1 as Composer, updateChangedFlags(1))
            15 -> SaveForestDetailsContent(first as () -> Unit, second as SaveForestDetailsViewModel, p1 as Composer, updateChangedFlags(1))
            16 -> SettingsScreen(first as SettingsNavigation, second as SettingsViewModel, p1 as Composer, updateChangedFlags(1))
            17 -> ChangeEmailScreen(first as () -> Unit, second as ChangeEmailViewModel, p1 as Composer, updateChangedFlags(1))
            18 -> ChangePhoneNumberScreen(first as () -> Unit, second as ChangePhoneNumberViewModel, p1 as Composer, updateChangedFlags(1))
            19 -> DayNightModeModalBottomSheet(first as () -> Unit, second as DayNightModeViewModel, p1 as Composer, updateChangedFlags(1))
            20 -> NotificationSettingsScreen(first as () -> Unit, second as NotificationSettingsViewModel, p1 as Composer, updateChangedFlags(1))
            21 -> {
                    // The TransactionsViewModel constructor stores onItemClick in first and the
                    // view model in second. That is why this call reads them in the reverse order
                    // of the other screen kinds.
                    Transactions(second as TransactionsViewModel, first as (Any?) -> Unit, p1 as Composer, updateChangedFlags(1))
                }
            22 -> PromoItemRow(first as PromoItemData, second as () -> Unit, p1 as Composer, updateChangedFlags(1))
            23 -> PromoItem(first as Modifier, second as PromoItemData, p1 as Composer, updateChangedFlags(1))
            24 -> PromoScreenWithoutToolbar(first as (String, String) -> Unit, second as PromoViewModel, p1 as Composer, updateChangedFlags(1))
            // This PromoItemData is the one from the details package, not the list PromoItemData
            // used by kinds 22 and 23. A value captured for one will fail the cast in the other.
            25 -> PromoInfoSheet(first as Modifier, second as sellatec.feature_promo_impl.presentation.details.PromoItemData, p1 as Composer, updateChangedFlags(1))
            // Like kind 3, the flags and the composer lead. Here second is the Modifier and first
            // is the snippet data, the reverse of kind 23's field order.
            26 -> PromoSnippet(updateChangedFlags(1), p1 as Composer, second as Modifier, first as PromoSnippetItemData)
            // Kind 27 takes the flow directly from second, while the else branch builds it from a
            // SellatecActivity.
            27 -> coldStartGraph(first as NavHostController, second as Flow<Nothing>, p1 as Composer, updateChangedFlags(1))
            28 -> bottomNavigationGraph(first as NavHostController, second as BottomNavigationViewModel, p1 as Composer, updateChangedFlags(1))
            else -> {
                // second must be a SellatecActivity, because its intentFlow feeds the cold-start
                // graph.
                val controller = first as NavHostController
                val activity = second as SellatecActivity
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.q(1 and changed, (changed and 3) != 2)) {
                    // A changed mask of 0 is passed directly here, rather than a value from
                    // updateChangedFlags as in kind 27.
                    coldStartGraph(controller, activity.intentFlow, composer, 0)
                    // The permission request is emitted after the graph, in the same composer
                    // pass, and only when the q check passes.
                    RequestNotificationsPermission(0, composer)
                } else composer.G()
            }
        }
    }
}
