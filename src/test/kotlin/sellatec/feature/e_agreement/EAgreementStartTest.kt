package sellatec.feature.e_agreement

import androidx.work.WorkInfo
import androidx.work.WorkManager
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.sellatec.b2c.AppTest

/** U24, U4, U8 through the start: a signed-in card's next start asks for the e-agreement; closing it plans the reminder, then main shows the card and offers the unrated operation. */
class EAgreementStartTest : AppTest() {
    @Test fun closingTheAgreementPlansItsReminderAndMainOffersTheRating() {
        signIn().close()
        start().run {
            shows("Уважаемый клиент")
            tap("Закрыть")
            shows("1 500 балла")
            assertEquals(listOf(WorkInfo.State.ENQUEUED), WorkManager.getInstance(app).getWorkInfosForUniqueWork("EAgreementWorker").get().map { it.state })
            shows("Оцените посещение АЗС")
        }
    }
}
