/*
 * Exposes Compose state that a splash screen reads: whether the user is signed in, the day/night
 * theme and whether onboarding is done. At construction three coroutines in viewModelScope start
 * collecting the card-status, theme and onboarding flows. Each writes its state only on the main
 * dispatcher, so Compose sees the changes on the UI thread. The collections run until the view
 * model is cleared, and the auth state stays NONE until the first card list arrives.
 */
package ru.sellatec.b2c.ui.splash

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sellatec.core.common.api.models.DayNightMode
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.data_store.impl.data.DataStoreSource
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.check_in_auth.api.domain.CheckInAuthRepository
import javax.inject.Inject

class SplashViewModel @Inject constructor(
    private val authRepository: CheckInAuthRepository,
    private val dataStoreSource: DataStoreSource,
    private val appEventsDataSource: AppEventsDataSource,
    private val dispatchersProvider: DispatchersProvider
) : ViewModel() {

    private val _isLoading: MutableState<Boolean> = mutableStateOf(true)
    val isLoadingState: State<Boolean> = _isLoading

    private val _authType: MutableState<AuthType> = mutableStateOf(AuthType.NONE)
    val authTypeState: State<AuthType> = _authType

    /** The splash is held until the stored cards have told whether the user is signed in. */
    val isReady: State<Boolean> = derivedStateOf { _authType.value != AuthType.NONE }

    private val _dayNightTheme: MutableState<DayNightMode> = mutableStateOf(DayNightMode.System)
    val dayNightModeState: State<DayNightMode> = _dayNightTheme

    private val _onBoardingCompleted: MutableState<Boolean> = mutableStateOf(true)
    val onBoardingCompletedState: State<Boolean> = _onBoardingCompleted

    init {

        // The flow is obtained on IO but collected on Main, so the state writes need no further
        // switch.
        viewModelScope.launch(Dispatchers.IO) {
            val loyaltyCards = authRepository.observeCardStatus()
            withContext(Dispatchers.Main) {
                loyaltyCards.collect { list ->
                    // Any card carrying the authorization flag means the user is authorized
                    _authType.value = if (list.any { it.isActive }) {
                        AuthType.AUTH
                    } else {
                        AuthType.NOT_AUTH
                    }
                }
            }
        }

        // Each emitted mode hops to the main dispatcher before being stored, so later theme
        // changes are applied as well.
        viewModelScope.launch(Dispatchers.IO) {
            dataStoreSource
                .readDayNightMode()
                .collect { dayNightMode ->
                    withContext(dispatchersProvider.mainDispatcher) {
                        _dayNightTheme.value = dayNightMode
                    }
                }
        }

        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            dataStoreSource
                .readOnBoardingState()
                .collect { isOnBoardingDone ->
                    withContext(dispatchersProvider.mainDispatcher) {
                        // A null reading counts as not completed; until the first value arrives
                        // the state stays true.
                        _onBoardingCompleted.value = isOnBoardingDone == true
                    }
                }
        }
    }
}

/**
 * NONE is only the start value, replaced by AUTH or NOT_AUTH once cards are read; an empty list
 * gives NOT_AUTH.
 */
enum class AuthType { NONE, AUTH, NOT_AUTH }
