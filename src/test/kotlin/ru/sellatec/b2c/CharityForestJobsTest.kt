package ru.sellatec.b2c

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import java.net.URL
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLooper

/** Charity, save forest and surveys from the app's start with card 1001 signed in; see [AppTest]. */
class CharityForestJobsTest : AppTest() {
    private val donate get() = rule.onNode(hasText("Перевести баллы") and hasClickAction())

    @Test fun charityTakesPointsConfirmedBySms(): Unit = menu("Пожертвовать баллы", signedIn = true).run {
        shows("Укажите количество баллов")
        shows("Ваш баланс"); shows("1500 балл") // the one signed-in card 1001's seed lots, 300 + 1200
        type("2000")
        donate.assertIsNotEnabled()
        shows("Недостаточно баллов на карте")
        rule.onNode(hasSetTextAction()).performTextReplacement("0")
        shows("Значение слишком маленькое")
        rule.onNode(hasSetTextAction()).performTextReplacement("100")
        val sent = sms.size
        donate.performClick()
        shows("Введите код из SMS")
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // the code is read a second after the screen opens (the operation is kept 800 ms after)
        type(smsCode(sent))
        shows("Баллы успешно переведены")
    }

    @Test fun charityCardIsChosenInTheSheet(): Unit = signIn().run {
        listOf("Меню", "Прочее", "Настройки", "Карта лояльности", "Добавить карту").forEach { shows(it, dump = false); tap(it) }
        connectCard("7083373033334444", "5678") // the added card 1002 (seed lots: 50) becomes the current one
        shows("Главная", dump = false)
        press("Меню"); press("Пожертвовать баллы")
        shows("50 балл")
        rule.onAllNodesWithText("3333 4444", substring = true).onFirst().performClick()
        shows("Выберите карту лояльности")
        tap("1111 2222", substring = true)
        rule.waitUntil(30_000) { rule.onAllNodesWithText("Выберите карту лояльности").fetchSemanticsNodes().isEmpty() }
        shows("1500 балл")
        rule.onAllNodesWithText("3333 4444", substring = true).assertCountEquals(0)
    }

    @Test fun saveForestOpensTheCalculatorWithTheCardsFuel(): Unit = menu("Сохраним лес", "Информация", signedIn = true).run {
        val url = webUrl()
        assertTrue(url, url.startsWith("https://example.invalid/forest/carbon-calculation-card?loyalty=7083373011112222&"))
        assertTrue(url, url.contains("&AI95=40") && url.contains("&DT=20"))
    }

    @Test fun surveyIsAnsweredAndArchived(): Unit = menu("Опросы", "Информация", signedIn = true).run {
        shows("Как вам наши АЗС?")
        press("Как вам наши АЗС?")
        assertEquals("Спасибо за ответы", Regex("<p>(.*)</p>").find(URL(webUrl()).readText())!!.groupValues[1])
        rule.mainClock.advanceTimeBy(2000) // the page has opened (the list left the screen) while it was answered
        back()
        rule.waitUntil(30_000) { // back at the list (its frames run on the test clock), refreshed without the answered survey
            rule.mainClock.advanceTimeByFrame()
            rule.onAllNodesWithText("Кофе на АЗС").fetchSemanticsNodes().isNotEmpty() && rule.onAllNodesWithText("Как вам наши АЗС?").fetchSemanticsNodes().isEmpty()
        }
        press("Архив")
        shows("Баллы начислены")
        rule.onAllNodesWithText("Как вам наши АЗС?").onFirst().assertExists()
    }
}
