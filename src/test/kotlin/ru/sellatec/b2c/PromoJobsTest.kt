package ru.sellatec.b2c

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import org.junit.Test

/** Promotions, news, partner offers, promo codes, coupons, charity, save forest and surveys (U12-U19); see [AppTest]. */
class PromoJobsTest : AppTest() {
    /** Taps the first node showing [text] once it is wholly on screen (a sheet's rows are composed below it before it opens). */
    private fun press(text: String) {
        val node = rule.onAllNodesWithText(text).onFirst()
        rule.waitUntil(10_000) {
            runCatching { node.apply { runCatching { performScrollTo() } }.fetchSemanticsNode() }.getOrNull()
                ?.boundsInRoot?.let { it.height > 0 && it.bottom <= rule.onRoot().fetchSemanticsNode().size.height } == true
        }
        node.performClick()
    }

    private fun menu(item: String, section: String? = null) = start().apply {
        shows("Главная", dump = false)
        press("Меню")
        shows(section ?: item, dump = false)
        section?.let { press(it); shows(item, dump = false) }
        press(item)
    }

    @Test fun newsListOpensAnItem() = menu("Новости", "Информация").run {
        shows("Обновление приложения")
        press("Новая АЗС на Варшавском шоссе")
        shows("Ждём вас!")
    }

    @Test fun partnerOffersOpenCategoryAndOffer() = menu("Предложения партнёров").run {
        shows("Покупки")
        press("Покупки")
        shows("Выберите подкатегорию", dump = false)
        press("Выберите подкатегорию")
        press("Книги")
        rule.waitUntil(30_000) { rule.onAllNodesWithText("Выберите подкатегорию").fetchSemanticsNodes().isEmpty() }
        shows("Книжный клуб")
        press("Книжный клуб")
        shows("Покупайте книги")
    }

    @Test fun promotionsOpenADetails() = menu("Акции").run {
        shows("Двойные баллы за АИ-95")
        press("Двойные баллы за АИ-95")
        shows("Заправляйтесь АИ-95")
    }
}
