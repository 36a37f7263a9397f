/*
 * Drives the promotions area through the Compose test rule, each test starting on a screen reached
 * by menu, some with a signed-in card. Steps press controls by their visible text and check the
 * outcome by waiting for texts to appear, or, through gone, to leave the tree. Some checks look
 * past the screen: an analytics event in Robolectric's ShadowLog, and the shape of a coupon's
 * expiry time. Longer flows get larger JUnit timeouts, and the gift level test runs on a tall
 * screen.
 */
package ru.sellatec.b2c

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/** Promotions, news, partner offers, promo codes, coupons, charity, save forest and surveys; see [AppTest]. */
class PromoJobsTest : AppTest() {
    /** Waits until no node shows exactly [text]. */
    private fun gone(text: String) = rule.waitUntil(30_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty() }

    /**
     * The news list is reached from menu with two labels, and the item's body text shows it
     * opened.
     */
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
        // Waiting for the chooser's prompt to disappear makes the following checks run after the
        // choice of Книги has taken effect.
        gone("Выберите подкатегорию")
        shows("Книжный клуб")
        press("Книжный клуб")
        shows("Покупайте книги")
    }

    @Test fun promotionsOpenADetails() = menu("Акции").run {
        shows("Двойные баллы за АИ-95")
        press("Двойные баллы за АИ-95")
        shows("Заправляйтесь АИ-95")
        // The period is matched as one exact text, so any change in its date format fails the
        // test.
        shows("с 01 января 2024 по 31 декабря 2030")
    }

    @Test fun promotionIsJoined() = menu("Акции", signedIn = true).run {
        press("Двойные баллы за АИ-95")
        shows("Участвовать")
        press("Участвовать")
        shows("Участие подтверждено")
        press("Хорошо")
        shows("Вы участвуете в акции")
    }

    /** The join button's tap is reported to the analytics (AppMetrica's log) with the button's name. */
    @Test fun promotionJoinIsReported() = menu("Акции", signedIn = true).run {
        press("Двойные баллы за АИ-95")
        shows("Участвовать")
        press("Участвовать")
        shows("Участие подтверждено")
        // The wait passes only when a single log message carries both the Promo event and the
        // buttonName field "Подключить", although the button on screen reads Участвовать.
        rule.waitUntil(30_000) { ShadowLog.getLogs().any { "Event received: Promo" in it.msg && "\"buttonName\":\"Подключить\"" in it.msg } }
    }

    @Test fun couponShowsItsCode() = menu("Купоны", signedIn = true).run {
        press("Кофе в подарок")
        press("Получить новый QR-код")
        shows("Используйте код до")
        // The Text property is a list of annotated strings, joined here so the regex can see one
        // string, which also serves as the failure message.
        val till = rule.onAllNodesWithText("Используйте код до", substring = true).onFirst().fetchSemanticsNode().config[SemanticsProperties.Text].joinToString()
        // matches needs the whole text to fit, for example "Используйте код до 14:05"; any
        // trailing date or seconds would fail.
        assertTrue(till, Regex("Используйте код до \\d\\d:\\d\\d").matches(till))
    }

    @Test fun archivedCouponIsDeleted() = menu("Купоны", signedIn = true).run {
        press("Архив")
        shows("Скидка на мойку")
        // Taps the last clickable node inside a scrolling container, which brings up the Удалить
        // pressed next.
        rule.onAllNodes(hasClickAction() and hasAnyAncestor(hasScrollAction())).onLast().performClick()
        press("Удалить")
        gone("Скидка на мойку")
    }

    @Test(timeout = 120_000) fun promoCodeIsActivated() = menu("Промокоды", signedIn = true).run {
        shows("Выберите подарочный уровень")
        type("WELCOME100")
        press("Активировать")
        shows("Промокод активирован")
        press("Понятно")
        gone("Промокод активирован")
        type("WELCOME100")
        press("Активировать")
        shows("Промокод уже применён")
    }

    /**
     * A 1600dp-high screen lays out more of the gift levels at once, so Платиновый and its
     * Недоступен button can be found without scrolling.
     */
    @Config(qualifiers = "w411dp-h1600dp")
    @Test(timeout = 180_000) fun giftLevelShowsItsTerms() = menu("Промокоды", signedIn = true).run {
        shows("Платиновый")
        press("Недоступен")
        shows("Скидка 5%")
        press("Понятно")
        gone("Скидка 5%")
    }

    @Test(timeout = 180_000) fun couponIsBoughtWithPoints() = menu("Акции", signedIn = true).run {
        press("Купон на мойку за баллы")
        shows("Участвовать")
        press("Участвовать")
        shows("Участие подтверждено")
        press("Хорошо")
        gone("Участие подтверждено")
        // The first back returns to the promotions list, the second to the screen holding the
        // Купоны entry.
        back(); shows("Купон на мойку за баллы", dump = false)
        back(); press("Купоны")
        shows("Мойка за баллы")
    }

    /**
     * The coffee sheet on main tells of card 1001's coffee coupon at the stand-in once the rating on main has ended its
     * work (where it offers the card's unrated operation, the user closes it); the sheet's button opens the coupon.
     */
    @Test(timeout = 180_000) fun coffeeSheetLeadsToCoupons(): Unit = signIn().run {
        val rate = rule.onAllNodesWithText("Оцените посещение АЗС")
        val coffee = rule.onAllNodesWithText("Купон на бесплатный кофе уже ждёт вас", substring = true)
        // Waits for whichever comes first, the rating sheet or the coffee sheet; the sum is
        // positive as soon as either shows.
        rule.waitUntil(60_000) { rate.fetchSemanticsNodes().size + coffee.fetchSemanticsNodes().size > 0 }
        // The rating sheet is dismissed by a downward swipe only when it is present, so the coffee
        // sheet behind it can be reached.
        if (rate.fetchSemanticsNodes().isNotEmpty()) rate.onFirst().performTouchInput { swipeDown() }
        shows("Купон на бесплатный кофе уже ждёт вас")
        shows("Покупайте кофе на АЗС и получайте", dump = false)
        press("Мои купоны")
        shows("Действует до")
        rule.onNodeWithText("Кофе в подарок").assertExists()
    }
}
