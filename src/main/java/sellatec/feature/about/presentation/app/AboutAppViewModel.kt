/*
 * Loads two external URLs, the privacy policy and the maps terms of use, and exposes them as
 * Compose state for AboutAppScreen. Every country-toggle emission triggers a link refresh on the
 * IO dispatcher, and the result is written back on the main dispatcher. The collection lives in
 * viewModelScope, so it runs until the view model is cleared.
 */
package sellatec.feature.about.presentation.app

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.links.api.domain.LinksRepository
import sellatec.feature.country_toggle.api.domain.CountryToggleRepository

@HiltViewModel
internal class AboutAppViewModel @Inject constructor(
    countryToggleRepository: CountryToggleRepository,
    val links: LinksRepository,
    dispatchersProvider: DispatchersProvider,
) : ViewModel() {
    /**
     * Both URLs start empty and stay empty until the first toggle emission has been handled.
     */
    private val mutableState: MutableState<UiData> = mutableStateOf(
        value = UiData("", "")
    )

    /**
     * A read-only view of the state, so only this class can publish new URLs.
     */
    val state: State<UiData> = mutableState

    init {
        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            // The emitted toggle value is ignored; each emission only acts as a trigger. Because
            // collect handles one emission at a time, a new toggle waits until the current refresh
            // finishes.
            countryToggleRepository.observeCountryToggles().collect {
                // These are reset on every round, so if a key is missing from a refresh, the
                // previously published URL is cleared rather than kept.
                var privacyPolicy = ""
                var termsOfUse = ""

                // first() takes only the first list each refresh emits. The privacy policy is
                // searched only in the card-country set.
                val linksForRu = links.refreshLinks(useCardCountry = true).first()

                linksForRu.firstOrNull { it.key == "privacyPolicy" }?.let { link ->
                    privacyPolicy = link.url
                }

                val linksForNotRu = links.refreshLinks(useCardCountry = false).first()

                // The maps terms are searched only in the non-card-country set. When duplicate
                // keys exist, firstOrNull keeps the first match.
                linksForNotRu.firstOrNull { it.key == "termsOfUseYandexMaps" }
                    ?.let { link ->
                        termsOfUse = link.url
                    }

                // Compose state is written on the main dispatcher, not from the IO context.
                withContext(dispatchersProvider.mainDispatcher) {
                    mutableState.value = mutableState.value.copy(
                        privacyPolicy = privacyPolicy,
                        termsOfUseMaps = termsOfUse,
                    )
                }
            }
        }
    }
}
