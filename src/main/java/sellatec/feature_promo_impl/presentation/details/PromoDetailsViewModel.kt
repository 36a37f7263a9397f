/*
 * Loads one promo's details for a detail screen and holds the whole screen in a single Compose
 * state. It also lets the user join the promo. Init reads promoId and promoTitle from the saved
 * state and collects the repository's details flow on the IO dispatcher. Each successful non-null
 * result is mapped to PromoItemData and written to state on the main dispatcher. A second
 * collection may then start to check participation, and the promo is marked as read.
 * addParticipation and switchFavoriteStatus do nothing until promoItem is set. Every state change
 * replaces UiData through copy, on the main dispatcher.
 */
package sellatec.feature_promo_impl.presentation.details

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.common.utils.formatDate
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.analytics.promoOpenDetails
import sellatec.feature.promo.domain.PromoRepository
import sellatec.feature.promo.domain.models.Promo
import sellatec.feature_promo_impl.presentation.redesign.common.PromoType

@HiltViewModel
class PromoDetailsViewModel @Inject constructor(
    private val promoRepository: PromoRepository,
    val appEventsDataSource: AppEventsDataSource,
    val dispatchersProvider: DispatchersProvider,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Starts with no promo, both participation views hidden, the bottom sheet closed and both
     * statuses Idle, until the flows report.
     */
    val state: MutableState<UiData> = mutableStateOf(
        UiData(
            promoItem = null,
            participateButtonVisible = false,
            participateInfoTextVisible = false,
            participationBottomSheetVisible = false,
            checkParticipateStatus = UiData.Status.Idle,
            participateStatus = UiData.Status.Idle
        )
    )
    /**
     * Same object as state, typed read-only, so the screen can observe it but not assign to it.
     */
    val uiState: State<UiData> = state

    init {
        // Without promoId, init does nothing: no loading, no participation check and no analytics
        // event.
        val id = savedStateHandle.get<String>("promoId")
        if (id != null) {
            // A missing title becomes an empty string. It is used only in the analytics event.
            val promoTitle = savedStateHandle.get<String>("promoTitle") ?: ""

            viewModelScope.launch(dispatchersProvider.ioDispatcher) {
                // Loading and both error results are ignored, so the screen keeps whatever
                // promoItem it already has. Each later Success maps and writes the promo again.
                promoRepository.getPromoDetails(id).collect { result ->
                    when (result) {
                        is ApiResult.Loading,
                        is ApiResult.NetworkError,
                        is ApiResult.ServiceError -> Unit

                        is ApiResult.Success -> {
                            // A Success with null data skips the state update, the participation
                            // check and markPromoAsRead.
                            result.data
                                ?.toUi()
                                ?.let { data ->
                                    withContext(dispatchersProvider.mainDispatcher) {
                                        state.value = state.value.copy(
                                            promoItem = data
                                        )
                                    }
                                    // Participation is checked only once, while its status is still idle
                                    if (result.data?.participation != null
                                        && state.value.checkParticipateStatus is UiData.Status.Idle
                                    ) {
                                        // Reads promoItem back from the state just written, so the
                                        // check uses the id carried over by toUi.
                                        state.value.promoItem?.let { promo ->
                                            viewModelScope.launch(dispatchersProvider.ioDispatcher) {
                                                promoRepository.checkParticipation(promo.id)
                                                    .collect { statusResult ->
                                                        withContext(dispatchersProvider.mainDispatcher) {
                                                            // Each emission moves checkParticipateStatus:
                                                            // Loading to Loading, either error to Error. Once it
                                                            // has left Idle, later details results do not start
                                                            // another check.
                                                            when (statusResult) {
                                                                is ApiResult.Loading -> {
                                                                    state.value = state.value.copy(
                                                                        checkParticipateStatus = UiData.Status.Loading
                                                                    )
                                                                }
                                                                is ApiResult.NetworkError -> {
                                                                    state.value = state.value.copy(
                                                                        checkParticipateStatus = UiData.Status.Error
                                                                    )
                                                                }
                                                                is ApiResult.ServiceError -> {
                                                                    state.value = state.value.copy(
                                                                        checkParticipateStatus = UiData.Status.Error
                                                                    )
                                                                }
                                                                is ApiResult.Success -> {
                                                                    // The Boolean drives two opposite flags. With true
                                                                    // the participate button shows and the info text
                                                                    // hides; with false it is the other way round.
                                                                    state.value = state.value.copy(
                                                                        participateButtonVisible = statusResult.data,
                                                                        participateInfoTextVisible = !statusResult.data,
                                                                        checkParticipateStatus = UiData.Status.Success
                                                                    )
                                                                }
                                                            }
                                                        }
                                                    }
                                            }
                                        }
                                    }
                                    // Runs after the state update for each successful non-null
                                    // result. It does not wait for the participation check, which
                                    // runs in its own coroutine.
                                    promoRepository.markPromoAsRead(id)
                                }
                        }
                    }
                }
            }
            // Emitted at once in init, without waiting for details to load, so it fires once per
            // ViewModel instance that has a promoId.
            appEventsDataSource.emitEvent(LogAnalyticsEvent(event = promoOpenDetails(id, promoTitle)))
        }
    }

    /**
     * Ignored until details are loaded. Each call starts a new collection, and participateStatus
     * follows its emissions, so repeated calls can update the status concurrently.
     */
    fun addParticipation() {
        state.value.promoItem?.let { promo ->
            viewModelScope.launch(dispatchersProvider.ioDispatcher) {
                promoRepository.addParticipation(promo.id).collect { result ->
                    withContext(dispatchersProvider.mainDispatcher) {
                        when (result) {
                            is ApiResult.Loading -> {
                                state.value = state.value.copy(
                                    participateStatus = UiData.Status.Loading
                                )
                            }
                            is ApiResult.NetworkError -> {
                                state.value = state.value.copy(
                                    participateStatus = UiData.Status.Error
                                )
                            }

                            is ApiResult.ServiceError -> {
                                state.value = state.value.copy(
                                    participateStatus = UiData.Status.Error
                                )
                            }

                            is ApiResult.Success -> {
                                // Success hides the button, shows the info text and opens the
                                // bottom sheet. Nothing in this class sets
                                // participationBottomSheetVisible back to false.
                                state.value = state.value.copy(
                                    participateButtonVisible = false,
                                    participateInfoTextVisible = true,
                                    participationBottomSheetVisible = true,
                                    participateStatus = UiData.Status.Success
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Acts only once promoItem is loaded. It calls the repository's loadPromo with the promo id
     * and ignores any result; state is not changed here.
     */
    fun switchFavoriteStatus() {
        state.value.promoItem?.id?.let { promoId ->
            viewModelScope.launch(dispatchersProvider.ioDispatcher) {
                promoRepository.loadPromo(promoId)
            }
        }
    }

    /**
     * Maps the domain Promo to PromoItemData, converting its type and building a display period
     * from its optional dates.
     */
    private fun Promo.toUi(): PromoItemData {
        // Each Promo.Type variant maps to its PromoType counterpart. Coffee copies its four
        // counters in order, and Referral copies its button text and share URL.
        val promoType = when (val source = type) {
            is Promo.Type.Coffee -> PromoType.Coffee(
                source.mainCounter,
                source.thresholdAmount,
                source.currentCounter,
                source.couponsCounter
            )
            Promo.Type.Default -> PromoType.Default
            is Promo.Type.Referral -> PromoType.Referral(source.buttonText, source.shareUrl)
        }
        val start = startDate
        val end = endDate
        // The period is chosen by which dates exist: both give Full, only start gives OnlyStart,
        // only end gives OnlyEnd, and neither gives null. All use the same "dd MMMM yyyy" pattern.
        val period = when {
            start != null && end != null -> PromoItemData.PromotionPeriod.Full(
                formatDate(start, "dd MMMM yyyy"),
                formatDate(end, "dd MMMM yyyy")
            )
            start != null -> PromoItemData.PromotionPeriod.OnlyStart(formatDate(start, "dd MMMM yyyy"))
            end != null -> PromoItemData.PromotionPeriod.OnlyEnd(formatDate(end, "dd MMMM yyyy"))
            else -> null
        }
        // The arguments are positional, so their order must match the PromoItemData constructor
        // parameters.
        return PromoItemData(
            id,
            promoType,
            title,
            subtitle,
            text,
            descriptions,
            period,
            isNew,
            isFavorite,
            imageUrl
        )
    }
}
