package sellatec.feature.card_widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.WorkManager
import dagger.hilt.internal.GeneratedComponent
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.sellatec.b2c.di.SellatecWorkerFactory
import sellatec.core.common.di.AppActivityClassEntryPoint
import sellatec.feature.JobStack
import sellatec.feature.card_widget.api.domain.models.cardWidgetStatusDataStore
import sellatec.feature.card_widget.impl.data.CardWidgetRepositoryImpl

/** H7: a placed card widget is filled by its CardWidgetWorker from the backend, asks to sign in once the card is gone, and a tap opens the app with its widget_action. */
@RunWith(AndroidJUnit4::class)
@Config(application = HostApp::class)
class CardWidgetJobTest {
    private val s = JobStack()
    private val widgets = AppWidgetManager.getInstance(s.app)
    private val provider = ComponentName(s.app, CardWidgetReceiver::class.java)

    @After fun close() {
        s.app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED).setComponent(provider))
        WorkManager.getInstance(s.app).cancelAllWork()
        s.close()
    }

    private fun shown(id: Int) = shadowOf(widgets).getViewFor(id)?.let(::texts)

    private fun texts(v: View): List<String> =
        if (v is TextView) listOf(v.text.toString()) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()

    /** Taps the widget where [text] shows (its nearest clickable view) and gives the widget_action of the activity it starts. */
    private fun tap(id: Int, text: String): String? {
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var view = find(shadowOf(widgets).getViewFor(id))
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        return s.await({ shadowOf(s.app).nextStartedActivity }).getStringExtra("widget_action")
    }

    @Test
    fun widgetShowsTheCardAndOpensTheApp() {
        s.signIn()
        val repo = CardWidgetRepositoryImpl(s.app, s.dataStore, s.app.cardWidgetStatusDataStore, s.mainCard, s.appScope, s.dispatchers)
        HostApp.workers = SellatecWorkerFactory(s.notifications, repo)
        HostApp.component = object : GeneratedComponent, CardWidgetReceiver_GeneratedInjector, AppActivityClassEntryPoint {
            override fun activityClass() = HostActivity::class.java
        }
        // The launcher places a 100x100 widget: it binds the id, then the receiver is enabled and updated.
        val id = 7
        shadowOf(widgets).addBoundWidget(id, AppWidgetProviderInfo().apply { this.provider = this@CardWidgetJobTest.provider; minWidth = 100; minHeight = 100 })
        s.app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED).setComponent(provider))
        s.app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
        s.await({ shown(id) }) { it == listOf("1500 Б", "Топливо", "", "Покупки", "", "1", "300") }
        assertEquals(CardWidget.BURNING_POINTS, tap(id, "300"))

        runBlocking { s.dataStore.saveCardId("") }
        s.await({ shown(id) }) { it == listOf("Войдите, чтобы видеть баланс", "Войти") }
        Thread.sleep(1100) // launchApp ignores a tap within a second (wall clock) of the last launch
        assertEquals(CardWidget.AUTH, tap(id, "Войти"))
    }
}
