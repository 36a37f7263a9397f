package sellatec.feature.cards.impl.data

import android.content.Context
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import sellatec.core.common.api.models.CountryCode
import sellatec.core.common.utils.maskCardNumber
import sellatec.core.data_store.api.db.dao.CardsDao
import sellatec.core.data_store.api.db.entities.CardEntity
import sellatec.core.data_store.impl.data.DataStoreSource
import sellatec.core.network.api.cards.CardsApiService
import sellatec.core.network.api.core.models.ApiResult
import sellatec.core.network.api.core.models.toApiResult
import sellatec.core.network.api.user.UserApiService
import sellatec.core.network.api.user.request.CardCodeSendBody
import sellatec.core.network.api.user.request.CardCodeVerifyBody
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.app_events.api.AuthNavigationEvent
import sellatec.feature.cards.api.domain.CardRepository
import sellatec.feature.cards.api.domain.models.CardCodeSend
import sellatec.feature.cards.api.domain.models.CardCodeVerify
import sellatec.feature.check_in_auth.api.domain.CheckInAuthRepository
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * Most requests here are cold flows that emit Loading and then exactly one ApiResult. The request
 * runs again each time the flow is collected.
 */
internal class CardRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val cardsApi: CardsApiService,
    private val userApi: UserApiService,
    private val cardsDao: CardsDao,
    private val dataStoreSource: DataStoreSource,
    private val checkInAuthRepository: CheckInAuthRepository,
    private val appEventsDataSource: AppEventsDataSource,
) : CardRepository {
    
    override fun observeCards(): Flow<List<CardEntity>> = cardsDao.observeAll()

    suspend fun getShortCurrentCard(): String {
        // first() takes one snapshot of the observed list instead of staying subscribed.
        val cards = cardsDao.observeAll().first()
        // Whitespace is removed before masking. With no current card, the result is an empty
        // string rather than null.
        return cards.firstOrNull { it.isCurrent }
            ?.cardNumber
            ?.filterNot { it.isWhitespace() }
            ?.maskCardNumber()
            .orEmpty()
    }

    /**
     * Emits only when the current card differs by equals, so edits to other cards do not re-emit.
     * A repeated null (no current card) is also emitted once.
     */
    override fun getCurrentCardFlow(): Flow<CardEntity?> = cardsDao.observeAll()
        .map { cards -> cards.firstOrNull { it.isCurrent } }
        .distinctUntilChanged()

    override suspend fun codeVerify(
        cardId: String,
        code: String,
    ) = flow {
        // Loading goes out first so collectors can show progress before the network call returns.
        emit(ApiResult.Loading())
        emit(
            userApi.codeVerify(cardId, code)
                .toApiResult { it },
        )
    }

    /**
     * This only stores the id; nothing is fetched here.
     */
    override suspend fun loadCardDetails(cardId: String) {
        dataStoreSource.saveCardId(cardId)
    }

    override suspend fun cardCodeVerify(
        cardNumber: String,
        cardNickname: String?,
    ): Flow<ApiResult<CardCodeVerify>> = flow {
        emit(ApiResult.Loading())

        emit(
            userApi.verifyRegisterCode(
                CardCodeVerifyBody(
                    cardNumber,
                    cardNickname,
                ),
            )
                .toApiResult { entity ->
                    CardCodeVerify(
                        phone = entity.phone.orEmpty(),
                    )
                },
        )
    }

    override suspend fun getConnectedCards(cards: ArrayList<CardEntity>) = flow {
        emit(ApiResult.Loading())
        emit(cardsApi.getConnectedCards(cards).toApiResult { it })
    }

    override suspend fun userAuth(
        cardId: String,
    ) = flow {
        emit(ApiResult.Loading())
        emit(cardsApi.userAuth(cardId).toApiResult { it })
    }

    override suspend fun getAuthCardList(
        cardNumber: String,
    ) = flow {
        emit(ApiResult.Loading())
        emit(cardsApi.getAuthCardList(cardNumber).toApiResult { it })
    }

    override suspend fun cardConnect(
        code: String,
        cardName: String,
        cardHolder: String,
    ): Flow<ApiResult<*>> = flow {
        emit(ApiResult.Loading())
        // Keeps the error of the preceding request, if any
        val errorRef = Ref.ObjectRef<Any?>()
        // Collecting runs the whole userAuth flow to completion, so the auth call always finishes
        // before the connect request is made.
        userAuth(code).collect(CardConnectResultCollector<Any?>(errorRef))
        // Null means userAuth emitted no error. Only then is cardConnect called; otherwise its
        // error is emitted in place of the connect result.
        val error = errorRef.element as ApiResult<*>?
        emit(error ?: cardsApi.cardConnect(code, cardName, cardHolder).toApiResult { it })
    }

    override fun observeSelectedCards() = dataStoreSource.readCardHolder()

    override suspend fun cardReset(
        cardId: String,
        phone: String,
    ) = flow {
        emit(ApiResult.Loading())
        emit(cardsApi.cardReset(cardId, phone).toApiResult { it })
    }

    override suspend fun registerComplete(
        cardHolder: String,
        cardNumber: String,
        cardName: String,
        cardComment: String,
        phoneNumber: String,
        materialLink: String,
        nfcAvailable: Boolean,
        phoneDeviceRegistered: Boolean,
        cardLoginDeviceRegistered: Boolean,
    ) = flow {
        emit(ApiResult.Loading())
        emit(
            userApi.registerComplete(
                cardHolder,
                cardNumber,
                cardName,
                cardComment,
                phoneNumber,
                materialLink,
                nfcAvailable,
                phoneDeviceRegistered,
                cardLoginDeviceRegistered,
            ).toApiResult { it },
        )
    }

    /**
     * Only the navigation event is sent; cardsDao is not touched here.
     */
    override fun clearCards() {
        appEventsDataSource.sendEvent(AuthNavigationEvent)
    }

    override suspend fun codeSend(phone: String) = flow {
        emit(ApiResult.Loading())
        emit(userApi.codeSend(phone).toApiResult { it })
    }

    override suspend fun createCard(
        cardNumber: String,
        phone: String,
        lastName: String,
        firstName: String,
        middleName: String,
        birthDate: String,
        email: String,
        isAgreementAccepted: Boolean,
        isSmsAllowed: Boolean,
        isEmailAllowed: Boolean,
        isPushAllowed: Boolean,
    ) = flow {
        emit(ApiResult.Loading())
        emit(
            cardsApi.createCard(
                cardNumber,
                phone,
                lastName,
                firstName,
                middleName,
                birthDate,
                email,
                isAgreementAccepted,
                isSmsAllowed,
                isEmailAllowed,
                isPushAllowed,
            ).toApiResult { it },
        )
    }

    override suspend fun passwordSend(cardNumber: String, password: String) = flow {
        emit(ApiResult.Loading())
        emit(userApi.passwordSend(cardNumber, password).toApiResult { it })
    }

    override suspend fun cardRegisterCheck(
        cardNumber: String,
        cardHolder: String,
    ) = flow {
        emit(ApiResult.Loading())
        emit(cardsApi.cardRegisterCheck(cardNumber, cardHolder).toApiResult { it })
    }

    override suspend fun getForecast() = flow {
        emit(ApiResult.Loading())
        emit(cardsApi.getForecast().toApiResult { it })
    }

    override suspend fun cardCodeSend(cardNumber: String): Flow<ApiResult<CardCodeSend>> = flow {
        emit(ApiResult.Loading())
        emit(
            value = userApi.sendRegisterCode(CardCodeSendBody(cardNumber))
                .toApiResult { response ->
                    CardCodeSend(
                        phone = response.phone.orEmpty(),
                    )
                },
        )
    }

    override suspend fun getCurrentCardFromDb(): CardEntity? {
        val cardId = dataStoreSource.readCardId().first()

        // An empty stored id means no card was saved, so the DAO is not queried.
        return if (cardId.isNotEmpty()) {
            cardsDao.getCardById(cardId)
        } else {
            null
        }
    }

    override fun cacheCards(cardHolders: ArrayList<CardEntity>) {
        cardsDao.replaceAll(cardHolders)
    }

    /**
     * This only stores the country code.
     */
    override suspend fun loadCardsByCountry(countryCode: CountryCode) {
        dataStoreSource.saveCardCountryCode(countryCode)
    }
}
