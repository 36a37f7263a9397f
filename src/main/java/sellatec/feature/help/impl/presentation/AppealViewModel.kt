/*
 * Holds the support appeal form as Compose state: field values, error flags, cards, station data
 * and the send state, all read and written directly by the screen. On creation it starts up to
 * three coroutines on the IO dispatcher. One loads the station point when a non-empty stationId is
 * in the saved state, one loads saved cards, and one observes country toggles. They run
 * independently, in no set order. Field edits go through AppealActionHandler, and sending launches
 * sendAppeal unless a send is already loading.
 */
package sellatec.feature.help.impl.presentation

import android.net.Uri
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusState
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import sellatec.core.common.api.models.CountryCode
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.common.utils.PhoneParams
import sellatec.core.common.utils.isValidEmail
import sellatec.feature.country_toggle.api.domain.CountryToggleRepository
import sellatec.feature.help.api.domain.HelpRepository
import sellatec.feature.help.api.domain.models.CardHelp
import sellatec.feature.stations.api.domain.StationsRepository
import javax.inject.Inject

/**
 * The appeal to support: the form of a guest, or of a card holder filled from the card's personal
 * data, with photos; sent as one multipart request.
 */
@HiltViewModel
class AppealViewModel @Inject constructor(
    val helpRepository: HelpRepository,
    val stationsRepository: StationsRepository,
    countryToggleRepository: CountryToggleRepository,
    val dispatchers: DispatchersProvider,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    enum class ScreenType { Loading, CardLoading, DataForm, OneCard, ManyCard, Error, Success }

    data class UiState(
        val status: Status = Status.Loading,
        val loading: Boolean = false,
        val errorMessage: String? = null,
        val errorCode: Int? = null,
        val phoneParams: PhoneParams = PhoneParams.Ru,
        val stationId: String? = null,
        val stationName: String? = null,
        val stationAddress: String? = null,
    ) {
        sealed class Status {
            data object Loading : Status()
            data object Success : Status()
            data object NetworkError : Status()
            data object ServiceError : Status()
        }
    }

    data class AppealUiState(
        val status: Status = Status.Idle,
        val isLoading: Boolean = false,
        val errorMessage: String? = null,
        val errorCode: Int? = null,
    ) {
        sealed class Status {
            data object Idle : Status()
            data object Success : Status()
            data object NetworkError : Status()
            data object ServiceError : Status()
        }
    }

    val screenType: MutableState<ScreenType> = mutableStateOf(ScreenType.Loading)
    val mutableUiState: MutableState<UiState> = mutableStateOf(UiState())
    /**
     * This is the same object as mutableUiState, typed as read-only State so holders of uiState
     * cannot assign it; writes go through mutableUiState.
     */
    val uiState: State<UiState> = mutableUiState
    val appealState: MutableState<AppealUiState> = mutableStateOf(AppealUiState())

    val cards: MutableState<List<CardHelp>> = mutableStateOf(emptyList())
    val selectedCard: MutableState<CardHelp?> = mutableStateOf(null)
    val countryCode: MutableState<CountryCode> = mutableStateOf(CountryCode.RU)
    val isSheetVisible: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Authorized means only that the card list is non-empty. It recomputes whenever cards changes,
     * so clearing the list turns it back to false.
     */
    val isAuthorized: State<Boolean> = derivedStateOf { cards.value.isNotEmpty() }

    val firstName: MutableState<String> = mutableStateOf("")
    val secondName: MutableState<String> = mutableStateOf("")
    val phone: MutableState<String> = mutableStateOf("")
    val email: MutableState<String> = mutableStateOf("")
    val comment: MutableState<String> = mutableStateOf("")
    val photos: MutableState<List<Uri>> = mutableStateOf(emptyList())

    val isFirstNameError: MutableState<Boolean> = mutableStateOf(false)
    val isSecondNameError: MutableState<Boolean> = mutableStateOf(false)
    val isPhoneValid: MutableState<Boolean> = mutableStateOf(false) // as in sign-in: true while the number is incomplete
    /**
     * The sense is inverted, as the note on isPhoneValid says. An empty field is never an error,
     * and a non-empty one is an error while isPhoneValid is true, that is, while the number is
     * incomplete.
     */
    val isPhoneError: State<Boolean> = derivedStateOf { phone.value.isNotEmpty() && isPhoneValid.value }
    val isEmailError: State<Boolean> = derivedStateOf { email.value.isNotEmpty() && !isValidEmail(email.value) }
    val isCommentValid: MutableState<Boolean> = mutableStateOf(false)
    val isPhoneFocused: MutableState<Boolean> = mutableStateOf(false)
    val isSendEnabled: MutableState<Boolean> = mutableStateOf(false)

    val primaryContact: MutableState<String> = mutableStateOf("")
    val secondaryContact: MutableState<String> = mutableStateOf("")
    val extraContact: MutableState<String> = mutableStateOf("")

    init {
        // When stationId is missing or empty, the station load is skipped entirely.
        savedStateHandle.get<String>("stationId")?.takeIf { it.isNotEmpty() }?.let { stationId ->
            viewModelScope.launch(dispatchers.ioDispatcher) { loadStationPoint(stationId) }
        }
        viewModelScope.launch(dispatchers.ioDispatcher) { loadCardListFromDb() }
        viewModelScope.launch(dispatchers.ioDispatcher) { observeCountryToggles(countryToggleRepository) }
    }

    /** The country decides the phone format of the form. */
    fun setCountry(code: CountryCode) {
        countryCode.value = code
        // Only RU maps to the Ru phone format; every other country code gets By.
        mutableUiState.value = mutableUiState.value.copy(phoneParams = if (code == CountryCode.RU) PhoneParams.Ru else PhoneParams.By)
    }

    /**
     * Each call builds a new AppealActionHandler around this view model with a fixed integer code
     * and passes the input to it. The handler is not kept between calls.
     */
    fun onPhotosPicked(uris: List<Uri>) = AppealActionHandler(this, 1).invoke(uris)
    fun onCommentChanged(text: String) = AppealActionHandler(this, 2).invoke(text)
    fun onEmailChanged(text: String) = AppealActionHandler(this, 3).invoke(text)
    fun onPhoneChanged(text: String) = AppealActionHandler(this, 9).invoke(text)
    fun onFirstNameChanged(text: String) = AppealActionHandler(this, 12).invoke(text)
    fun onSecondNameChanged(text: String) = AppealActionHandler(this, 13).invoke(text)

    fun onPhoneFocusChanged(state: FocusState) {
        isPhoneFocused.value = state.isFocused
    }

    fun openSheet() {
        isSheetVisible.value = true
    }

    fun validateComment() {
        isCommentValid.value = comment.value.isNotEmpty()
    }

    /** Sending needs a comment, a way to answer (e-mail or phone) and no field in error. */
    fun updateSubmitEnabled() {
        // isSendEnabled is plain state, so it changes only when this runs. Because && binds
        // tighter than ||, the last term reads: e-mail non-empty, or phone non-empty with
        // isPhoneValid false. Example: the e-mail is empty, the comment is valid, and the phone is
        // typed but incomplete, so isPhoneValid is true. Then isPhoneError is true and the contact
        // term is false, so sending stays disabled.
        isSendEnabled.value = isCommentValid.value && !isEmailError.value && !isFirstNameError.value &&
            !isSecondNameError.value && !isPhoneError.value && (email.value.isNotEmpty() || phone.value.isNotEmpty() && !isPhoneValid.value)
    }

    /** The card holder's data has arrived: the contacts are shown and the form rechecked. */
    fun onPersonalDataLoaded() {
        primaryContact.value = "${firstName.value} ${secondName.value}".trim()
        secondaryContact.value = phone.value
        extraContact.value = email.value
        // This marks the loaded phone as complete before the recheck below. The derived
        // isPhoneError then turns false, and the phone can count as the contact for sending.
        // Swapping these two lines would check against the old flag.
        isPhoneValid.value = false
        updateSubmitEnabled()
    }

    fun onSendClick(view: View? = null, focusManager: FocusManager? = null) {
        view?.clearFocus()
        focusManager?.clearFocus()
        // The isLoading check runs before the coroutine starts. Focus has already been cleared
        // above, so it is cleared even when no send is launched.
        if (!appealState.value.isLoading) viewModelScope.launch(dispatchers.ioDispatcher) { sendAppeal() }
    }
}
