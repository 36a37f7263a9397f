/*
 * Changes the stored card's password over the cards API. It reads the card id and session id from
 * the data store, builds the request body and emits the mapped response after a loading state. It
 * also exposes the app event stream with only auth navigation events left in.
 */
package sellatec.feature.change.password.card.impl.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import sellatec.core.data_store.impl.data.DataStoreSource
import sellatec.core.network.api.cards.CardsApiService
import sellatec.core.network.api.cards.models.request.PasswordChangeBody
import sellatec.core.network.api.core.models.ApiResult
import sellatec.core.network.api.core.models.toApiResult
import sellatec.feature.app_events.api.AppEvent
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.cards.impl.data.ResponseMapper
import sellatec.feature.change.password.card.api.domain.ChangePasswordCardRepository
import sellatec.feature.change.password.card.api.domain.models.ChangePasswordCard
import javax.inject.Inject

class ChangePasswordCardRepositoryImpl @Inject constructor(
    private val cardsApi: CardsApiService,
    private val dataStoreSource: DataStoreSource,
    private val appEventsDataSource: AppEventsDataSource
): ChangePasswordCardRepository {
    /**
     * Each call wraps the same shared event source, and every collector gets its own filtering
     * subscription.
     */
    override fun checkNavigationEvent(): Flow<AppEvent> = NavigationEventFlow(appEventsDataSource.events)

    override fun changePassword(
        oldPassword: String,
        newPassword: String
    ): Flow<ApiResult<ChangePasswordCard>> {
        return flow {
            // The flow is cold, so nothing runs until it is collected; collectors get Loading
            // before any storage read or network call starts.
            emit(ApiResult.Loading(null, null))

            // first takes the current stored card id and then stops collecting that flow.
            val id = dataStoreSource.readCardId().first()
            val sessionId = dataStoreSource.readUserSessionId()

            val body = PasswordChangeBody(
                oldPassword = oldPassword,
                newPassword = newPassword,
                cardId = id,
                sessionId = sessionId
            )

            val response = cardsApi.changePassword(body)

            // toApiResult does not return the card model type here, so the result is cast; this is
            // the flow's second and last emission.
            @Suppress("UNCHECKED_CAST")
            emit(response.toApiResult(ResponseMapper(19)) as ApiResult<ChangePasswordCard>)
        }
    }
}
