/*
 * Loads one promo's details for a detail screen and publishes them as a single Compose state
 * holding UiData. On creation it reads the promo id and title from the saved navigation arguments
 * and, if an id is present, collects the repository's details flow on the IO dispatcher. Each
 * successful non-null result becomes a PromoItemData with a formatted period, which is written to
 * the state on the main dispatcher. For that result it then either logs an analytics event or
 * starts a participation check mirrored into the state, and finally marks the promo as read.
 */
package sellatec.feature_promo_impl.presentation.redesign.details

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
import sellatec.feature.app_events.api.domain.models.analytics.Actions
import sellatec.feature.app_events.api.domain.models.analytics.AnalyticsEvent
import sellatec.feature.app_events.api.domain.models.analytics.EventMarking
import sellatec.feature.app_events.api.domain.models.analytics.Parameters
import sellatec.feature.app_events.api.domain.models.analytics.Screens
import sellatec.feature.promo.domain.PromoRepository

/**
 * Hilt supplies the repository, event source, dispatcher provider and the SavedStateHandle that
 * holds the navigation arguments; all work starts in init, so creating the view model is enough to
 * trigger loading and logging.
 */
@HiltViewModel
internal class PromoDetailsViewModel @Inject constructor(
    private val promoRepository: PromoRepository,
    private val appEventsDataSource: AppEventsDataSource,
    private val dispatchersProvider: DispatchersProvider,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Starts with no promo item and both status fields Idle; every write below replaces the whole
     * value through copy on the main dispatcher, so observers see each change as one new UiData.
     */
    private val mutableState: MutableState<UiData> = mutableStateOf(UiData(null, null, false, UiData.Status.Idle, UiData.Status.Idle))
    /**
     * Read-only view for the UI, which keeps all writes inside this class.
     */
    val state: State<UiData> = mutableState
    
    init {
        // Without a promoId nothing is loaded and no event is sent, so the state stays at its
        // initial value.
        val promoId = savedStateHandle.get<String>("promoId")
        // A missing title becomes an empty string, and the title is used only for the open-details
        // event.
        val promoTitle = savedStateHandle.get<String>("promoTitle") ?: ""
        
        // The launch does not block, so the open-details event emitted after it in this block
        // fires immediately, before any details arrive; Loading and error results from the flow
        // are ignored and leave the state unchanged.
        promoId?.let { id ->
            // Load promo details
            viewModelScope.launch(dispatchersProvider.ioDispatcher) {
                // Collect promo details
                promoRepository.getPromoDetails(id).collect { result ->
                    when (result) {
                        is ApiResult.Success -> {
                            val promo = result.data
                            // A success carrying null data is skipped entirely, with no state
                            // change, no analytics event and no mark-as-read call.
                            if (promo != null) {
                                val startDateTime = promo.startDate
                                val endDateTime = promo.endDate
                                
                                // Format dates for display
                                val dateFormat = "dd MMMM yyyy"
                                // Picks the period variant from whichever dates exist, for example
                                // a start date with a null end gives OnlyStart with only the start
                                // formatted, and two null dates give WithoutDate; the both-dates
                                // branch must come first or Full would never be chosen.
                                val periodData = when {
                                    startDateTime != null && endDateTime != null -> {
                                        PromoItemData.PromotionPeriod.Full(
                                            startDateTime.formatDate(dateFormat),
                                            endDateTime.formatDate(dateFormat)
                                        )
                                    }
                                    startDateTime != null -> {
                                        PromoItemData.PromotionPeriod.OnlyStart(
                                            startDateTime.formatDate(dateFormat)
                                        )
                                    }
                                    endDateTime != null -> {
                                        PromoItemData.PromotionPeriod.OnlyEnd(
                                            endDateTime.formatDate(dateFormat)
                                        )
                                    }
                                    else -> PromoItemData.PromotionPeriod.WithoutDate
                                }
                                
                                // The subtitle is filled from the promo's text field, and the id
                                // is reused later for the participation check.
                                val promoItem = PromoItemData(
                                    id = promo.id,
                                    imageUrl = promo.imageUrl,
                                    title = promo.title,
                                    subtitle = promo.text,
                                    period = periodData
                                )
                                
                                // Switches to main only for the state write, then continues on IO
                                // for analytics and the follow-up repository calls.
                                withContext(dispatchersProvider.mainDispatcher) {
                                    mutableState.value = mutableState.value.copy(promoItem = promoItem)
                                }
                                
                                // Track viewing event based on acceptance status
                                if (promo.participation == null) {
                                    // Promo without acceptance
                                    appEventsDataSource.emitEvent(
                                        LogAnalyticsEvent(
                                            AnalyticsEvent(
                                                eventMarking = EventMarking.PromoWithoutAcceptanceViewed,
                                                screen = Screens.PromoDetails,
                                                action = Actions.Event,
                                                parameters = listOf(
                                                    Parameters.Id(promo.id),
                                                    Parameters.PromoName(promo.title),
                                                    Parameters.CardNumber,
                                                    Parameters.Event("Акция без акцептования просмотрена")
                                                )
                                            )
                                        )
                                    )
                                } else {
                                    // Promo with acceptance - check participation status if not already checked
                                    if (mutableState.value.checkParticipateStatus is UiData.Status.Idle) {
                                        // Reads back the item just published, and this lambda's
                                        // promo shadows the outer one. Because the check starts
                                        // only while the status is still Idle, later detail
                                        // emissions do not start a second check once a first
                                        // emission has changed it.
                                        mutableState.value.promoItem?.let { promo ->
                                            viewModelScope.launch(dispatchersProvider.ioDispatcher) {
                                                // Runs in its own coroutine, so the details
                                                // collection and markPromoAsRead carry on without
                                                // waiting for the check flow to finish.
                                                promoRepository.checkParticipation(promo.id)
                                                    .collect { apiResult ->
                                                        withContext(dispatchersProvider.mainDispatcher) {
                                                            // Each emission maps Success, Loading and both error
                                                            // kinds to the matching Status, so the UI can follow
                                                            // the check through loading to its outcome.
                                                            mutableState.value = mutableState.value.copy(
                                                                checkParticipateStatus = when (apiResult) {
                                                                    is ApiResult.Success -> UiData.Status.Success
                                                                    is ApiResult.Loading -> UiData.Status.Loading
                                                                    is ApiResult.NetworkError,
                                                                    is ApiResult.ServiceError -> UiData.Status.Error
                                                                }
                                                            )
                                                        }
                                                    }
                                            }
                                        }
                                    }
                                }
                                
                                // Refresh promo details
                                promoRepository.markPromoAsRead(id)
                            }
                        }
                        is ApiResult.Loading -> {
                        }
                        is ApiResult.NetworkError,
                        is ApiResult.ServiceError -> {
                        }
                    }
                }
            }
            
            // Track promo opened event
            appEventsDataSource.emitEvent(
                LogAnalyticsEvent(promoOpenDetails(id, promoTitle))
            )
        }
    }

}
