package sellatec.feature.cards

import android.os.Looper
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import sellatec.core.data_store.api.db.entities.CardEntity
import sellatec.core.network.api.core.models.ApiResult
import sellatec.core.network.api.core.models.toApiResult
import sellatec.core.network.api.user.request.UserLoginBody
import sellatec.feature.JobStack
import sellatec.feature.cards.impl.data.CardRepositoryImpl

/** The cards stack as its Dagger modules build it, on [JobStack] (against the backend stand-in or [baseUrl]). */
internal class CardsStack(baseUrl: String? = null) : JobStack(baseUrl) {
    val cards = CardRepositoryImpl(app, cardsApi, userApi, db.getCardsDao(), dataStore, checkIn, events)

    /** A fresh install's session (user/login), saved where the app keeps it. */
    fun login(): String = runBlocking {
        val id = (userApi.login(UserLoginBody("android", "15", "1.0", "Pixel")).toApiResult { sessionId } as ApiResult.Success).data
        dataStore.saveUserSessionId(id)
        id
    }

    /** A fresh session with the seeded holder's card 1001 connected through the repository; returns the session. */
    fun loginAndConnect(): String = login().also { connect("+79990000001", "1001", "1234") }

    /** Stores card 1001 as the current one, as the card list leaves it. */
    fun cacheCard() = cards.cacheCards(listOf(CardEntity("1001", "7083 3730 1111 2222", "*2222", true, false, 1500, 1, "", "", "", 0)))

    /** Signs [phone] in through the repository's flows (phone, SMS code); returns the authId. */
    fun signIn(phone: String): String = runBlocking {
        val authId = (cards.userAuth(phone).last() as ApiResult.Success).data.authId
        cards.codeSend(authId).last()
        check(cards.codeVerify(authId, lastCode()).last() is ApiResult.Success)
        authId
    }

    /** Signs [phone] in and connects [cardId]; returns the authId. */
    fun connect(phone: String, cardId: String, password: String): String = signIn(phone).also { authId ->
        check(runBlocking { cards.cardConnect(authId, cardId, password).last() } is ApiResult.Success)
    }

    /** Runs the main looper (its clock standing) until [done] holds (10 s at most). */
    fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }
}
