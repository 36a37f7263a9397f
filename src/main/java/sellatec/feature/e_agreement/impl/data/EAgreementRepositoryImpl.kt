/*
 * Implements the e-agreement repository on top of a network agreement service, a data store, a
 * cards DAO and an app event bus. Each public operation is a cold flow that first emits a loading
 * result. It then reads the session id and current card id from the data store as needed, calls
 * the service and emits the mapped result. An in-memory list of agreement card entries is restored
 * from the data store at construction. That list grows after a successful code check or an
 * accepted agreement, and each time it is written back as one comma-joined string. A successful
 * account deletion clears the stored card and asks other features to reload their card lists.
 */
package sellatec.feature.e_agreement.impl.data

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import sellatec.core.common.api.models.CountryCode
import sellatec.core.common.coroutines.ApplicationCoroutineScope
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.data_store.api.db.dao.CardsDao
import sellatec.core.data_store.api.db.entities.CardEntity
import sellatec.core.data_store.impl.data.DataStoreSource
import sellatec.core.network.api.agreement.AgreementApiService
import sellatec.core.network.api.agreement.request.AgreementAccountDeletionBody
import sellatec.core.network.api.agreement.request.AgreementCardsBody
import sellatec.core.network.api.agreement.request.AgreementCodeBody
import sellatec.core.network.api.agreement.request.AgreementCodeSendBody
import sellatec.core.network.api.agreement.request.AgreementCodeVerifyBody
import sellatec.core.network.api.agreement.request.AgreementRulesBody
import sellatec.core.network.api.agreement.request.AgreementSessionBody
import sellatec.core.network.api.core.models.ApiResult
import sellatec.core.network.api.core.models.toApiResult
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.app_events.api.NeedUpdateCardListEvent
import sellatec.feature.e_agreement.api.domain.EAgreementRepository
import sellatec.feature.e_agreement.api.domain.models.AgreementCode
import sellatec.feature.e_agreement.api.domain.models.AgreementRules
import sellatec.feature.e_agreement.api.domain.models.AgreementSession
import sellatec.feature.e_agreement.api.domain.models.AgreementType
import sellatec.feature.e_agreement.api.domain.models.Card
import sellatec.feature.e_agreement.api.domain.models.CardList
import sellatec.core.common.utils.getCardIconRes
import sellatec.core.network.api.agreement.response.AgreementCardsResponse
import sellatec.core.network.api.agreement.response.AgreementCodeResponse
import sellatec.core.network.api.agreement.response.AgreementRulesResponse
import sellatec.core.network.api.agreement.response.AgreementSessionResponse
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class EAgreementRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val cardsDao: CardsDao,
    private val agreementApi: AgreementApiService,
    private val dataStore: DataStoreSource,
    private val appEvents: AppEventsDataSource,
    dispatchersProvider: DispatchersProvider,
    applicationCoroutineScope: ApplicationCoroutineScope,
) : EAgreementRepository {

    /**
     * Holds card numbers and agreement ids that have an agreement; the verification and rules
     * paths assign a new list rather than editing this one, so collectors of agreementCards get a
     * new value.
     */
    private val mutableCards: MutableStateFlow<MutableList<String>> = MutableStateFlow(mutableListOf())
    override val agreementCards: StateFlow<MutableList<String>> = mutableCards.asStateFlow()

    init {
        // Restores the stored agreement card list; a list holding an empty entry is ignored
        applicationCoroutineScope.launch(dispatchersProvider.ioDispatcher) {
            dataStore.readAgreementCardList().first().also { cards ->
                if (!cards.contains("")) {
                    mutableCards.value.addAll(cards)
                }
            }
        }
    }

    override fun refuseCodeSend(): Flow<ApiResult<Boolean>> = flow {
        emit(ApiResult.Loading(null, null))
        // Requests the revoke confirmation code for the current card; the boolean payload passes
        // through unchanged via the identity mapper.
        emit(agreementApi.sendLoyaltyRevokeCode(
                AgreementCodeSendBody(dataStore.readUserSessionId(),
                    dataStore.readCardId().first(),
                    true)).toApiResult { this })
    }

    override fun accountDeletion(confirmCode: String): Flow<ApiResult<Boolean>> = flow {
        emit(ApiResult.Loading(null, null))
        // The confirm code is the one requested through refuseCodeSend; only a Success carrying
        // true resets the stored card id to empty and the country to RU.
        agreementApi.revokeLoyalty(AgreementAccountDeletionBody(dataStore.readUserSessionId(), confirmCode)).toApiResult { this }.also {
            if (it is ApiResult.Success && it.data) {
                dataStore.saveCardId("")
                dataStore.saveCardCountryCode(CountryCode.RU)
                // The event is sent before the result is emitted, so listeners are told before the
                // collector sees success.
                appEvents.emitEvent(NeedUpdateCardListEvent)
            }
            emit(it)
        }
    }

    override fun getAgreementCode(phone: String): Flow<ApiResult<AgreementCode>> = flow {
        emit(ApiResult.Loading(null, null))
        // The notification state is read each time the flow is collected and sent along with the
        // phone.
        val isNotificationOn = NotificationManagerCompat.from(context).areNotificationsEnabled()
        emit(agreementApi.sendAgreementCode(AgreementCodeBody(phone, isNotificationOn)).toApiResult { toDomain() })
    }

    override fun agreementCodeVerify(authId: String, smsCode: String): Flow<ApiResult<Boolean>> = flow {
        emit(ApiResult.Loading(null, null))
        // The raw response is checked before conversion: only a payload whose result is true adds
        // the current card to the list.
        agreementApi.verifyAgreementCode(AgreementCodeVerifyBody(authId, smsCode)).let {
            if (it.getOrNull()?.result == true) {
                // Strips all whitespace from the current card number, e.g. "1234 5678" becomes
                // "12345678"; a missing card or number gives an empty string, and then nothing is
                // stored.
                getCurrentCardFromDb()?.cardNumber?.filterNot { char ->
                    char.isWhitespace()
                }.orEmpty().run {
                    if (isNotEmpty()) {
                        // No duplicate check is made, so verifying the same card twice lists it
                        // twice; two entries are persisted as "a,b".
                        mutableCards.value = (mutableCards.value + this).toMutableList()
                        agreementCards.value.joinToString(",").also { cards ->
                            dataStore.saveAgreementCardList(cards)
                        }
                    }
                }
            }
            emit(it.toApiResult { this })
        }
    }

    override fun getAgreements(agreementId: String): Flow<ApiResult<AgreementRules>> = flow {
        emit(ApiResult.Loading(null, null))
        agreementApi.fetchAgreementRules(AgreementRulesBody(dataStore.readUserSessionId(), agreementId)).toApiResult { toDomain() }.also {
            // An accepted agreement is remembered in the stored card list
            if ((it is ApiResult.Success) && (it.data.bannerType.name == "ACCEPTED")) {
                // Here the agreement id itself, not a card number, is appended and persisted the
                // same way.
                mutableCards.value = (mutableCards.value + agreementId).toMutableList()
                agreementCards.value.joinToString(",").also { cards ->
                    dataStore.saveAgreementCardList(cards)
                }
            }
            emit(it)
        }
    }

    override fun getAgreementSession(): Flow<ApiResult<AgreementSession>> = flow {
        emit(ApiResult.Loading(null, null))
        val userId = dataStore.readUserSessionId()
        val cardNumber = dataStore.readCardId().first()
        // The session is built from the stored user session id and card id; only authId from the
        // response reaches the domain model.
        emit(agreementApi.postAgreementSession(AgreementSessionBody(userId, cardNumber)).toApiResult { toDomain() })
    }

    override fun getCards(): Flow<ApiResult<CardList>> = flow {
        emit(ApiResult.Loading(null, null))
        val userId = dataStore.readUserSessionId()
        val cardNumber = dataStore.readCardId().first()
        emit(agreementApi.listAgreementCards(AgreementCardsBody(userId, cardNumber)).toApiResult { toDomain() })
    }

    /**
     * Returns null without querying the DAO when the stored card id is empty, as it is after a
     * successful accountDeletion.
     */
    private suspend fun getCurrentCardFromDb(): CardEntity? = run {
        dataStore.readCardId().first().let { cardId ->
            if (cardId.isNotEmpty()) {
                cardsDao.getCardById(cardId)
            } else {
                null
            }
        }
    }
}

private fun AgreementCodeResponse.toDomain() = AgreementCode(lifetime)

private fun AgreementSessionResponse.toDomain() = AgreementSession(authId)

/**
 * valueOf throws IllegalArgumentException when the response banner name has no AgreementType
 * constant; a null phone or url becomes an empty string.
 */
private fun AgreementRulesResponse.toDomain() = AgreementRules(AgreementType.valueOf(bannerType.name), phone.orEmpty(), url.orEmpty())

/**
 * Each response card becomes a Card whose icon resource is chosen from its card level's level
 * value, collected into a new ArrayList.
 */
private fun AgreementCardsResponse.toDomain() =
    CardList(cards.mapTo(ArrayList()) { Card(it.cardNumber, it.balance, getCardIconRes(it.cardLevel.level)) })
