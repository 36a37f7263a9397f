/*
 * Holds the onboarding state as Compose state holders, each exposed as a writable MutableState
 * plus a read-only State over the same object. It owns the injected player: it registers an error
 * listener on the player at construction and releases it in onCleared. Theme, country and denial
 * count start from defaults, and work started in init can later update them. onNextClick logs the
 * chosen scheme before it switches the screen to LOCATION.
 */
package sellatec.feature.onboarding.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.media3.common.Player
import dagger.hilt.android.lifecycle.HiltViewModel
import sellatec.core.common.api.models.CountryCode
import sellatec.core.common.api.models.DayNightMode
import sellatec.core.common.coroutines.ApplicationCoroutineScope
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.data_store.impl.data.DataStoreSource
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.models.analytics.Actions
import sellatec.feature.app_events.api.domain.models.analytics.AnalyticsEvent
import sellatec.feature.app_events.api.domain.models.analytics.EventMarking
import sellatec.feature.app_events.api.domain.models.analytics.Parameters
import sellatec.feature.app_events.api.domain.models.analytics.Screens
import sellatec.feature.regions.api.domain.RegionsRepository
import javax.inject.Inject

/** Onboarding: video pages, theme, location and country screens; the player lives with it. */
@HiltViewModel
class OnboardingViewModel @Inject constructor(
    @JvmField val appEventsDataSource: AppEventsDataSource,
    @JvmField val dataStoreSource: DataStoreSource,
    @JvmField val regionsRepository: RegionsRepository,
    @JvmField val dispatcherProvider: DispatchersProvider,
    @JvmField val appScope: ApplicationCoroutineScope,
    @JvmField val player: Player,
) : ViewModel() {

    /**
     * The four onboarding screens; screenTypeState starts at ONBOARDING.
     */
    enum class ScreenType { ONBOARDING, THEME, LOCATION, COUNTRY }

    data class ThemeData(val mode: DayNightMode)

    var loggedDarkTheme: Boolean? = null

    /**
     * Six pages in a fixed order; their position in this list is the pager page index.
     */
    @JvmField
    internal val pages: MutableState<List<Onboarding>> = mutableStateOf(
        listOf(Onboarding.One, Onboarding.Two, Onboarding.Three, Onboarding.Four, Onboarding.Five, Onboarding.Six)
    )
    /**
     * This is the same object as pages, so a write to pages reaches every reader of onboardings.
     */
    internal val onboardings: State<List<Onboarding>> = pages

    @JvmField
    val screenTypeState: MutableState<ScreenType> = mutableStateOf(ScreenType.ONBOARDING)
    @JvmField
    val screenType: State<ScreenType> = screenTypeState

    /**
     * The theme starts at System until a mode is set.
     */
    @JvmField
    val themeState: MutableState<ThemeData> = mutableStateOf(ThemeData(DayNightMode.System))
    @JvmField
    val themeData: State<ThemeData> = themeState

    /**
     * The country stays null until one is chosen.
     */
    @JvmField
    val countryState: MutableState<CountryCode?> = mutableStateOf(null)
    @JvmField
    val selectedCountry: State<CountryCode?> = countryState

    /**
     * The count starts at 0; init starts reading the stored value.
     */
    val denialCountState: MutableState<Int> = mutableStateOf(0)
    val denialCount: State<Int> = denialCountState

    val playbackErrorState: MutableState<Boolean> = mutableStateOf(false)

    /**
     * The listener is attached once per view model instance; the player is released along with it
     * in onCleared.
     */
    init {
        player.addListener(PlaybackErrorListener(this))
        ObserveDayNightModeLambda()
        ReadDenialCountLambda()
    }

    fun ignoreRequestLocation() = IgnoreRequestLocationLambda()

    fun saveCountDenialsGeoPermission() = SaveDenialCountLambda()

    fun setDayNightMode(mode: DayNightMode) = SetDayNightModeLambda(mode)

    fun saveOnBoardingState() = SaveOnBoardingStateLambda()

    /** Logs the chosen colour scheme and moves on to the location screen. */
    fun onNextClick() {
        // Only Night counts as dark for the logged scheme, so System is logged as false even when
        // the device is dark.
        appEventsDataSource.emitEvent(
            LogAnalyticsEvent(
                AnalyticsEvent(
                    EventMarking.Onboarding, Screens.OnBoarding, Actions.SelectedItem,
                    listOf(Parameters.ColorScheme(themeData.value.mode is DayNightMode.Night))
                )
            )
        )
        // The event is emitted first, so the log still reflects the theme screen's choice when the
        // screen switches.
        screenTypeState.value = ScreenType.LOCATION
    }

    /**
     * The view model owns the player, so it must not be used after this.
     */
    override fun onCleared() {
        player.release()
    }
}
