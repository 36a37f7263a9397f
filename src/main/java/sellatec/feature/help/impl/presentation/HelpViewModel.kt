/*
 * Exposes the support phone and mail string resources for the help screen as Compose state, which
 * starts with the default RU-style strings. On creation it emits the help analytics event, then
 * collects country toggles on the IO dispatcher. For each toggle emission it syncs the cards,
 * reads the card level and switches to the main dispatcher to replace the whole state. The phone
 * string depends on the help country and, for RU, on the card level, while the mail string depends
 * only on the country. Collection runs in viewModelScope, so it ends when the ViewModel is
 * cleared.
 */
package sellatec.feature.help.impl.presentation

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sellatec.core.common.api.models.CountryCode
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.analytics.helpStep1
import sellatec.feature.cards.api.domain.CardRepository
import sellatec.feature.country_toggle.api.domain.CountryToggleRepository
import ru.telnotro.lukoilmobileapp.R

@HiltViewModel
internal class HelpViewModel @Inject constructor(
    private val countryToggleRepository: CountryToggleRepository,
    private val cardRepository: CardRepository,
    val appEventsDataSource: AppEventsDataSource,
    private val dispatchersProvider: DispatchersProvider,
) : ViewModel() {

    /**
     * Defaults are shown until the first toggle emission has been processed.
     */
    private val mutableUiState = mutableStateOf(
        UiData(
            supportPhoneNumberResId = R.string.support_call,
            supportMailResId = R.string.support_mail,
        )
    )
    /**
     * Read-only view; only this class assigns new values.
     */
    val uiState: State<UiData> = mutableUiState

    init {
        appEventsDataSource.emitEvent(LogAnalyticsEvent(helpStep1.value))

        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            countryToggleRepository.observeCountryToggles()
                .collect { countryToggle ->
                    val cardLevel = cardRepository.syncCards()?.level
                    // The Compose state is written on the main dispatcher, not the IO one used for
                    // collection and syncing.
                    withContext(dispatchersProvider.mainDispatcher) {
                        mutableUiState.value = UiData(
                            supportPhoneNumberResId = when (countryToggle.help) {
                                // Both when expressions have no else branch, so a new CountryCode
                                // value needs a branch here.
                                CountryCode.RU -> {
                                    if (cardLevel == 4) R.string.support_vip_call
                                    else R.string.support_call
                                }

                                CountryCode.BY -> {
                                    R.string.support_call_by
                                }
                            },
                            supportMailResId = when (countryToggle.help) {
                                CountryCode.RU -> R.string.support_mail
                                CountryCode.BY -> R.string.support_mail_by
                            }
                        )
                    }
                }
        }
    }
}
