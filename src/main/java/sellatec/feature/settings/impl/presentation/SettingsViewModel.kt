/*
 * Holds the settings screen state for Compose and turns named flow requests into one-shot
 * navigation events. At construction three collectors start: one follows the authorization result
 * and, for an authorized user, loads the personal profile into a User mode with a status; one
 * keeps the payment-methods visibility in step with the country toggles; one raises alert flags
 * for password, email and phone changes. A request made through runFlow reaches startFlow, but it
 * is handled only after the profile first loads successfully, because that is when runStartFlow
 * starts the collector. Each accepted request is re-emitted on events, gated by the current mode
 * and status.
 */
package sellatec.feature.settings.impl.presentation

import android.content.res.Resources
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sellatec.core.common.api.models.CountryCode
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.common.utils.PhoneParams
import sellatec.core.common.utils.formatPhone
import sellatec.core.common.utils.maskAccountNumber
import sellatec.core.common.utils.maskMiddleDigits
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.app_events.api.EmailChangedEvent
import sellatec.feature.app_events.api.PasswordChangedEvent
import sellatec.feature.app_events.api.PhoneNumberChangedEvent
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.analytics.settingsStep1
import sellatec.feature.country_toggle.api.domain.CountryToggleRepository
import sellatec.feature.settings.api.domain.CheckAuthorizeUseCase
import sellatec.feature.settings.api.domain.GetPersonalInfoUseCase

/**
 * Collectors run on the IO dispatcher, but every write to mutableUiState inside them switches to a
 * main dispatcher first, so Compose sees state changes on one thread.
 */
