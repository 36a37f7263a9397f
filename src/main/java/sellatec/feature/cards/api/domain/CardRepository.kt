/*
 * Declares the card data contract. The observe methods and getCard return flows of stored
 * CardEntity values, the suspend methods load or sync cards, and each other method returns a flow
 * of ApiResult for one request. As the interface comment says, those request flows are cold, so
 * nothing is sent until a caller collects one.
 */
package sellatec.feature.cards.api.domain

import java.util.ArrayList

import kotlinx.coroutines.flow.Flow

import sellatec.core.common.api.models.CountryCode
import sellatec.core.data_store.api.db.entities.CardEntity
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.cards.api.domain.models.AuthCard
import sellatec.feature.cards.api.domain.models.Card
import sellatec.feature.cards.api.domain.models.AuthCardList
import sellatec.feature.cards.api.domain.models.CardCodeSend
import sellatec.feature.cards.api.domain.models.CardCodeVerify
import sellatec.feature.cards.api.domain.models.CardConnect
import sellatec.feature.cards.api.domain.models.CardForecast
import sellatec.feature.cards.api.domain.models.CardReset
import sellatec.feature.cards.api.domain.models.CodeSend
import sellatec.feature.cards.api.domain.models.CodeVerify
import sellatec.feature.cards.api.domain.models.ConnectedCardList
import sellatec.feature.cards.api.domain.models.CreateCard
import sellatec.feature.cards.api.domain.models.PasswordSend
import sellatec.feature.cards.api.domain.models.RegisterCheck
import sellatec.feature.cards.api.domain.models.RegisterComplete
import sellatec.feature.cards.api.domain.models.UserAuthId

/**
 * Requests are cold flows that emit Loading and then one ApiResult; observers read the stored
 * cards.
 */
interface CardRepository {

    /**
     * The observe methods return plain entities rather than ApiResult, so they carry no loading or
     * error state.
     */
    fun observeCards(): Flow<List<CardEntity>>
    fun observeAuthCards(): Flow<List<CardEntity>>
    /** The current card, or null when none is selected. */
    fun getCard(): Flow<CardEntity?>
    fun observeSelectedCards(): Flow<String>
    suspend fun syncCards(): CardEntity?
    suspend fun loadCardDetails(cardId: String)
    suspend fun loadCardsByCountry(countryCode: CountryCode)
    /**
     * cacheCards and clearCards are not suspend functions, so they can be called outside a
     * coroutine.
     */
    fun cacheCards(cards: List<CardEntity>)
    fun clearCards()
    fun fetchAllCards(): Flow<ApiResult<CardForecast>>

    /**
     * Every method from here on takes an authId string except userAuth, which takes only a phone
     * and returns a UserAuthId.
     */
    fun userAuth(phone: String): Flow<ApiResult<UserAuthId>>
    fun codeSend(authId: String): Flow<ApiResult<CodeSend>>
    fun codeVerify(authId: String, code: String): Flow<ApiResult<CodeVerify>>
    fun getAuthCardList(authId: String): Flow<ApiResult<AuthCardList>>
    fun cardConnect(authId: String, cardId: String, password: String): Flow<ApiResult<CardConnect>>
    fun passwordSend(authId: String, cardId: String): Flow<ApiResult<PasswordSend>>
    fun cardReset(authId: String, cardId: String): Flow<ApiResult<CardReset>>
    fun cardRegisterCheck(cardNumber: String, authId: String): Flow<ApiResult<RegisterCheck>>
    /**
     * cardNumber and friendCardNumber are nullable here, while the other text fields and all four
     * consent flags are required.
     */
    fun createCard(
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
        allowEmailReceipt: Boolean
    ): Flow<ApiResult<CreateCard>>
    fun cardCodeSend(authId: String): Flow<ApiResult<CardCodeSend>>
    fun cardCodeVerify(authId: String, code: String): Flow<ApiResult<CardCodeVerify>>
    /**
     * Takes the same profile fields and notice flags as createCard, but with a cardId instead of a
     * card number, and with no agreeProgramRules or friend card.
     */
    fun registerComplete(
        authId: String,
        cardId: String,
        firstName: String,
        lastName: String,
        birthDate: String,
        email: String,
        allowSms: Boolean,
        allowEmail: Boolean,
        allowEmailReceipt: Boolean
    ): Flow<ApiResult<RegisterComplete>>
    /** Disconnects the given cards (card/disconnect/all) and stores the cards left. */
    fun getConnectedCards(cardIds: List<String>): Flow<ApiResult<ConnectedCardList>>
}
/**
 * Cards and AuthCards alias mutable ArrayLists, so code holding an AuthCardList can add to or
 * remove from its cards.
 */
typealias Cards = ArrayList<Card>
typealias AuthCards = ArrayList<AuthCard>
