package sellatec.feature.charity

import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.JobStack
import sellatec.feature.charity.api.domain.models.CharitySmsConfirmation
import sellatec.feature.charity.impl.data.CharityRepositoryImpl

/** Points are donated only after the SMS code is confirmed; too small a donation is refused (the start test donates a valid amount). */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class CharityJobTest {
    private val s = JobStack()

    @After fun close() = s.close()

    @Test
    fun donationIsConfirmedWithTheSmsCode() = runBlocking {
        val session = s.signIn()
        val repo = CharityRepositoryImpl(s.db.getCardsDao(), s.dataStore, s.module.provideCardsApiService(s.retrofit), s.events)
        val balance = { s.post("card/view/info", "sessionId" to session, "cardId" to "1001").toString() }
        assertEquals(ApiResult.ServiceError(1, "Минимальная сумма пожертвования 10 баллов"), repo.sendPointsToCharity(5, "1001").last())
        val op = (repo.sendPointsToCharity(100, "1001").last() as ApiResult.Success).data.operationId
        val before = balance()
        assertEquals(ApiResult.Success(CharitySmsConfirmation(true)), repo.confirmSmsToCharity("1001", op, s.lastCode()).last())
        assert(before != balance())
    }
}
