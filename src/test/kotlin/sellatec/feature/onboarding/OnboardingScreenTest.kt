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
import sellatec.core.network.api.common.region.RegionsApiService
import sellatec.core.network.api.user.UserApiService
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

    /** First launch: the video pages, then each screen type, compose through the transition holders. */
    @Test
    fun everyOnboardingScreenComposes() = JobStack().use { s ->
        val regions = RegionsRepositoryImpl(s.retrofit.create(RegionsApiService::class.java), s.retrofit.create(UserApiService::class.java),
            s.dataStore, s.appScope, s.dispatchers, s.db.getCountriesDao(), s.db.getRegionsDao())
        val vm = OnboardingViewModel(s.events, s.dataStore, regions, s.dispatchers, s.appScope, PlayerModule().provideVideoPlayer(s.app))
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { OnboardingScreen({}, vm) }
        compose.onNodeWithText(s.app.getString(R.string.skip)).assertExists()
        compose.onNodeWithText(s.app.getString(R.string.onboarding_one_red), substring = true).assertExists()
        for ((type, text) in listOf(ScreenType.THEME to R.string.by_default, ScreenType.LOCATION to R.string.allow_location, ScreenType.COUNTRY to R.string.russia)) {
            vm.screenTypeState.value = type
            compose.waitForIdle()
            compose.onNodeWithText(s.app.getString(text)).assertExists()
        }
        vm.player.release()
    }
}
