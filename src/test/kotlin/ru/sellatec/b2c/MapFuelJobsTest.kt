package ru.sellatec.b2c

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import java.net.URL
import dagger.hilt.EntryPoints
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ru.sellatec.b2c.ui.sellatec.SellatecActivity
import sellatec.core.data_store.impl.di.DataStoreEntryPoint
import sellatec.feature.map.presentation.PointData

/** Stations map, paying for fuel, payment methods from the program's start; see [AppTest]. */
class MapFuelJobsTest : AppTest() {
    // The stand-in starts afresh for every test here; the session and card an earlier test's app saved are unknown to it.
    @Before fun forgetSession() = runBlocking {
        EntryPoints.get(app, DataStoreEntryPoint::class.java).getDataStoreSource().run { saveUserSessionId(null); saveCardId("") }
    }

    private fun ActivityScenario<SellatecActivity>.openMap() = apply {
        shows("Главная", dump = false)
        rule.onNodeWithText("Карта АЗС").performClick()
        rule.waitUntil(60_000) { stations().isNotEmpty() }
    }

    /** The ids of the stations placed on the stand-in map. */
    private fun ActivityScenario<SellatecActivity>.stations(): List<String> {
        var ids = emptyList<String>()
        onActivity { a -> ids = placemarks(a.window.decorView).map { (it.userData as PointData).id }.sorted() }
        return ids
    }

    /** A user's tap on the station's placemark (the stand-in hands it to the screen's tap listener). */
    private fun ActivityScenario<SellatecActivity>.tapStation(id: String) = onActivity { a ->
        placemarks(a.window.decorView).first { (it.userData as PointData).id == id }.tap()
    }

    private fun click(text: String) {
        rule.onAllNodes(hasText(text) and hasClickAction()).onFirst().performClick()
        rule.mainClock.advanceTimeBy(500)
    }

    @Test fun mapStationDetailsShowFuelsAndPrices() { start().openMap().run {
        assertEquals(listOf("101", "102", "201"), stations())
        tapStation("101")
        shows("Топливо и цены")
        listOf("Ленинградский пр., 10", "АИ-95", "52.4 ₽").forEach { rule.onAllNodesWithText(it, substring = true).onFirst().assertExists() }
    } }

    @Test fun mapFilterByFuelLeavesItsStations() { start().openMap().run {
        click("Фильтр")
        shows("Вид топлива")
        click("АИ-100")
        click("Применить")
        rule.waitUntil(60_000) { stations() == listOf("102") }
        listOf("Фильтр", "АИ-100", "Кафе", "Применить").forEach(::click)
        rule.waitUntil(60_000) { stations() == listOf("101", "201") }
    } }

    @Test fun mapSearchFindsAStationAndShowsIt() { start().openMap().run {
        click("Поиск")
        shows("Поиск АЗС", dump = false)
        rule.onNode(hasSetTextAction()).performTextInput("Ленинградский")
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Варшавское", substring = true).fetchSemanticsNodes().isEmpty() }
        rule.onAllNodesWithText("Ленинградский пр., 10", substring = true).onFirst().performClick()
        shows("Топливо и цены")
        rule.onAllNodesWithText("49.9 ₽").onFirst().assertExists()
    } }

    private fun stationLink(id: String, point: Int) = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.loyalty.example/station/$id?fueling_point_number=$point"))

    /** A station link opens the map on its station, whose Заправиться takes the link's dispenser (101's 2 holds an unpaid 30 l); one that comes while the map lies under another screen, or on top, shows its station there. */
    @Test fun mapStationLinkOpensItsDetails() { deliver(stationLink("101", 2)).run {
        shows("Ленинградский пр., 10")
        refuel()
        waitFor("30 л · 49,90")
        send(stationLink("102", 1))
        waitFor("Варшавское ш., 50")
        send(stationLink("101", 1))
        waitFor("Ленинградский пр., 10") // the map, or 102's dispenser that its link opens over it, makes way for 101
    } }

    /** A station link with more query after the dispenser number still takes that dispenser. */
    @Test fun mapStationLinkWithMoreQueryTakesItsDispenser(): Unit = deliver(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.loyalty.example/station/101?fueling_point_number=2&utm_source=sms"))).run {
        shows("Ленинградский пр., 10")
        refuel()
        waitFor("30 л · 49,90")
    }

