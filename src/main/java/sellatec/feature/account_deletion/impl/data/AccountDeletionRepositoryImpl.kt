/*
 * Backs account deletion with the agreement API and the local data store. Each method returns a
 * cold flow that, on each collection, emits Loading, reads the stored session id and, where the
 * request needs it, the card id, then calls the API and emits the toApiResult outcome. Only a
 * successful deletion changes local state and broadcasts NeedUpdateCardListEvent.
 */
package sellatec.feature.account_deletion.impl.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

import sellatec.core.common.api.models.CountryCode
import sellatec.core.data_store.impl.data.DataStoreSource
import sellatec.core.network.api.agreement.AgreementApiService
import sellatec.core.network.api.agreement.request.AgreementAccountDeletionBody
import sellatec.core.network.api.agreement.request.AgreementCardsBody
import sellatec.core.network.api.agreement.request.AgreementCodeSendBody
import sellatec.core.network.api.core.models.ApiResult
import sellatec.core.network.api.core.models.toApiResult
import sellatec.feature.account_deletion.api.domain.AccountDeletionRepository
import sellatec.feature.account_deletion.api.domain.models.DeletionCard
import sellatec.feature.account_deletion.api.domain.models.DeletionCardList
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.app_events.api.NeedUpdateCardListEvent
import javax.inject.Inject
import sellatec.core.common.utils.getCardIconRes

class AccountDeletionRepositoryImpl @Inject constructor(
    private val agreementApi: AgreementApiService,
    private val dataStoreSource: DataStoreSource,
    private val appEventsDataSource: AppEventsDataSource
) : AccountDeletionRepository {
    override fun accountDeletion(code: String): Flow<ApiResult<Boolean>> = flow {
        // Emitted before any store read or request, so collectors can show progress at once.
        emit(ApiResult.Loading(null, null))
        val result = agreementApi.revokeLoyalty(
            AgreementAccountDeletionBody(
                sessionId = dataStoreSource.readUserSessionId(),
                confirmCode = code
            )
        ).toApiResult {
            // Success carries the response's result; the card reset below depends on this value.
            this
        }
        // A deleted account no longer owns a card, so the stored card data is reset
        if (result is ApiResult.Success && result.data) {
            // A Success carrying false, or any error, leaves the stored card untouched.
            dataStoreSource.apply {
                saveCardId("")
                saveCardCountryCode(CountryCode.RU)
            }
            // Fired after the store writes, so a listener that re-reads the card id sees it
            // cleared.
            appEventsDataSource.emitEvent(NeedUpdateCardListEvent)
        }
        // Emitted for every outcome and only after the reset, so a collector seeing true knows
        // local data is already cleared.
        emit(result)
    }

    override fun accountCodeSend(): Flow<ApiResult<Boolean>> = flow {
        emit(ApiResult.Loading(null, null))
        // first() takes the card id stored at request time; later changes to it do not affect this
        // call.
        val result = agreementApi.sendLoyaltyRevokeCode(
            AgreementCodeSendBody(
                sessionId = dataStoreSource.readUserSessionId(),
                cardId = dataStoreSource.readCardId().first(),
                isAgreement = false
            )
        ).toApiResult {
            this
        }
        emit(result)
    }

    override fun getCards(): Flow<ApiResult<DeletionCardList>> = flow {
        emit(ApiResult.Loading(null, null))
        val result = agreementApi.listAgreementCards(
            AgreementCardsBody(
                sessionId = dataStoreSource.readUserSessionId(),
                cardId = dataStoreSource.readCardId().first()
            )
        ).toApiResult {
            // Keeps the server's order and turns each card's level into the Int kept as
            // levelStatusCardImage; an empty cards list yields an empty DeletionCardList.
            DeletionCardList(
                cards.mapTo(ArrayList()) { card ->
                    DeletionCard(card.cardNumber, card.balance, getCardIconRes(card.cardLevel.level))
                }
            )
        }
        emit(result)
    }
}
