/*
 * Composes ResendCodeTimerText by itself and checks that a count of seconds is shown as minutes
 * and seconds, e.g. 75 gives "01:15". The composable returns content for an
 * AnimatedVisibilityScope, so it is placed inside an AnimatedVisibility that is always visible and
 * invoked with that scope.
 */
package sellatec.feature.account_deletion

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import sellatec.feature.account_deletion.impl.presentation.states.ResendCodeTimerText

/** The resend countdown of the e-agreement refusal's SMS page (no start test opens it) composes with minutes and seconds. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class ResendCodeTimerTextTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun countdownShowsMinutesAndSeconds() {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            AnimatedVisibility(true) { ResendCodeTimerText(mutableStateOf(75), MaterialTheme.colors, 0).invoke(this) }
        }
        // substring = true because the node's text may hold more than the time.
        compose.onNodeWithText("01:15", substring = true).assertExists()
    }
}
