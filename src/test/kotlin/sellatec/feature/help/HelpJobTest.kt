package sellatec.feature.help

import android.net.Uri
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.JobStack
import sellatec.feature.help.impl.data.HelpRepositoryImpl

/** U20: an appeal goes to the backend as multipart, its JSON part with each attached photo. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class HelpJobTest {
    private val s = JobStack()

    @After fun close() = s.close()

    @Test
    fun appealIsSentWithItsPhotos() = runBlocking {
        s.signIn()
        val repo = HelpRepositoryImpl(s.app, s.module.provideCardsApiService(s.retrofit), s.module.provideUserApiService(s.retrofit), s.dataStore, s.db.getCardsDao())
        val photo = Uri.fromFile(File(s.app.cacheDir, "pump.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) })
        val result = repo.sendAppeal("Петров", "Иван", "+79990000001", "a@b.c", "Колонка 3 не работает", "7083373011112222", "101", "АЗС", "Москва", listOf(photo, photo)).last()
        assertEquals(ApiResult.Success(true), result)
        assertTrue("${s.sms}", s.sms.any { "with 2 photo(s): Колонка 3 не работает" in it })
    }
}
