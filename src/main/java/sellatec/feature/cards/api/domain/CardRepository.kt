package sellatec.feature.cards.api.domain

import java.util.ArrayList

import kotlinx.coroutines.flow.Flow

import sellatec.core.common.api.models.CountryCode
import sellatec.feature.cards.api.domain.models.AuthCard
import sellatec.feature.cards.api.domain.models.BurningPoints
import sellatec.feature.cards.api.domain.models.Card
import sellatec.feature.cards.api.domain.models.CardAvailable
import sellatec.feature.cards.api.domain.models.CardCodeSend
import sellatec.feature.cards.api.domain.models.Level

/**
 * Card operations return Result, so failures come back as values rather than thrown exceptions.
 * Observers return Flow streams.
 */
interface CardRepository {

    fun observeCards(): Flow<List<Card>>
    fun observeSelectedCards(): Flow<List<Card>>
    fun observeAuthCards(): Flow<List<AuthCard>>
    suspend fun syncCards(): Result<List<Card>>
    suspend fun checkCardAvailable(cardNumber: String, phoneNumber: String): Result<CardAvailable>
    suspend fun fetchAllCards(): Result<List<Card>>
    suspend fun fetchCardLevel(cardNumber: String): Result<Level>
    suspend fun loadCardsByCountry(countryCode: CountryCode): Result<List<Card>>
    suspend fun loadCardDetails(cardId: String): Result<Card>
    suspend fun fetchCardBalance(cardId: String, cardNumber: String): Result<Card>
    suspend fun fetchBurningPoints(cardNumber: String): Result<BurningPoints>
    /**
     * Both the suspending cacheCards and the blocking saveCards take the mutable Cards list.
     */
    suspend fun cacheCards(cards: Cards)
    fun saveCards(cards: Cards)
    suspend fun getCard(cardId: String): Result<Card>
    suspend fun requestCode(cardNumber: String, phoneNumber: String): Result<CardCodeSend>
    suspend fun verifyCard(cardNumber: String, cardPassword: String, authId: String): Result<Card>
    /**
     * A successful result can still hold a null list, so callers must check both.
     */
    suspend fun confirmCard(authId: String, code: String): Result<List<Card>?>
    suspend fun registerCard(
        cardNumber: String,
        firstname: String,
        lastname: String,
        middleName: String,
        birthday: String,
        phoneNumber: String,
        programRules: Boolean,
        sendSms: Boolean,
        sendEmail: Boolean
    ): Result<Card>

    suspend fun updateCard(
        cardId: String,
        firstname: String,
        lastname: String,
        middleName: String,
        birthday: String,
        phoneNumber: String,
        email: String,
        programRules: Boolean,
        sendSms: Boolean,
        sendEmail: Boolean,
        confirmEmailForSms: Boolean
    ): Result<Card>

    suspend fun removeCard(cardId: String): Result<List<Card>>
    suspend fun sendCardCode(authId: String, phoneNumber: String): Result<CardCodeSend>
    fun clearCards()
}
/**
 * These are ArrayList rather than List, so values passed in can be changed in place.
 */
typealias Cards = ArrayList<Card>
typealias AuthCards = ArrayList<AuthCard>