    @Test fun mapRouteOpensTheNavigationApp() { start().openMap().run {
        val navi = Intent(Intent.ACTION_VIEW, Uri.parse("yandexnavi://build_route_on_map?lat_to=55.79&lon_to=37.54")).setPackage("ru.yandex.yandexnavi")
        shadowOf(app.packageManager).addResolveInfoForIntent(navi, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "ru.yandex.yandexnavi"; name = "Navi" }
        })
        tapStation("101")
        shows("Топливо и цены", dump = false)
        actionButtons()[1].performSemanticsAction(SemanticsActions.OnClick)
        rule.waitForIdle()
        onActivity { assertEquals(navi.data, shadowOf(it).nextStartedActivity.data) }
    } }

    /** The details sheet's icon buttons before its "Заправиться" button: favourite, route. */
    private fun actionButtons(): List<SemanticsNodeInteraction> {
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Заправиться").fetchSemanticsNodes().size > 1 }
        val all = rule.onAllNodes(hasClickAction()).fetchSemanticsNodes()
        val fuel = all.indexOfLast { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == "Заправиться" }
        return all.subList(fuel - 2, fuel).map { n -> rule.onNode(SemanticsMatcher("node ${n.id}") { it.id == n.id }) }
    }

    /** The bank's page as the payment screen's web view shows it: it is opened (the stand-in pays or declines the order), then the bank sends the app's result link. */
    private fun ActivityScenario<SellatecActivity>.bank(success: Boolean, query: String = "") {
        var web: WebView? = null
        rule.waitUntil(30_000) { rule.mainClock.advanceTimeByFrame(); onActivity { a -> web = views(a.window.decorView).filterIsInstance<WebView>().firstOrNull { shadowOf(it).lastLoadedUrl != null } }; web != null }
        rule.mainClock.advanceTimeBy(3000)
        rule.waitForIdle()
        val page = shadowOf(web).lastLoadedUrl
        URL(page + if (success) query else "?result=fail").readText()
        val link = Uri.parse("https://payments.fuelcard.example/" + if (success) "success" else "fail")
        onActivity { shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
            override fun getUrl() = link
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }) }
    }

    /** Waits for a node showing [text] (a button when [button]), letting the screens' clocks run. */
    private fun waitFor(text: String, button: Boolean = false): SemanticsNodeInteraction {
        val m = if (button) hasText(text, substring = true) and hasClickAction() else hasText(text, substring = true)
        runCatching { rule.waitUntil(30_000) { rule.mainClock.advanceTimeByFrame(); rule.onAllNodes(m).fetchSemanticsNodes().isNotEmpty() } }
            .onFailure { rule.onAllNodes(isRoot().not(), useUnmergedTree = true).fetchSemanticsNodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.let { t -> throw AssertionError("no \"$text\" among $t") } }
        return rule.onAllNodes(m).onFirst()
    }

    /** The shown station's details sheet: its Заправиться, once it can be tapped. */
    private fun refuel() {
        actionButtons()
        rule.waitUntil(30_000) { rule.onAllNodesWithText("Заправиться").fetchSemanticsNodes().last().config.contains(SemanticsActions.OnClick) }
        rule.onAllNodesWithText("Заправиться").fetchSemanticsNodes().last().let { n -> rule.onNode(SemanticsMatcher("fuel") { it.id == n.id }).performSemanticsAction(SemanticsActions.OnClick) }
    }

    /** From the map to the bank's page: station 101, dispenser 1 (AI-95), a prepayment of 10 l (its chip or, when [typed], typed), paid by bank card. */
    private fun ActivityScenario<SellatecActivity>.payTenLitres(typed: Boolean = false) {
        tapStation("101")
        refuel()
        waitFor("Выберите колонку")
        rule.waitUntil(30_000) { rule.onAllNodes(hasText("1") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasText("1") and hasClickAction()).onFirst().performClick()
        waitFor("Сменить пистолет", button = true).performClick()
        if (typed) typeTenLitres() else waitFor("+ 10 л", button = true).performClick()
        waitFor("Оплатить 524", button = true).performClick()
        waitFor("Оплата топлива")
        rule.mainClock.advanceTimeBy(1000) // the prepayment screen's Оплатить 524 leaves with the screens' transition
        // The payment screen's button shows its amount once the payment types are known, and a loader instead of its
        // text while the order its loyalty card row starts is created: a tap is retried until it finds the text.
        rule.waitUntil(30_000) { runCatching { waitFor("Оплатить 524", button = true).performClick() }.isSuccess }
    }

    /** Typed amounts on the prepayment screen: the sum field brings the rouble presets, a sum below the price its "от" line, a volume under 1 l its message. */
    private fun typeTenLitres() {
        fun fill(field: Int, text: String) = rule.onAllNodes(hasSetTextAction())[field].performTextReplacement(text)
        waitFor("Колонка 1, АИ-95")
        rule.onAllNodesWithText("Неверный объём").assertCountEquals(0)
        fill(0, "50")
        waitFor("500 ₽")
        waitFor("от 52,4")
        fill(0, "1000")
        waitFor("Оплатить 1000", button = true).assertIsEnabled()
        fill(1, "0")
        waitFor("Неверный объём")
        fill(1, "10")
    }

    @Test fun payFuelFollowedToItsReceipt() { start().openMap().run {
        payTenLitres()
        bank(success = true)
        waitFor("Чек")
        listOf("524,0 ₽", "Ленинградский пр., 10", "10,000 л x 52,4 ₽").forEach { waitFor(it) }
    } }

    @Test fun payFuelDeclinedByTheBank() { start().openMap().run {
        payTenLitres(typed = true)
        bank(success = false)
        waitFor("Не удалось выполнить заправку")
    } }

    @Test fun mapFavoriteStationStaysUnderTheFavoritesFilter() { start().openMap().run {
        tapStation("101")
        shows("Топливо и цены", dump = false)
        actionButtons()[0].performSemanticsAction(SemanticsActions.OnClick)
        rule.mainClock.advanceTimeBy(1000)
        rule.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.Dismiss)).performSemanticsAction(SemanticsActions.Dismiss)
        click("Фильтр")
        shows("Избранные")
        click("Избранные")
        click("Применить")
        rule.waitUntil(20_000) { stations() == listOf("101") }
    } }

    /** The current region chooses the bar's fueling tab (the map on the nearest station) or, in a Belarusian region, promotions. */
    @Test fun mapRefuelTabFollowsTheCurrentRegion() { start().run {
        shows("Заправиться", dump = false)
        tap("Меню")
        shows("Москва", dump = false)
        tap("Москва")
        shows("Беларусь", dump = false)
        tap("Беларусь")
        shows("Минск", dump = false)
        tap("Минск")
        // A change of country returns to main, whose bar holds promotions in the fueling tab's place.
        rule.waitUntil(30_000) { rule.onAllNodesWithText("Карта АЗС").fetchSemanticsNodes().isNotEmpty() && rule.onAllNodesWithText("Заправиться").fetchSemanticsNodes().isEmpty() }
        shows("Акции", dump = false)
    } }

    /** The default bank card of this app's session as the stand-in holds it. */
    private fun defaultCard(): String? {
        val b = post("payments/options/bindings/get").getJSONArray("bindings")
        return (0 until b.length()).map { b.getJSONObject(it) }.firstOrNull { it.optBoolean("defaultCard") }?.getString("displayPan")
    }

    /** The bin of the card row at [row]: a clickable without text at its height, enabled while the row is swiped open. */
    private fun bin(row: Rect) = SemanticsMatcher("the row's bin") { n ->
        n.config.contains(SemanticsActions.OnClick) && SemanticsProperties.Disabled !in n.config && n.config.getOrNull(SemanticsProperties.Text) == null &&
            n.boundsInRoot.center.y in row.top..row.bottom && n.boundsInRoot.width < 60
    }

    @Test fun paymentMethodsBindMakeDefaultRemove() { signIn().run {
        waitFor("Иван", button = true).performClick()
        waitFor("Способы оплаты", button = true).performClick()
        waitFor("Нет сохранённых карт")
        waitFor("Добавить карту", button = true).performClick()
        bank(success = true, query = "?pan=2200123456789012")
        waitFor("MIR **** 9012")
        waitFor("Добавить карту", button = true).performClick()
        bank(success = true, query = "?pan=4100123456784444")
        assertEquals("2200 **** **** 9012", defaultCard())
        waitFor("VISA **** 4444", button = true).performSemanticsAction(SemanticsActions.OnClick)
        rule.waitUntil(30_000) { rule.waitForIdle(); defaultCard() == "4100 **** **** 4444" }
        // The change reloads the list, whose rows are made anew (closed) once the reload answers: swipe and tap the bin until the sheet asks.
        rule.waitUntil(60_000) {
            runCatching {
                val row = waitFor("MIR **** 9012", button = true).apply { performTouchInput { swipeLeft() } }.fetchSemanticsNode().boundsInRoot
                rule.mainClock.advanceTimeBy(500)
                rule.onAllNodes(bin(row)).onFirst().performSemanticsAction(SemanticsActions.OnClick)
                rule.mainClock.advanceTimeBy(1000)
            }
            rule.onAllNodesWithText("Удалить карту MIR **** 9012", substring = true).fetchSemanticsNodes().isNotEmpty()
        }
        waitFor("Удалить", button = true).performSemanticsAction(SemanticsActions.OnClick)
        rule.waitUntil(30_000) { rule.mainClock.advanceTimeByFrame(); rule.onAllNodes(hasText("9012", substring = true)).fetchSemanticsNodes().isEmpty() }
        waitFor("VISA **** 4444")
        assertEquals("4100 **** **** 4444", defaultCard())
    } }
}
