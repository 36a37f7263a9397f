/*
 * Loads the main card from the cards API and keeps a stored widget status in step with each
 * outcome. fetchCard emits Loading first and, if the stored status is an error state, resets it to
 * Loading. It then reads the session and card id, calls the API, and writes the card holder name
 * and a CardWidgetStatus for Success, ServiceError or NetworkError. The last usable result is kept
 * in memory so a later network failure can emit it again. observeCard and observeAppEvents only
 * pass through existing flows.
 */
package sellatec.feature.main_card.impl.data

import android.content.Context
import android.content.res.Resources
import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import sellatec.core.common.api.models.CardWidgetStatus
import sellatec.core.data_store.impl.data.DataStoreSource
import sellatec.core.network.api.cards.CardsApiService
import sellatec.core.network.api.cards.models.request.CardMainBody
import sellatec.core.network.api.core.models.ApiResult
import sellatec.core.network.api.core.models.toApiResult
import sellatec.feature.app_events.api.AppEvent
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.app_events.api.MainCardEvent
import sellatec.feature.cards.impl.presentation.select.SwitchLambda
import sellatec.feature.main_card.api.domain.MainCardRepository
import sellatec.feature.main_card.api.domain.models.MainCard
import sellatec.feature.main_card.api.domain.models.ScaleType
import ru.telnotro.lukoilmobileapp.R
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

internal class MainCardRepositoryImpl @Inject constructor(
    @ApplicationContext val context: Context,
    private val resources: Resources,
    private val cardsApi: CardsApiService,
    private val dataStoreSource: DataStoreSource,
    private val cardWidgetStatusDataStore: DataStore<CardWidgetStatus>,
    private val appEventsDataSource: AppEventsDataSource,
): MainCardRepository {

    /**
     * Holds the last result worth showing again. It is set on Success and on service error 66,
     * cleared when a stale status is reset, and read only by the NetworkError branch.
     */
    private var cachedResult: ApiResult<MainCard>? = null

    override fun observeCard(): Flow<String> {
        return dataStoreSource.readCardId()
    }

    override fun fetchCard(): Flow<ApiResult<MainCard>> = flow {
        // Collectors get Loading, with both arguments null, before any store read or network call.
        emit(ApiResult.Loading(null, null))

        // Only the current stored status is read, not a subscription. NeedAuth is matched by
        // equality, the other two by type.
        val currentStatus = cardWidgetStatusDataStore.data.first()
        val shouldReset = currentStatus is CardWidgetStatus.Error ||
                currentStatus == CardWidgetStatus.NeedAuth ||
                currentStatus is CardWidgetStatus.NeedTransactions

        if (shouldReset) {
            // The in-memory result is dropped together with the reset, so a network failure right
            // after this request cannot emit it.
            cardWidgetStatusDataStore.updateData {
                cachedResult = null
                CardWidgetStatus.Loading
            }
        }

        val sessionId = dataStoreSource.readUserSessionId()
        // Takes one card id from the flow, so a later card change does not restart this request.
        val cardId = dataStoreSource.readCardId().first()
        val requestBody = CardMainBody(sessionId, cardId)
        // Maps the card response to the domain model
        val result = cardsApi.getCardViewInfo(requestBody)
            .toApiResult(SwitchLambda(3, this@MainCardRepositoryImpl)) as ApiResult<MainCard>

        when (result) {
            is ApiResult.Success -> {
                // The name is stored with only its first letter upper case, for example IVAN
                // becomes Ivan. A null or empty name leaves the stored holder unchanged.
                result.data?.firstName?.let { firstName ->
                    if (firstName.isNotEmpty()) {
                        dataStoreSource.saveCardHolder(
                            firstName.lowercase().replaceFirstChar { it.uppercase() }
                        )
                    }
                }

                cardWidgetStatusDataStore.updateData {
                    result.data?.let { response ->
                        val fuelScaleData = response.progressBars.scales.find { scaleData -> scaleData.scaleType == ScaleType.FUEL }
                        val purchaseScaleData = response.progressBars.scales.find { scaleData -> scaleData.scaleType == ScaleType.PURCHASE }
                        CardWidgetStatus.Success(
                            level = response.mainFuelCard.level,
                            levelName = response.progressBars.levelText,
                            fuelScale = fuelScaleData?.rate,
                            fuelTitle = fuelScaleData?.title ?: "",
                            fuelValue = fuelScaleData?.let { "${it.remainingText} ${it.needAmount}" } ?: "",
                            purchaseScale = purchaseScaleData?.rate,
                            purchaseTitle = purchaseScaleData?.title ?: "",
                            purchaseValue = purchaseScaleData?.let { "${it.remainingText} ${it.needAmount}" } ?: "",
                            balance = response.mainFuelCard.balance,
                            burningPoints = response.burningPoints,
                            couponsCount = response.couponsCount,
                        )
                    } ?: CardWidgetStatus.Error("")
                }
                // The result is emitted only after the widget status has been written.
                emit(result)
                cachedResult = result
            }

            is ApiResult.ServiceError -> {
                // Code 66: the card has no transactions yet
                if (result.errorCode == 66) {
                    // For code 66 the holder name falls back to the app name string.
                    dataStoreSource.saveCardHolder(resources.getString(R.string.sellatec_app_name))
                }
                emit(result)
                // Only code 66 is cached and maps to NeedTransactions. Any other code becomes
                // Error with the server message, and the cache is left as it was.
                when (result.errorCode) {
                    66 -> {
                        cachedResult = result
                        cardWidgetStatusDataStore.updateData {
                            CardWidgetStatus.NeedTransactions(result.errorMessage)
                        }
                    }

                    else -> {
                        cardWidgetStatusDataStore.updateData {
                            CardWidgetStatus.Error(result.errorMessage)
                        }
                    }
                }
            }

            is ApiResult.NetworkError -> {
                // A network failure re-emits the cached result when there is one, so collectors
                // keep the last card or code-66 state. The widget status still becomes Error.
                emit(cachedResult ?: result)
                cardWidgetStatusDataStore.updateData {
                    CardWidgetStatus.Error("")
                }
            }

            else -> Unit
        }
    }

    /**
     * Only MainCardEvent notifications pass, although the flow keeps the wider AppEvent type.
     */
    override fun observeAppEvents(): Flow<AppEvent> {
        return appEventsDataSource.notifications.filter { it is MainCardEvent }
    }
}
