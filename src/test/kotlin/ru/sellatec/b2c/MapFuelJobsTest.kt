package ru.sellatec.b2c

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.core.view.children
import androidx.test.core.app.ActivityScenario
import com.yandex.mapkit.map.ClusterizedPlacemarkCollection
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.mapkit.mapview.MapView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ru.sellatec.b2c.ui.sellatec.SellatecActivity
import sellatec.feature.map.presentation.PointData

/** Stations map (U9), paying for fuel (U10), payment methods (U11) from the program's start; see [AppTest]. */
class MapFuelJobsTest : AppTest() {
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

    private fun placemarks(v: View): List<PlacemarkMapObject> = (v as? MapView)?.mapWindow?.map?.mapObjects?.children
        ?.filterIsInstance<ClusterizedPlacemarkCollection>()?.flatMap { it.placemarks }
        ?: (v as? ViewGroup)?.children?.flatMap { placemarks(it) }?.toList().orEmpty()

    /** A user's tap on the station's placemark (the stand-in hands it to the screen's tap listener). */
    private fun ActivityScenario<SellatecActivity>.tapStation(id: String) = onActivity { a ->
        placemarks(a.window.decorView).first { (it.userData as PointData).id == id }.tap()
    }

    private fun click(text: String) = rule.onAllNodesWithText(text).onFirst().performClick()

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
}
