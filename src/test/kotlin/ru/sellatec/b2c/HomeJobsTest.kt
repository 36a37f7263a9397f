/*
 * Drives the signed-in app through its home, QR, card details and history screens with the Compose
 * test rule and Robolectric shadows. Each test starts from signIn() or cardDetails() and keeps
 * working on the activity scenario that call returns. It then checks the texts shown, the pixels
 * drawn, the app's Room database or what backend reports. The offline tests go through goOffline,
 * which waits for stored offline QR codes before it stops backend and reports the network as lost.
 * The QR tests poll qrShown through waitForQr, which flushes the main looper and Compose before
 * each look.
 */
package ru.sellatec.b2c

import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.ConnectivityManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.Calendar
import java.util.Locale
import ru.sellatec.b2c.ui.sellatec.SellatecActivity
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.geometry.Rect
import androidx.lifecycle.Lifecycle
import java.net.URL
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import sellatec.core.data_store.api.db.entities.FavoritesEntity
import sellatec.core.data_store.impl.room.RoomDb
import sellatec.feature.nfc.impl.data.hexStringToBytes
import sellatec.feature.nfc.impl.presentation.HceService

/** The home dashboard, the QR at the till, card details, the forecast, the history; see [AppTest]. */
class HomeJobsTest : AppTest() {
    /**
     * Takes the first node whose text contains text and tries to scroll to it. A failed scroll is
     * ignored, because a node outside any scrollable container can't be scrolled to. The node is
     * clicked either way.
     */
    private fun open(text: String) = rule.onAllNodesWithText(text, substring = true).onFirst().apply { runCatching { performScrollTo() } }.performClick()

    /**
     * Home prints the balance with a space between the thousands ("1 500 балла"), while the
     * details screen prints "1500 балла". Waiting for the second text proves the tap on the level
     * name opened that screen, and the returned scenario is left there.
     */
    private fun cardDetails() = signIn().apply { shows("1 500 балла", dump = false); tap("Золотой"); shows("1500 балла", dump = false) }

