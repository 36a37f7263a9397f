/*
 * Tells the bottom navigation whether the promo entry belongs in the menu, based on the country
 * toggles. In init the repository's toggle flow is collected on the IO dispatcher. Each
 * CountryToggle is reduced to its promoInMenu flag, repeats are dropped, and each change is
 * written to Compose state on the main dispatcher. The collection lasts until viewModelScope is
 * cancelled when the ViewModel is cleared.
 */
package ru.sellatec.b2c.navigation

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.feature.country_toggle.api.domain.CountryToggleRepository
import sellatec.feature.country_toggle.api.domain.models.CountryToggle

@HiltViewModel
internal class BottomNavigationViewModel @Inject constructor(
    countryToggleRepository: CountryToggleRepository,
    dispatchersProvider: DispatchersProvider,
) : ViewModel() {

    /**
     * Starts false, so the promo item stays hidden until the first toggle arrives.
     */
    private val uiState = mutableStateOf(UiData(false))
    /**
     * Read-only view for the UI; only UiStateCollector writes uiState.
     */
    val state: State<UiData> = uiState

    init {
        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            // After distinctUntilChanged, the flags true, true, false lead to two writes: true,
            // then false.
            countryToggleRepository.observeCountryToggles()
                .promoInMenu()
                .distinctUntilChanged()
                .collect(UiStateCollector(dispatchersProvider, this@BottomNavigationViewModel))
        }
    }

    data class UiData(
        val promoInMenu: Boolean
    )

    /**
     * Acts as map { it.promoInMenu }, built from PromoInMenuFlow and PromoInMenuCollector.
     */
    private fun Flow<CountryToggle>.promoInMenu(): Flow<Boolean> =
        PromoInMenuFlow(this)

    private class UiStateCollector(
        private val dispatchers: DispatchersProvider,
        private val model: BottomNavigationViewModel
    ) : FlowCollector<Boolean> {

        /**
         * Switches to main before writing, because upstream runs on IO and this Compose state is
         * read by the UI.
         */
        override suspend fun emit(promoInMenu: Boolean) = withContext(dispatchers.mainDispatcher) {
            model.uiState.value = model.uiState.value.copy(promoInMenu = promoInMenu)
        }
    }

    private class PromoInMenuFlow(
        private val source: Flow<CountryToggle>
    ) : Flow<Boolean> {

        /**
         * Cold: each call to collect starts a new collection of source.
         */
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.collect(PromoInMenuCollector(collector))
        }
    }

    private class PromoInMenuCollector(
        private val collector: FlowCollector<Boolean>
    ) : FlowCollector<CountryToggle> {

        override suspend fun emit(value: CountryToggle) {
            collector.emit(value.promoInMenu)
        }
    }
}
