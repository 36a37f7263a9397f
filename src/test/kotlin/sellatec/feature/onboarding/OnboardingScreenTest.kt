/*
 * Builds the onboarding view model on a real regions repository and composes the onboarding screen
 * in a Robolectric activity. It then sets the view model's screen type directly and checks that
 * each page shows its text. The stack is opened with use, so it is closed when the body ends,
 * whether the test passes or throws. The video player the view model gets is released as the last
 * step.
 */
package sellatec.feature.onboarding

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import ru.telnotro.lukoilmobileapp.R
import sellatec.feature.JobStack
import sellatec.feature.onboarding.di.PlayerModule
import sellatec.feature.onboarding.presentation.OnboardingScreen
import sellatec.feature.onboarding.presentation.OnboardingViewModel
import sellatec.feature.onboarding.presentation.OnboardingViewModel.ScreenType
import sellatec.feature.regions.impl.data.RegionsRepositoryImpl

@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class OnboardingScreenTest {
    @get:Rule val compose = createEmptyComposeRule()

    /**
     * An extension on JobStack, so the view model is built from that stack's own retrofit, data
     * store, database, scope and app. Each call makes a new repository and a new video player.
     */
    private fun JobStack.viewModel(): OnboardingViewModel {
        val regions = RegionsRepositoryImpl(module.provideRegionsApiService(retrofit), module.provideUserApiService(retrofit),
            dataStore, appScope, dispatchers, db.getCountriesDao(), db.getRegionsDao())
        return OnboardingViewModel(events, dataStore, regions, dispatchers, appScope, PlayerModule().provideVideoPlayer(app))
    }

    /** First launch: the video pages, then each screen type, compose through the transition holders (the location page too, which the start tests skip). */
    @Test
    fun everyOnboardingScreenComposes() = JobStack().use { s ->
        val vm = s.viewModel()
        // An empty compose rule works with whatever content an activity sets. So the screen is set
        // on an activity that Robolectric builds and takes through setup() (created, started and
        // resumed).
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { OnboardingScreen({}, vm) }
        // These checks run before any state change, so they see the first page the screen
        // composes. substring = true lets the node's text hold more than that one string.
        compose.onNodeWithText(s.app.getString(R.string.skip)).assertExists()
        compose.onNodeWithText(s.app.getString(R.string.onboarding_one_red), substring = true).assertExists()
        // Each pair gives a screen type and a string the test expects on that page. Setting the
        // state directly skips the user's path through the pages.
        for ((type, text) in listOf(ScreenType.THEME to R.string.by_default, ScreenType.LOCATION to R.string.allow_location, ScreenType.COUNTRY to R.string.russia)) {
            vm.screenTypeState.value = type
            // waitForIdle lets recomposition finish after the state change. Without it the check
            // could run against the page composed before.
            compose.waitForIdle()
            compose.onNodeWithText(s.app.getString(text)).assertExists()
        }
        // The player is made by PlayerModule for this view model, and the test releases it itself.
        vm.player.release()
    }
}