    /** Pure black and white pixels in the upper half of the window: a QR code drawn there. */
    private fun ActivityScenario<SellatecActivity>.qrShown(): Boolean {
        // This is written inside onActivity's lambda and read after the lambda has run.
        var found = false
        onActivity { a ->
            val v = a.window.decorView
            // Renders the whole decor view into a bitmap of its own size.
            val bmp = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888).also { v.draw(Canvas(it)) }
            // Reads the rows from an eighth of the height down to half of it. For a height of 800
            // that is rows 100 to 399, which is fewer pixels than the array holds. The array's
            // tail stays 0, which matches neither Color.BLACK nor Color.WHITE.
            val px = IntArray(v.width * v.height / 2).also { bmp.getPixels(it, 0, v.width, 0, v.height / 8, v.width, v.height / 2 - v.height / 8) }
            // Only exact pure black and pure white count, so grey anti-aliased pixels never add up
            // to a code. Both colours are needed, so a plain black or white area is not taken for
            // a QR code.
            found = px.count { it == Color.BLACK } > 1000 && px.count { it == Color.WHITE } > 1000
        }
        return found
    }

    /**
     * Each attempt runs pending main-thread work and waits for Compose to settle, so a code that
     * loads asynchronously can appear. The wait fails after 60 s.
     */
    private fun ActivityScenario<SellatecActivity>.waitForQr() { rule.waitUntil(60_000) { ShadowLooper.idleMainLooper(); rule.waitForIdle(); qrShown() } }

    /** The codes for offline use the app stored for card 1001 (qr/create/offline/multiple after the sign-in). */
    private fun offlineCodes() = runBlocking { RoomDb.getInstance(app).getQrOfflineDao().observeQrCodes().first() }.count { it.cardId == "1001" }

    /**
     * The device loses its network once the app has stored its codes for offline use (they come after the sign-in): the
     * stand-in is out of reach and the connectivity callbacks report it.
     */
    private fun goOffline() = shadowOf(app.getSystemService(ConnectivityManager::class.java)).run {
        // The codes are fetched after the sign-in. Going offline earlier would leave no stored
        // codes to show.
        rule.waitUntil(60_000) { ShadowLooper.idleMainLooper(); offlineCodes() > 0 }
        // From here on every request to the backend fails.
        backend.stop()
        setDefaultNetworkActive(false)
        // The app learns of the loss only through its registered callbacks, so each of them gets
        // onLost.
        networkCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
    }

    @Test fun homeShowsTheCardBannerAndSnippetsAndRefreshes(): Unit = signIn().run {
        shows("1 500 балла")
        listOf("Иван", "Золотой", "300 балла", "1 купон для вас", "Кофе в подарок!", "Книжный клуб", "Сохраним лес вместе",
            "Топливо · Осталось 380 л 500 RUB", "Платите за топливо в приложении и получайте баллы")
            .forEach { rule.onAllNodesWithText(it).onFirst().assertExists() }
        // A downward swipe on the promotions row starts a pull-to-refresh. The balance must show
        // again once the refresh is done.
        rule.onAllNodesWithText("Акции").onFirst().performTouchInput { swipeDown() }
        shows("1 500 балла")
    }

    @Test fun homeOfflineShowsTheOfflineQrCodesLeft(): Unit = signIn().run {
        shows("1 500 балла", dump = false)
        goOffline()
        shows("Нет соединения")
        rule.onAllNodesWithText("без интернета", substring = true).onFirst().assertExists()
        // Stored codes exist because goOffline waited for them, so no message that they have run
        // out may show.
        rule.onAllNodesWithText("закончились", substring = true).assertCountEquals(0)
    }

    @Test fun qrTabShowsACodeForTheCard(): Unit = signIn().run {
        tap("QR-код")
        // The card number is shown in groups of four digits.
        shows("7083 3730 1111 2222")
        waitForQr()
    }

    @Test fun qrTabOfflineShowsAStoredCode(): Unit = signIn().run {
        shows("1 500 балла", dump = false)
        goOffline()
        tap("QR-код")
        shows("QR-коды работают даже без интернета")
        // The offline screen shows how many stored codes are left, out of 10.
        shows("из 10 доступно без интернета", dump = false)
        waitForQr()
    }

    @Test fun qrPaySnippetTurnsQrPayOnForTheBoundCard(): Unit = signIn().run {
        // A MIR card bound at the bank's page before (the stand-in binds it as that page does).
        URL(post("payments/options/bindings/create").getString("formUrl") + "?pan=2200123456789012").readText()
        tap("QR-код")
        shows("Включить оплату по QR-коду")
        rule.onAllNodesWithText("MIR **** 9012").onFirst().assertExists()
        // The scroll comes first because the toggle may sit below the visible part of the screen.
        rule.onAllNodes(isToggleable()).onFirst().apply { performScrollTo() }.performClick()
        // The wait ends only when the backend itself reports the flag as on, not just when the
        // switch moves.
        rule.waitUntil(30_000) { ShadowLooper.idleMainLooper(); post("payments/options/bindings/get").getBoolean("qrPayFlag") }
        rule.onAllNodes(isToggleable()).onFirst().assertIsOn()
        open("Как платить по QR-коду")
        shows("Как оплатить по QR-коду")
    }

    @Test fun qrTabTurnsTheCardsNfcOnWhileItIsOpen() {
        // NFC is enabled before the sign-in so the app finds an NFC adapter that is on.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true)
        signIn().run {
            // A till's reader selects the loyalty application: the card only while the QR screen is open.
            val hce = Robolectric.buildService(HceService::class.java).create().get()
            // Sends one fixed command through the service and returns the reply as uppercase hex.
            fun select() = hce.processCommandApdu("00A4040008F04C4F59414C545900".hexStringToBytes(), null).joinToString("") { "%02X".format(it) }
            // Before the QR tab opens, the service gives this reply and does not offer the card.
            assertEquals("6985", select())
            tap("QR-код")
            // The service learns about the card asynchronously after the tab opens, so this waits
            // for the reply to change.
            rule.waitUntil(30_000) { ShadowLooper.idleMainLooper(); select() != "6985" }
            assertEquals("6F148408F04C4F59414C54595A0870833730111122229000", select())
            // Moving from RESUMED to STARTED pauses the activity. The service must then go back to
            // its earlier reply, so the card is offered only while the screen is in front.
            moveToState(Lifecycle.State.STARTED)
            rule.waitUntil(30_000) { ShadowLooper.idleMainLooper(); select() == "6985" }
        }
    }

    @Test fun cardDetailsShowBalanceLevelsAndTheProgram(): Unit = cardDetails().run {
        // The points expire 20 days after today, counted in UTC and written as dd.MM.yyyy with "
        // г." after it.
        listOf("Золотой", "Платиновый", "Сгорит -300 балла", LocalDate.now(ZoneOffset.UTC).plusDays(20).format(DateTimeFormatter.ofPattern("dd.MM.yyyy")) + " г.").forEach { rule.onAllNodesWithText(it).onFirst().assertExists() }
        // Calls the click action directly, with no touch position, so the node does not need to be
        // on screen.
        rule.onAllNodesWithText("О программе лояльности").onFirst().performSemanticsAction(SemanticsActions.OnClick)
        shows("Программа лояльности")
    }

    @Test fun levelUpShowsWhatIsLeftForTheNextLevel(): Unit = cardDetails().run {
        open("Как повысить")
        shows("Покупки топлива: 380,00 RUB")
        rule.onAllNodesWithText("Покупки на АЗС: 6 500,00 RUB").onFirst().assertExists()
    }

    /** The star on a promotion of the level-up screen's snippet stores the promotion among the favorites. */
    @Test fun levelUpPromotionIsMadeAFavorite(): Unit = cardDetails().run {
        open("Как повысить")
        shows("Покупки топлива: 380,00 RUB", dump = false)
        // The star sits in its plate, and the plate on the promotion's card: three clickable nodes one in another.
        val star = hasClickAction() and hasParent(hasClickAction() and hasParent(hasClickAction()))
        rule.waitUntil(30_000) { rule.onAllNodes(star).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(star).onFirst().performSemanticsAction(SemanticsActions.OnClick)
        // Polls the favorites table for any entry of the Promo type, which is stored after the
        // star is tapped.
        rule.waitUntil(30_000) { runBlocking { RoomDb.getInstance(app).getFavoritesDao().observeByType(FavoritesEntity.Type.Promo).first() }.isNotEmpty() }
    }

    @Test fun getPointsSharesTheCardLink(): Unit = cardDetails().run {
        open("Как получить")
        shows("Поделиться в соцсетях")
        // Each level's points (its name, what they are for, its bonus) and its extra bonus, not the objects' own text.
        listOf("Серебряный", "за покупки в магазине на АЗС", "1 б.", "2 б.").forEach { rule.onAllNodesWithText(it).onFirst().assertExists() }
        // The text of the class name must never show, which would mean an object was printed
        // instead of its fields.
        rule.onAllNodesWithText("LevelPointUiData", substring = true).assertCountEquals(0)
        // The lazy list only builds the items near the screen. Scrolling first to the 200-point
        // item and then to the share button makes the button exist before it is clicked.
        rule.onAllNodes(hasScrollToIndexAction()).onFirst().run { performScrollToNode(hasText("200 баллов")); performScrollToNode(hasText("Поделиться в соцсетях")) }
        rule.onAllNodesWithText("Поделиться в соцсетях").onFirst().performSemanticsAction(SemanticsActions.OnClick)
        rule.waitForIdle()
        rule.onAllNodesWithText("ВКонтакте").onFirst().performSemanticsAction(SemanticsActions.OnClick)
        val url = webUrl()
        // The shared page must be the sharing page for network id 3, the one chosen by tapping
        // ВКонтакте.
        assertTrue(url, url.contains("user/sharing") && url.contains("socialNetworkId=3"))
    }

    /** A service link from outside opens the server's own page with the card number, and no page of another host. */
    @Test fun serviceLinkOpensOnlyTheServersOwnPage(): Unit = signIn().run {
        // Puts the target URL, Base64-encoded in its URL-safe form, after the service path of the
        // app's link and hands the result to the app.
        fun service(url: String) = send(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.loyalty.example/service/" + Base64.getUrlEncoder().encodeToString(url.toByteArray()))))
        shows("1 500 балла", dump = false)
        service("https://example.org/offer?card=#cardId")
        // webUrl fails when no page opened, so a failure here shows the page of the other host was
        // refused.
        assertTrue("a page opened for another host", runCatching { webUrl() }.isFailure)
        service(backend.baseUrl() + "quiz/q2?card=#cardId")
        val url = webUrl()
        // The #cardId placeholder is replaced with the card number, which starts with 7083.
        assertTrue(url, url.startsWith(backend.baseUrl() + "quiz/q2?card=7083"))
    }

    @Test fun burningPointsForecastByMonth(): Unit = signIn().run {
        shows("1 500 балла", dump = false)
        // Tapping the burning points opens the month-by-month forecast. Its two amounts, 300 and
        // 1200, add up to the 1500 balance.
        tap("300 балла")
        shows("Часть баллов скоро сгорит")
        listOf("Сгорание баллов", "300 балла", "1200 балла").forEach { rule.onAllNodesWithText(it).onFirst().assertExists() }
    }

    @Test fun transactionHistoryOfTheCard(): Unit = cardDetails().run {
        open("История")
        shows("Покупка на АЗС № 77-101")
        listOf("2 096,00 RUB", "+80 балла", "Покупка на АЗС № 77-102", "Начисление от партнёра Книжный клуб")
            .forEach { rule.onAllNodesWithText(it).onFirst().assertExists() }
        // The period from 10 days ago: the older operations leave the list.
        val from = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -10) }
        // The default period starts three months before today. The US locale keeps plain digits in
        // the date.
        val start = SimpleDateFormat("dd.MM.yyyy", Locale.US).format(Calendar.getInstance().apply { add(Calendar.MONTH, -3) }.time)
        shows(start, dump = false)
        tap(start)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            // Calendar's month is counted from 0, as DatePickerDialog.updateDate expects, so it is
            // passed on unchanged.
            updateDate(from.get(Calendar.YEAR), from.get(Calendar.MONTH), from.get(Calendar.DAY_OF_MONTH))
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // With the period starting 10 days ago, operation 77-102 has to leave the list while
        // 77-101 stays.
        rule.waitUntil(30_000) { rule.onAllNodesWithText("Покупка на АЗС № 77-102").fetchSemanticsNodes().isEmpty() }
        shows("Покупка на АЗС № 77-101")
    }

    @Test fun ratingAnOperationFromTheHistory(): Unit = cardDetails().run {
        open("История")
        shows("Оцените посещение АЗС")
        // The five marks under the question, the last one the highest, once both stand in the operation's row (a loaded
        // run found the question gone a moment after it showed).
        var marks = emptyList<Rect>()
        rule.waitUntil(30_000) {
            val question = rule.onAllNodesWithText("Оцените посещение АЗС").fetchSemanticsNodes().firstOrNull()?.boundsInRoot
            // Takes the nodes with an empty content description whose top lies within 300 px below
            // the question's bottom, sorted from left to right.
            marks = rule.onAllNodes(hasContentDescription("")).fetchSemanticsNodes().map { it.boundsInRoot }
                .filter { question != null && it.top >= question.bottom && it.top < question.bottom + 300 }.sortedBy { it.left }
            marks.isNotEmpty()
        }
        // Taps the centre of the rightmost mark, which is the highest rating.
        rule.onRoot().performTouchInput { click(marks.last().center) }
        shows("Отправить оценку")
        // The text can appear on more than one node, so the last of them is the one clicked.
        rule.onAllNodesWithText("Отправить оценку").onLast().performClick()
        shows("Спасибо за отзыв!")
    }
}
