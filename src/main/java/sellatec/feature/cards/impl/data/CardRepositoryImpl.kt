/*
 * Implements CardRepository by sending card reads and the cache to CardsDao, saved ids and
 * selections to DataStoreSource, and registration code calls to UserApiService. Many operations
 * return flows that hand their body to helper functions or classes, passing this repository so
 * they can reach its dependencies. State is shared through DataStoreSource, where loadCardDetails
 * saves the card id that syncCards later reads, and through CardsDao, which cacheCards fills and
 * the observe methods stream. Flows built with flow { } do nothing until collected, and each
 * collection runs the body again.
 */
package sellatec.feature.cards.impl.data

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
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

internal class CardRepositoryImpl @Inject constructor(
    @ApplicationContext val context: Context,
    val cardsApi: CardsApiService,
    val userApi: UserApiService,
    val cardsDao: CardsDao,
    val dataStoreSource: DataStoreSource,
    val checkInAuthRepository: CheckInAuthRepository,
    private val appEventsDataSource: AppEventsDataSource,
) : CardRepository {
    
    override fun observeCards(): Flow<List<CardEntity>> = cardsDao.observeAll()

    /**
     * Returns the same DAO stream as observeCards.
     */
    override fun observeAuthCards(): Flow<List<CardEntity>> = cardsDao.observeAll()

    /**
     * Takes one snapshot of the DAO stream with first() rather than observing it. It returns an
     * empty string when no card is active or the active card has no number. For example, "1234
     * 5678 9012" is stripped to "123456789012" before masking.
     */
    suspend fun getShortCurrentCard(): String {
        val cards = cardsDao.observeAll().first()
        return cards.firstOrNull { it.isActive }
            ?.cardNumber
            ?.filterNot { it.isWhitespace() }
            ?.let { maskCardNumber(it) }
            .orEmpty()
    }

    /**
     * distinctUntilChanged drops consecutive equal values, so collectors are not notified again
     * when the DAO re-emits and CurrentCardFlow produces an unchanged card.
     */
    override fun getCard(): Flow<CardEntity?> = CurrentCardFlow(cardsDao.observeAll())
        .distinctUntilChanged()

    /**
     * flow { } defers the helper until collection and gives it this flow's collector to emit into.
     */
    override fun codeSend(authId: String) = flow { codeSendFlow(this@CardRepositoryImpl, authId) }

    override fun codeVerify(authId: String, code: String) =
        flow { codeVerifyFlow(this@CardRepositoryImpl, authId, code) }

    /**
     * Only saves the id; syncCards reads this value back to look the card up.
     */
    override suspend fun loadCardDetails(cardId: String) {
        dataStoreSource.saveCardId(cardId)
    }

    /**
     * Loading is emitted before the suspending call so collectors can show progress. An exception
     * thrown by sendRegisterCode itself is not caught here and reaches the collector.
     */
    override fun cardCodeSend(authId: String): Flow<ApiResult<CardCodeSend>> = flow {
        emit(ApiResult.Loading())
        // this.authId is read from the receiver that toApiResult gives its lambda, not from the
        // authId parameter.
        emit(userApi.sendRegisterCode(CardCodeSendBody(authId)).toApiResult { CardCodeSend(this.authId) })
    }

    override fun cardCodeVerify(authId: String, code: String): Flow<ApiResult<CardCodeVerify>> = flow {
        emit(ApiResult.Loading())
        // cardId is not a parameter here, so it resolves against the receiver of the toApiResult
        // lambda.
        emit(userApi.verifyRegisterCode(CardCodeVerifyBody(authId, code)).toApiResult { CardCodeVerify(cardId) })
    }

    override fun getConnectedCards(cardIds: List<String>) = ConnectedCardsFlow(this, cardIds)

    override fun userAuth(phone: String) = flow { userAuthFlow(this@CardRepositoryImpl, phone) }

    override fun getAuthCardList(authId: String) = AuthCardListFlow(this, authId)

    override fun cardConnect(authId: String, cardId: String, password: String) =
        flow { cardConnectFlow(this@CardRepositoryImpl, authId, cardId, password) }

    override fun observeSelectedCards() = dataStoreSource.readCardHolder()

    override fun cardReset(authId: String, cardId: String) =
        flow { cardResetFlow(this@CardRepositoryImpl, authId, cardId) }

    override fun registerComplete(
        authId: String,
        cardId: String,
        firstName: String,
        lastName: String,
        birthDate: String,
        email: String,
        allowSms: Boolean,
        allowEmail: Boolean,
        allowEmailReceipt: Boolean,
    ) = flow {
        // The lambda object is invoked with the flow's collector, so it emits straight into the
        // returned flow.
        RegisterCompleteLambda(
            this@CardRepositoryImpl, authId, cardId, firstName, lastName, birthDate, email,
            allowSms, allowEmail, allowEmailReceipt,
        )(this)
    }

    /**
     * Only sends AuthNavigationEvent; cardsDao is not called here.
     */
    override fun clearCards() {
        appEventsDataSource.sendEvent(AuthNavigationEvent)
    }

    override fun createCard(
        authId: String,
        cardNumber: String?,
        firstName: String,
        lastName: String,
        birthDate: String,
        email: String,
        friendCardNumber: String?,
        agreeProgramRules: Boolean,
        allowSms: Boolean,
        allowEmail: Boolean,
        allowEmailReceipt: Boolean,
    ) = CreateCardFlow(
        this, authId, cardNumber, firstName, lastName, birthDate, email, friendCardNumber,
        agreeProgramRules, allowSms, allowEmail, allowEmailReceipt,
    )

    override fun passwordSend(authId: String, cardId: String) =
        flow { PasswordSendLambda(this@CardRepositoryImpl, authId, cardId)(this) }

    override fun cardRegisterCheck(cardNumber: String, authId: String) =
        flow { cardRegisterCheckFlow(this@CardRepositoryImpl, cardNumber, authId) }

    override fun fetchAllCards() = flow { ForecastLambda(this@CardRepositoryImpl)(this) }

    /**
     * Reads the saved id once. An empty string means no id was saved, so null is returned without
     * querying the DAO.
     */
    override suspend fun syncCards(): CardEntity? {
        val cardId = dataStoreSource.readCardId().first()

        return if (cardId.isNotEmpty()) {
            cardsDao.getCardById(cardId)
        } else {
            null
        }
    }

    /**
     * Not a suspend function, so replaceAll runs on whatever thread calls cacheCards.
     */
    override fun cacheCards(cards: List<CardEntity>) {
        cardsDao.replaceAll(cards)
    }

    /**
     * Only stores the country code; nothing is fetched here.
     */
    override suspend fun loadCardsByCountry(countryCode: CountryCode) {
        dataStoreSource.saveCardCountryCode(countryCode)
    }
}
