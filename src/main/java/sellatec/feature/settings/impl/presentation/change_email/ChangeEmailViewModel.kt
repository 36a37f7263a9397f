/*
 * Drives the change-email screen through one Compose state holding an immutable UiData, which is
 * replaced by copy on every update. On creation it logs an analytics event and fills in the
 * current email from the personal-info stream. saveEmail sends the change request and maps its
 * loading, error and success results onto that state. On success it stores the email through the
 * settings repository, announces the change, and only then flags the screen to finish.
 */
package sellatec.feature.settings.impl.presentation.change_email

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.app_events.api.EmailChangedEvent
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.analytics.settingsStep3
import sellatec.feature.settings.api.domain.ContactDetailsRepository
import sellatec.feature.settings.api.domain.SettingsRepository

@HiltViewModel
internal class ChangeEmailViewModel @Inject constructor(
    private val contactDetailsRepository: ContactDetailsRepository,
    private val settingsRepository: SettingsRepository,
    private val appEventsDataSource: AppEventsDataSource,
    private val dispatchersProvider: DispatchersProvider
) : ViewModel() {

    /**
     * The writable state is public; uiState exposes the same object read-only.
     */
    val mutableUiState = mutableStateOf(
        UiData(
            currentEmail = "",
            email = "",
            emailValidation = UiData.EmailValidation.Empty,
            nextButtonEnabled = false,
            inProgress = false,
            finishWithSuccess = false
        )
    )
    val uiState: State<UiData> = mutableUiState

    init {
        // Runs once per ViewModel instance, so the analytics step is logged each time the screen's
        // ViewModel is created.
        appEventsDataSource.emitEvent(LogAnalyticsEvent(settingsStep3.value))
        viewModelScope.launch(dispatchersProvider.mainDispatcher) {
            // Only Success results update currentEmail; loading and error results are ignored, so
            // it stays "" until a success arrives.
            settingsRepository.getPersonalInfo().collect { gsPersonalInfo ->
                if (gsPersonalInfo is ApiResult.Success) {
                    withContext(dispatchersProvider.mainDispatcher) {
                        mutableUiState.value = mutableUiState.value.copy(currentEmail = gsPersonalInfo.data.email)
                    }
                }
            }
        }
    }

    /**
     * Each call launches a new collection, so calling this twice runs two requests side by side.
     * The email, validation and button fields of UiData are not changed here.
     */
    fun saveEmail(email: String) {
        viewModelScope.launch(dispatchersProvider.mainDispatcher) {
            contactDetailsRepository.changeEmail(email).collect { result ->
                withContext(dispatchersProvider.mainDispatcher) {
                    // Errors only clear inProgress and leave finishWithSuccess false, so the
                    // screen stays open for another try.
                    when (result) {
                        is ApiResult.Loading -> mutableUiState.value = mutableUiState.value.copy(inProgress = true)
                        is ApiResult.NetworkError -> mutableUiState.value = mutableUiState.value.copy(inProgress = false)
                        is ApiResult.ServiceError -> mutableUiState.value = mutableUiState.value.copy(inProgress = false)
                        is ApiResult.Success -> {
                            // finishWithSuccess is set only after the local save and the event
                            // emission both finish.
                            withContext(dispatchersProvider.ioDispatcher) {
                                settingsRepository.saveEmail(email)
                                appEventsDataSource.emitEvent(EmailChangedEvent)
                            }
                            mutableUiState.value = mutableUiState.value.copy(finishWithSuccess = true)
                        }
                    }
                }
            }
        }
    }

    data class UiData(
        val currentEmail: String,
        val email: String,
        val emailValidation: EmailValidation,
        val nextButtonEnabled: Boolean,
        val inProgress: Boolean,
        val finishWithSuccess: Boolean
    ) {
        /**
         * Only Empty is assigned in this class, as the initial value.
         */
        sealed class EmailValidation {
            data object Empty : EmailValidation()
            data object NotValid : EmailValidation()
            data object AlreadyUse : EmailValidation()
            data object Valid : EmailValidation()
        }
    }

}