@HiltViewModel
internal class SettingsViewModel @Inject constructor(
    private val checkAuthorizeUseCase: CheckAuthorizeUseCase,
    private val getPersonalInfoUseCase: GetPersonalInfoUseCase,
    private val countryToggleRepository: CountryToggleRepository,
    private val appEventsDataSource: AppEventsDataSource,
    private val dispatchersProvider: DispatchersProvider,
    resources: Resources,
) : ViewModel() {
    /**
     * Despite the parameter name, the value is stored directly as the day/night mode visibility
     * flag.
     */
    fun setBlocked(isBlocked: Boolean) {
        mutableUiState.value = mutableUiState.value.copy(dayNightModeVisible = isBlocked)
    }

    private fun runStartFlow() {
        // Called on every successful profile load, so this flag makes sure only one collector ever
        // reads startFlow.
        if (startFlowStarted) return
        startFlowStarted = true
        viewModelScope.launch(context = dispatchersProvider.ioDispatcher) {
            // The collector reads uiState at the moment each request arrives, so the same request
            // can be accepted or dropped depending on the status loaded at that time.
            startFlow.filterNotNull().collect { startFlowParams ->
                val currentUiState = uiState.value
                val currentMode = currentUiState.mode
                when (startFlowParams) {
                    // Theme change needs no account, so it is forwarded in any mode, including
                    // Guest and null.
                    SettingsStartFlow.changeAppTheme -> {
                        resultEvents.emit(startFlowParams)
                    }

                    SettingsStartFlow.changePassword,
                    SettingsStartFlow.notifications,
                    SettingsStartFlow.paymentMethod,
                    SettingsStartFlow.unbindCard -> {
                        // Account-specific flows need a fully loaded profile; Loading, error and
                        // NeedCardOperations statuses silently drop the request.
                        if (currentMode is UiData.Mode.User && currentMode.status == UiData.Mode.User.Status.Success) {
                            resultEvents.emit(startFlowParams)
                        }
                    }

                    // Deleting the account is also allowed for a user who has no transactions yet
                    // (NeedCardOperations), unlike the flows above.
                    SettingsStartFlow.deleteAccount -> {
                        if (
                            currentMode is UiData.Mode.User && (
                                    currentMode.status == UiData.Mode.User.Status.NeedCardOperations ||
                                            currentMode.status == UiData.Mode.User.Status.Success
                                    )
                        ) {
                            resultEvents.emit(startFlowParams)
                        }
                    }
                }
            }
        }
    }

    /**
     * With no replay, an emit made while no collector is attached is dropped, so requests sent
     * before the first successful profile load are lost.
     */
    private val startFlow = MutableSharedFlow<SettingsStartFlow?>(
        replay = 0
    )

    private var startFlowStarted = false

    /**
     * Replay of one lets a screen that subscribes to events after emission still receive the most
     * recent flow request.
     */
    private val resultEvents = MutableSharedFlow<SettingsStartFlow>(
        replay = 1
    )

    /**
     * The initial state has no mode, so mode-gated actions and alerts do nothing until
     * authorization is resolved.
     */
    @JvmField
    val mutableUiState = mutableStateOf(
        UiData(
            mode = null,
            dayNightModeVisible = false,
            passwordChangedAlert = false,
            emailChangedAlert = false,
            phoneNumberChangedAlert = false
        )
    )
    /**
     * Read-only view of the same state object; the collectors read it and write through
     * mutableUiState.
     */
    val uiState: State<UiData> = mutableUiState
    val events: SharedFlow<SettingsStartFlow> = resultEvents
    init {
        // transformLatest cancels the profile collection for an earlier authorization value when a
        // new one arrives, so a logout or account switch stops stale profile updates.
        viewModelScope.launch(context = dispatchersProvider.ioDispatcher) {
            checkAuthorizeUseCase.checkAuthorize().transformLatest { result ->
                if (result.isNullOrEmpty()) {
                    // A null or empty authorization result means no signed-in user, and the screen
                    // switches to Guest mode without loading the profile.
                    withContext(context = Dispatchers.Main) {
                        mutableUiState.value = mutableUiState.value.copy(
                            mode = UiData.Mode.Guest,
                        )
                    }
                } else {
                    // The analytics step is logged once for each non-empty authorization value,
                    // before the profile request starts.
                    appEventsDataSource.emitEvent(LogAnalyticsEvent(settingsStep1.value))
                    // Each ApiResult from the profile request replaces the whole User mode, so
                    // fields from an earlier Success such as deleteAccountVisible are not carried
                    // over.
                    emitAll(getPersonalInfoUseCase.getPersonalInfo().map { state ->
                        withContext(context = dispatchersProvider.mainDispatcher) {
                            val currentUiState: UiData = mutableUiState.value
                            when (state) {
                                is ApiResult.Loading -> {
                                    mutableUiState.value =
                                        currentUiState.copy(mode = UiData.Mode.User(status = UiData.Mode.User.Status.Loading))
                                }

                                is ApiResult.NetworkError -> {
                                    mutableUiState.value =
                                        currentUiState.copy(mode = UiData.Mode.User(status = UiData.Mode.User.Status.NetworkError))
                                }

                                is ApiResult.ServiceError -> {
                                    mutableUiState.value =
                                        currentUiState.copy(mode = UiData.Mode.User(status = UiData.Mode.User.Status.ServiceError(message = state.errorMessage)))
                                }

                                is ApiResult.Success -> {
                                    // A user without transactions gets only the masked card
                                    // number; the name, phone and email fields are left at their
                                    // defaults.
                                    if (!state.data.haveTransactions) {
                                        mutableUiState.value =
                                            currentUiState.copy(mode = UiData.Mode.User(status = UiData.Mode.User.Status.NeedCardOperations,
                                                cardNumber = result.maskAccountNumber()))
                                    } else {
                                        // Taken after the dispatcher switch, so a concurrent alert
                                        // flag set on main is kept.
                                        val oldUiState: UiData = mutableUiState.value
                                        // First name capitalized, last name shortened to its initial
                                        var firstName = state.data.firstName
                                        if (firstName.isNotEmpty()) {
                                            // Example: "iVAN" becomes "Ivan".
                                            firstName = firstName[0].uppercase() + firstName.substring(1).lowercase()
                                        }
                                        var lastName = state.data.lastName
                                        if (lastName.isNotEmpty()) {
                                            // Example: "petrov" becomes "P."; with an empty last
                                            // name the result is "Ivan " with a trailing space.
                                            lastName = lastName.first().uppercase() + "."
                                        }
                                        // first() suspends until the toggle repository emits once,
                                        // so the Success state appears only after toggles are
                                        // available.
                                        mutableUiState.value =
                                            oldUiState.copy(mode = UiData.Mode.User(status = UiData.Mode.User.Status.Success,
                                                personalInfo = firstName + " " + lastName,
                                                phoneNumber = maskMiddleDigits(state.data.phoneNumber)
                                                    .formatPhone(
                                                        phoneParams = when (countryToggleRepository.observeCountryToggles()
                                                            .first().cardDetails) {
                                                            // Only RU card details pick the Ru phone format;
                                                            // every other country code falls back to By.
                                                            CountryCode.RU -> PhoneParams.Ru
                                                            else -> PhoneParams.By
                                                        }), email = state.data.email,
                                                cardNumber = result.maskAccountNumber(),
                                                paymentMethodsVisible = when (countryToggleRepository.observeCountryToggles()
                                                    .first().paymentMethods) {
                                                    // Payment methods are hidden for RU and shown for
                                                    // any other value; the toggle collector below
                                                    // applies the same rule later.
                                                    CountryCode.RU -> false
                                                    else -> true
                                                }))
                                    }
                                    // Called on every Success; the collector that handles runFlow
                                    // requests is started once, after the profile first loads.
                                    runStartFlow()
                                }
                            }
                        }
                    })
                }
            }.collect()
        }
        viewModelScope.launch(context = dispatchersProvider.ioDispatcher) {
            // Keeps the flag current when toggles change after the profile is loaded; Guest or
            // null mode is left unchanged.
            countryToggleRepository.observeCountryToggles().collect { toggle ->
                withContext(context = dispatchersProvider.mainDispatcher) {
                    val currentMode = uiState.value.mode
                    if (currentMode is UiData.Mode.User) {
                        // Copies the existing User mode, so status, card number and personal info
                        // stay as they are.
                        mutableUiState.value = uiState.value.copy(
                            mode = currentMode.copy(
                                paymentMethodsVisible = when (toggle.paymentMethods) {
                                    CountryCode.RU -> false
                                    else -> true
                                }),
                        )
                    }
                }
            }
        }
        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            // Only the three change events pass; other notifications are ignored.
            appEventsDataSource.notifications.filter { notification ->
                notification is PasswordChangedEvent || notification is EmailChangedEvent || notification is PhoneNumberChangedEvent
            }.collect { event ->
                val currentMode = uiState.value.mode
                // The mode check runs before switching to main, so an event that arrives in Guest
                // mode or before loading is dropped, not queued.
                if (currentMode is UiData.Mode.User) {
                    when (event) {
                        EmailChangedEvent -> {
                            withContext(context = dispatchersProvider.mainDispatcher) {
                                mutableUiState.value = uiState.value.copy(emailChangedAlert = true)
                            }
                        }

                        PasswordChangedEvent -> {
                            withContext(context = dispatchersProvider.mainDispatcher) {
                                mutableUiState.value = uiState.value.copy(passwordChangedAlert = true)
                            }
                        }

                        PhoneNumberChangedEvent -> {
                            withContext(context = dispatchersProvider.mainDispatcher) {
                                mutableUiState.value =
                                    uiState.value.copy(phoneNumberChangedAlert = true)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Clearing an alert needs no mode check, so it is a no-op if the flag is already false.
     */
    fun closeEmailChanged() { mutableUiState.value = mutableUiState.value.copy(emailChangedAlert = false) }

    fun closePhoneNumberChanged() { mutableUiState.value = mutableUiState.value.copy(phoneNumberChangedAlert = false) }

    fun closePasswordChanged() { mutableUiState.value = mutableUiState.value.copy(passwordChangedAlert = false) }

    /**
     * Like showUserFlags, this only touches a User mode and leaves Guest or null mode untouched.
     */
    fun hideUserFlags() {
        val currentMode = uiState.value.mode
        if (currentMode is UiData.Mode.User) {
            mutableUiState.value = uiState.value.copy(
                mode = currentMode.copy(
                    deleteAccountVisible = false
                )
            )
        }
    }

    fun runFlow(flowName: String) {
        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            // An unknown name makes valueOf throw; runCatching turns that into null, so the
            // request is ignored.
            runCatching { SettingsStartFlow.valueOf(flowName) }
                .getOrNull()?.let { flow ->
                    delay(500)
                    // emit suspends until the start-flow collector accepts the value, or returns
                    // at once and drops it if no collector is running yet.
                    startFlow.emit(flow)
                }
        }
    }

    fun showUserFlags() {
        val currentMode = uiState.value.mode
        // Sets the delete-account flag only for a signed-in user; a later profile reload resets it
        // because the User mode is rebuilt.
        if (currentMode is UiData.Mode.User) {
            mutableUiState.value = uiState.value.copy(
                mode = currentMode.copy(
                    deleteAccountVisible = true
                )
            )
        }
    }
}
