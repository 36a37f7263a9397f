package ru.sellatec.b2c

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.unit.toSize
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.click
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.test.platform.app.InstrumentationRegistry
import androidx.core.view.children
import androidx.datastore.preferences.core.edit
import com.google.firebase.FirebaseApp
import com.yandex.mapkit.map.ClusterizedPlacemarkCollection
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.mapkit.mapview.MapView
import dagger.hilt.EntryPoints
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.StandardTestDispatcher
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ru.sellatec.b2c.ui.sellatec.SellatecActivity
import sellatec.core.data_store.impl.data.dataStore
import sellatec.core.data_store.impl.di.DataStoreEntryPoint
import sellatec.core.data_store.impl.room.RoomDb
import sellatec.core.network.api.core.Constants
import sellatec.core.network.impl.di.NetworkEntryPoint
import stubs.backend.BackendStub

/**
 * Tests through the program's start: SellatecApp and SellatecActivity as the manifest names them, against the
 * backend stand-in. Tests named `firstRun*` start with nothing saved; the others with the onboarding seen.
 * [shows] prints the texts on screen and writes a screenshot to target/start/NAME.png (-Dstart.shots=DIR).
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
abstract class AppTest {
    companion object {
        lateinit var backend: BackendStub
        /** The SMS texts the stand-in sends (it logs them to logger `stubs.backend`). */
        val sms = CopyOnWriteArrayList<String>()
        private val smsLog = object : Handler() {
            override fun publish(r: LogRecord) { if (r.message.startsWith("SMS to")) sms += r.message }
            override fun flush() {}
            override fun close() {}
        }

        @BeforeClass @JvmStatic fun startBackend() {
            backend = BackendStub.start(0)
            System.setProperty(Constants.BASE_URL_PROPERTY, backend.baseUrl())
            Logger.getLogger("stubs.backend").addHandler(smsLog)
        }

        @AfterClass @JvmStatic fun stopBackend() {
            Logger.getLogger("stubs.backend").removeHandler(smsLog)
            backend.stop()
        }
    }

    protected val app get() = ApplicationProvider.getApplicationContext<Application>()
    protected lateinit var name: String
    private val scenarios = mutableListOf<ActivityScenario<SellatecActivity>>()

    // Robolectric runs no content providers, so Firebase is started here as its init provider would.
    @get:Rule(order = 0) val setUp = TestRule { base, d ->
        object : Statement() {
            override fun evaluate() {
                name = d.methodName
                // Each test a fresh stand-in on the app's port (a card holds at most two sessions, each sign-in opens one),
                // and no settings or stored cards of an earlier test: the settings store and the database are one instance
                // each for the whole JVM (an earlier class's cards, offered to a guest's payment, failed its order).
                backend.stop()
                backend = BackendStub.start(backend.port())
                FirebaseApp.initializeApp(app)
                runBlocking { app.dataStore.edit { it.clear() } }
                runBlocking(Dispatchers.IO) { RoomDb.getInstance(app).clearAllTables() }
                if (!name.startsWith("firstRun")) runBlocking {
                    EntryPoints.get(app, DataStoreEntryPoint::class.java).getDataStoreSource().saveOnBoardingState()
                }
                try { base.evaluate() } finally { stop() }
            }
        }
    }

    /**
     * Ends this test's app, which would go on in later tests over the shared settings and database: its activities (their
     * view models fetched the card and offline QR codes on each change of the stored cards) and its HTTP client (the
     * application scope's collectors, as the feature flags' refresh on each new session, can't be cancelled).
     */
    private fun stop() {
        scenarios.forEach { runCatching { it.close() } }
        ShadowLooper.idleMainLooper()
        EntryPoints.get(app, NetworkEntryPoint::class.java).okHttpClient.dispatcher.executorService.run { shutdownNow(); awaitTermination(10, TimeUnit.SECONDS) }
    }

    // Effects on a queued test dispatcher, as on the main thread of a device: the default unconfined one would
    // run a route collector resumed from an IO thread on that thread.
    @OptIn(ExperimentalTestApi::class)
    @get:Rule(order = 1) val rule = createEmptyComposeRule(StandardTestDispatcher())

    protected fun start() = ActivityScenario.launch(SellatecActivity::class.java).also { scenarios += it }

    /** The running app at main gets [intent] as a singleTop activity does from a link or a launcher shortcut. */
    protected fun deliver(intent: Intent) = start().apply {
        shows("Главная", dump = false)
        send(intent)
    }

    /** The running app gets [intent] as a new intent. */
    protected fun ActivityScenario<SellatecActivity>.send(intent: Intent) =
        onActivity { InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(it, intent.setClass(app, SellatecActivity::class.java)) }

    /**
     * The code in the last SMS the stand-in sent, waiting for one that arrived after [after] were sent. The wait runs the
     * main looper (a condition that reads no semantics would not), where the code screen's view model starts code/send.
     */
    protected fun smsCode(after: Int = 0): String {
        runCatching { rule.waitUntil(30_000) { ShadowLooper.idleMainLooper(); sms.size > after } }.onFailure { println("[$name] no SMS; visible texts:\n" + texts()) }.getOrThrow()
        return Regex("\\d{4,}").findAll(sms.last()).last().value
    }

    /** Types [text] into the [index]th text field on screen. */
    protected fun type(text: String, index: Int = 0) = rule.onAllNodes(hasSetTextAction())[index].performTextInput(text)

    protected fun tap(text: String, substring: Boolean = false) = rule.onAllNodesWithText(text, substring).onFirst().performClick()

    /** Taps the first node showing [text] once it is wholly on screen (a sheet's rows are composed below it before it opens). */
    protected fun press(text: String) {
        val node = rule.onAllNodesWithText(text).onFirst()
        rule.waitUntil(10_000) {
            runCatching { node.apply { runCatching { scrollIn() } }.fetchSemanticsNode() }.getOrNull()
                ?.let { it.boundsInRoot.height > 0 && it.boundsInRoot.bottom <= it.layoutInfo.coordinates.findRootCoordinates().size.height } == true
        }
        node.performClick()
    }

    /**
     * One step of performScrollTo, whose loop never ended where a list had to scroll: the scroll it starts moves only as the
     * test clock advances, which the idle waits between its rounds don't do, so each round found the node where it was.
     */
    private fun SemanticsNodeInteraction.scrollIn() = fetchSemanticsNode().let { n ->
        val list = generateSequence(n.parent) { it.parent }.first { SemanticsActions.ScrollBy in it.config }
        val (r, v) = Rect(n.positionInRoot, n.size.toSize()) to list.boundsInRoot
        fun by(start: Float, end: Float) = if (start < 0) start else if (end > 0) minOf(start, end) else 0f
        val (dx, dy) = by(r.left - v.left, r.right - v.right) to by(r.top - v.top, r.bottom - v.bottom)
        if (dx != 0f || dy != 0f) { rule.runOnUiThread { list.config[SemanticsActions.ScrollBy].action?.invoke(dx, dy) }; rule.mainClock.advanceTimeBy(1_000) }
    }

    /** From main (a guest's, or with card 1001 signed in) opens the menu's [item], under its [section] if that folds. */
    protected fun menu(item: String, section: String? = null, signedIn: Boolean = false) = (if (signedIn) signIn() else start()).apply {
        shows("Главная", dump = false)
        press("Меню")
        shows(section ?: item, dump = false)
        section?.let { press(it); shows(item, dump = false) }
        press(item)
    }

    /**
     * Signs [card] in through the screens as a user does: the QR tab asks a guest to sign in (phone, SMS code from
     * the stand-in), the card list, the card password; back at main.
     */
    protected fun signIn(card: String = "7083373011112222", password: String = "1234") = start().apply {
        shows("Главная", dump = false)
        tap("QR-код")
        connectCard(card, password)
        shows("Главная", dump = false)
    }

    /** On the sign-in screen: [phone] and the SMS code the stand-in sends to it. */
    protected fun ActivityScenario<SellatecActivity>.enterPhone(phone: String = "9990000001") {
        shows("Номер телефона", dump = false)
        rule.onAllNodes(hasSetTextAction())[0].performTouchInput { click() } // a finger's tap, as a user's: through the press gesture
        type(phone)
        val sent = sms.size
        tap("Войти")
        shows("Введите код", dump = false)
        type(smsCode(sent))
    }

    /** From the sign-in screen: phone, SMS code, [card] in the card list, its password; waits until the password screen closes. */
    protected fun ActivityScenario<SellatecActivity>.connectCard(card: String, password: String) {
        enterPhone()
        shows(card.takeLast(4), dump = false)
        tap(card.takeLast(4), substring = true)
        tap("Продолжить")
        shows("Ввод пароля", dump = false)
        type(password)
        tap("Подключить")
        rule.waitUntil(30_000) { rule.onAllNodesWithText("Ввод пароля").fetchSemanticsNodes().isEmpty() }
    }

    /** The URL the in-app web page loaded last, once [until] accepts one (any by default). */
    protected fun ActivityScenario<SellatecActivity>.webUrl(until: (String) -> Boolean = { true }): String {
        var url: String? = null
        rule.waitUntil(30_000) { onActivity { a -> url = views(a.window.decorView).filterIsInstance<WebView>().firstOrNull()?.let { shadowOf(it).lastLoadedUrl } }; url?.let(until) == true }
        return url!!
    }

    /** [v] and every view under it, depth first. */
    protected fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.children?.flatMap { views(it) }?.toList() ?: emptyList())

    /** The station placemarks of the map views under [v]. */
    protected fun placemarks(v: View): List<PlacemarkMapObject> = views(v).filterIsInstance<MapView>().flatMap { m ->
        m.mapWindow?.map?.mapObjects?.children?.filterIsInstance<ClusterizedPlacemarkCollection>()?.flatMap { it.placemarks }.orEmpty()
    }

    /** The system back, as the device's back gesture gives it. */
    protected fun ActivityScenario<SellatecActivity>.back() = onActivity { it.onBackPressedDispatcher.onBackPressed() }

    /** POSTs this app's session to the stand-in, as the app or the bank's page does; the envelope's result. */
    protected fun post(path: String): JSONObject {
        val sid = runBlocking { EntryPoints.get(app, DataStoreEntryPoint::class.java).getDataStoreSource().readUserSessionId() }
        val c = URL(backend.baseUrl() + path).openConnection() as HttpURLConnection
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(JSONObject().put("sessionId", sid).toString().toByteArray()) }
        return JSONObject(c.inputStream.reader().readText()).getJSONObject("result")
    }

    private fun texts() = rule.onAllNodes(isRoot().not() or isRoot(), useUnmergedTree = true).fetchSemanticsNodes()
        .flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        .filter { it.isNotBlank() }.joinToString("\n") { "  $it" }

    /** Waits for [text] on screen, then prints what is shown and writes the screenshot (also when [text] never shows). */
    protected fun ActivityScenario<SellatecActivity>.shows(text: String, dump: Boolean = true) {
        val found = runCatching { rule.waitUntil(60_000) { rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() } }
        rule.waitForIdle()
        if (found.isSuccess && !dump) return
        println("[$name] visible texts:\n" + texts())
        onActivity { a ->
            val view = a.window.decorView
            val bmp = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bmp))
            val out = File(System.getProperty("start.shots", "target/start"), "$name.png").absoluteFile
            out.parentFile?.mkdirs()
            out.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("[$name] screenshot: $out")
        }
        found.getOrThrow()
    }
}
