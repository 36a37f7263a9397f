/*
 * Builds the coffee-stamp snippet's screen state from two long-running collectors started at
 * construction: one follows country toggles, the other follows the snippet fetch. The toggle
 * collector writes the shared countryCode and picks the RU or "_by" subtitle resource, and the
 * fetch collector later reads countryCode to choose the fallback title. On a successful fetch, the
 * per-card cup counter stored in DataStoreSource is compared with the fetched bonusStamps to
 * decide readyVisible. Every state write is switched to the main dispatcher, while collection and
 * store reads run on the IO dispatcher.
 */
package sellatec.feature.coffee_snippet.impl.presentation

import android.content.res.Resources
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import sellatec.core.common.api.models.CountryCode
import sellatec.core.common.api.models.SnippetStatus
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.data_store.impl.data.DataStoreSource
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.coffee_snippet.api.domain.CoffeeSnippetRepository
import sellatec.feature.coffee_snippet.api.domain.models.CoffeeSnippetData
import sellatec.feature.country_toggle.api.domain.CountryToggleRepository
import sellatec.feature.country_toggle.api.domain.models.CountryToggle
import ru.telnotro.lukoilmobileapp.R

@HiltViewModel
class CoffeeSnippetViewModel @Inject constructor(
    val repository: CoffeeSnippetRepository,
    private val countryToggleRepository: CountryToggleRepository,
    private val dataStoreSource: DataStoreSource,
    private val resources: Resources,
    private val dispatchers: DispatchersProvider
) : ViewModel() {

    /**
     * Starts as RU until the first toggle arrives, so a snippet loaded before any toggle emission
     * gets the RU fallback title.
     */
    private val countryCode: MutableStateFlow<CountryCode> =
        MutableStateFlow(value = CountryCode.RU)
    /**
     * Only this class writes the state; uiStateView exposes the same object read-only.
     */
    val uiState: MutableState<UiData> = mutableStateOf(value = UiData())
    val uiStateView: State<UiData> = uiState

    init {
        // The collector lives for the whole viewModelScope, so every later toggle change updates
        // countryCode and the subtitle again.
        viewModelScope.launch(context = dispatchers.ioDispatcher) {
            countryToggleRepository.observeCountryToggles()
                .collect { toggles: CountryToggle ->
                    countryCode.value = toggles.coffeeBanner

                    // Compose state is written on the main dispatcher, and copy keeps the fields
                    // set by the fetch collector.
                    withContext(dispatchers.mainDispatcher) {
                        uiState.value = uiState.value.copy(
                            subtitleSecondResId = when (toggles.coffeeBanner) {
                                // RU maps to the plain subtitle string; every other country gets
                                // the "_by" variant.
                                CountryCode.RU ->
                                    R.string.coffee_coupons_dialog_titles_second_variant_2
                                else -> R.string.coffee_coupons_dialog_titles_second_variant_2_by
                            }
                        )
                    }
                }
        }

        viewModelScope.launch(context = dispatchers.ioDispatcher) {
            // Each emission is handled in order, so a Loading result after a Success sets the
            // status back to Loading but keeps the loaded fields.
            repository.fetchSnippet()
                .collect { result: ApiResult<CoffeeSnippetData> ->
                    when (result) {
                        is ApiResult.Loading -> {
                            withContext(dispatchers.mainDispatcher) {
                                uiState.value = uiState.value.copy(
                                    status = SnippetStatus.Loading
                                )
                            }
                        }

                        is ApiResult.Success -> {
                            val coffeeData: CoffeeSnippetData = result.data
                            // first() reads the counter stored for this card once and suspends
                            // until the store yields a value.
                            val totalCount: Int = dataStoreSource
                                .readCoffeeCupCounter(coffeeData.cardId)
                                .first()

                            withContext(dispatchers.mainDispatcher) {
                                uiState.value = uiState.value.copy(
                                    status = SnippetStatus.Loaded,
                                    promoId = coffeeData.promoId,
                                    cardId = coffeeData.cardId,
                                    title = if (coffeeData.rewardName.isNullOrEmpty()) {
                                        // Used only when rewardName is null or empty; the country
                                        // code read here is whatever the toggle collector last
                                        // stored.
                                        when (countryCode.value) {
                                            CountryCode.RU ->
                                                resources.getString(
                                                    R.string.coffee_snippet_titles_main
                                                )

                                            else -> resources.getString(
                                                R.string.coffee_snippet_titles_main_by
                                            )
                                        }
                                    } else {
                                        coffeeData.rewardName
                                    },
                                    needCount = coffeeData.stampsTotal,
                                    currentCount = coffeeData.stampsCollected,
                                    totalCount = coffeeData.bonusStamps,
                                    readyVisible = coffeeData.bonusStamps > totalCount
                                )

                                // For example, with 5 bonus stamps and a stored counter of 3,
                                // readyVisible is true and 5 is saved. A later fetch with 5 then
                                // compares 5 > 5 and hides the indicator.
                                if (coffeeData.bonusStamps > totalCount) {
                                    withContext(dispatchers.ioDispatcher) {
                                        // The key is the cardId just written to the state above,
                                        // so it matches coffeeData.cardId.
                                        dataStoreSource.saveCoffeeCupCounter(
                                            key = uiStateView.value.cardId,
                                            data = coffeeData.bonusStamps
                                        )
                                    }
                                }
                            }
                        }

                        else -> {
                            // Any result other than Loading or Success replaces the whole state
                            // with defaults. This also resets the country subtitle to the RU
                            // resource until the next toggle emission.
                            withContext(dispatchers.mainDispatcher) {
                                uiState.value = UiData()
                            }
                        }
                    }
                }
        }
    }

    /**
     * Stores the last fetched bonusStamps (held in totalCount) as the card's counter, so the next
     * fetch with the same count gives readyVisible false.
     */
    fun hideCouponsDialog() {
        // It runs on viewModelScope's default dispatcher and reads the state at call time, so
        // before any success it saves 0 under an empty cardId.
        viewModelScope.launch {
            dataStoreSource.saveCoffeeCupCounter(
                key = uiStateView.value.cardId,
                data = uiStateView.value.totalCount
            )
        }
    }

    /**
     * The defaults describe the state before or after a failed fetch: status ServiceError, empty
     * texts, zero counts and the RU subtitle.
     */
    data class UiData(
        val status: SnippetStatus = SnippetStatus.ServiceError,
        val promoId: String = "",
        @Suppress("MagicNumber")
        val subtitleSecondResId: Int = R.string.coffee_coupons_dialog_titles_second_variant_2,
        val cardId: String = "",
        val title: String = "",
        val needCount: Int = 0,
        val currentCount: Int = 0,
        val totalCount: Int = 0,
        @Suppress("MagicNumber")
        val allowAutoShow: Boolean = false,
        val readyVisible: Boolean = false
    )
}
