/*
 * Checks two click throttles: the composable debounceClick, and ThrottledAction instances that
 * share one Ref.LongRef holding the time of the last accepted run.
 */
package sellatec.core.common.utils

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class DebounceTest {
    @Test
    fun secondTapWithinTheIntervalIsDropped() {
        var runs = 0
        lateinit var click: () -> Unit
        // debounceClick has to run inside a composition, so it is created in setContent on a real
        // activity and captured from there.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            .setContent { click = debounceClick(60_000L) { runs++ } }
        // Idling the main looper lets the composition run, so click is assigned before the test
        // calls it.
        shadowOf(Looper.getMainLooper()).idle()
        click()
        click()
        // With a 60 s interval, the immediate second call is dropped.
        assertEquals(1, runs)
    }

    @Test
    fun actionsOnOneClockThrottleEachOtherUntilTheIntervalPasses() {
        val last = Ref.LongRef()
        var a = 0
        var b = 0
        val first = ThrottledAction(last, 1_000L) { a++ }
        val second = ThrottledAction(last, 1_000L) { b++ }
        // first runs and stamps the shared clock. Both second and the repeated first fall within 1
        // s of that stamp and are dropped, leaving a=1, b=0.
        first(); second(); first()
        assertEquals(1 to 0, a to b)
        // Moving the stamp back by the whole interval stands for the time passing, so the next
        // call on either action runs.
        last.element -= 1_000L
        second()
        assertEquals(1 to 1, a to b)
    }
}
