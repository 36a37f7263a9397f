/*
 * Holds the state behind a support contact button as Compose state: a phone number, an email and
 * whether the contact sheet is visible. On creation it collects country toggles on the IO
 * dispatcher, syncs cards on each emission to read a level, then writes the matching strings on
 * the main dispatcher. Sheet visibility is changed separately by showBottomSheet and onAction.
 */
package sellatec.feature.help.impl.presentation.support

import android.content.res.Resources
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.feature.cards.api.domain.CardRepository
import sellatec.feature.country_toggle.api.domain.CountryToggleRepository
import ru.telnotro.lukoilmobileapp.R

@HiltViewModel
class SupportButtonViewModel @Inject constructor(
    countryToggleRepository: CountryToggleRepository,
    cardRepository: CardRepository,
    resources: Resources,
    dispatchersProvider: DispatchersProvider,
) : ViewModel() {

    /**
     * Starts with empty contacts and the sheet hidden; the contacts stay empty until the first
     * toggle emission finishes.
     */
    @JvmField
    val mutableUiState = mutableStateOf(
        UiData(
            phoneNumber = "",
            email = "",
            bottomSheetVisible = false,
        ),
    )
    /**
     * Read-only view of the same state object that the writers update.
     */
    internal val uiState: State<UiData> = mutableUiState

    init {
        // Each toggle emission runs a new syncCards call, for as long as viewModelScope is active.
        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            countryToggleRepository.observeCountryToggles().collect { toggle ->
                val level = cardRepository.syncCards()?.level ?: 0
                withContext(dispatchersProvider.mainDispatcher) {
                    // copy keeps the current bottomSheetVisible, so a toggle update never opens or
                    // closes the sheet.
                    mutableUiState.value = mutableUiState.value.copy(
                        // Branches follow the declaration order of the country codes.
                        phoneNumber = when (toggle.help.ordinal) {
                            0 -> {
                                resources.getString(
                                    if (level == 4) {
                                        R.string.support_vip_call
                                    } else {
                                        R.string.support_call
                                    },
                                )
                            }

                            // Ordinal 1 ignores the level, and any ordinal above 1 throws
                            // NoWhenBranchMatchedException inside collect.
                            1 -> resources.getString(R.string.support_call_by)
                            else -> throw NoWhenBranchMatchedException()
                        },
                        email = when (toggle.help.ordinal) {
                            // The email depends only on the ordinal, never on the card level.
                            0 -> resources.getString(R.string.support_mail)
                            1 -> resources.getString(R.string.support_mail_by)
                            else -> throw NoWhenBranchMatchedException()
                        },
                    )
                }
            }
        }
    }

    fun showBottomSheet() {
        mutableUiState.value = mutableUiState.value.copy(
            bottomSheetVisible = true,
        )
    }

    /** Opening shows the contact sheet; closing hides it. */
    fun onAction(action: UiAction) = when (action) {
        UiAction.OnOpenBottomSheet -> SupportButtonClickAction(this, 0).invoke()
        UiAction.OnCloseBottomSheet -> SupportButtonClickAction(this, 4).invoke()
    }

    /**
     * Every update replaces the whole value with a copy, so Compose sees a new value.
     */
    data class UiData(
        val phoneNumber: String,
        val email: String,
        val bottomSheetVisible: Boolean,
    )
}
