package ru.sellatec.b2c

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.yandex.mapkit.map.PlacemarkMapObject
import dagger.hilt.EntryPoints
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ru.sellatec.b2c.ui.sellatec.SellatecActivity
import sellatec.core.common.api.models.DayNightMode
import sellatec.core.data_store.impl.di.DataStoreEntryPoint
import sellatec.core.data_store.impl.room.RoomDb
import sellatec.feature.map.presentation.PointData

/** Onboarding, help and appeals, settings, account deletion, the e-agreement, menu and info screens; see [AppTest]. */
class SettingsHelpJobsTest : AppTest() {
    /**
     * Used both as the menu item's text and as the case in which menu skips opening Прочее.
     */
    private companion object { const val HELP = "Обратиться в поддержку" }

    /** Opens [item] from the menu tab's "other" group ("Обратиться в поддержку" is the menu's own button). */
    private fun ActivityScenario<SellatecActivity>.menu(item: String) = apply {
        shows("Главная", dump = false)
        tap("Меню")
        shows("Прочее", dump = false)
        // The support button sits on the menu itself, so the Прочее group is opened only for other
        // items.
        if (item != HELP) tap("Прочее")
        shows(item, dump = false)
        tap(item)
    }
    /**
     * Starts a fresh app and then walks to the item.
     */
    private fun menu(item: String) = start().menu(item)

    /** The running app gets the link https://app.loyalty.example/[path] as from a browser. */
    private fun ActivityScenario<SellatecActivity>.link(path: String) = send(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.loyalty.example/$path")))

    /** What the stand-in logs (logger `stubs.backend`) while [block] runs. */
    private fun logged(block: () -> Unit): List<String> {
        // The handler may be called from whichever thread logs, so the list has to allow writes
        // during reads.
        val log = CopyOnWriteArrayList<String>()
        val h = object : Handler() {
            override fun publish(r: LogRecord) { log += r.message }
            override fun flush() {}
            override fun close() {}
        }
        // Loggers from java.util.logging are global to the JVM, so the handler has to be removed
        // again.
        Logger.getLogger("stubs.backend").addHandler(h)
        // Removing the handler in finally means a failing block leaves no handler attached to the
        // global logger for later tests.
        try { block() } finally { Logger.getLogger("stubs.backend").removeHandler(h) }
        return log
    }

    /**
     * Robolectric removes each intent it returns, so successive calls see successive starts.
     */
    private fun started() = shadowOf(app).nextStartedActivity.let { it.action to it.dataString }

    @Test fun firstRunWalksOnboardingToMain() = start().run {
        shows("Копите баллы")
        // After each tap the rule waits for idle so the next page's button exists before it is
        // tapped.
        listOf("Пропустить", "Далее", "Пропустить", "Россия", "Готово").forEach { tap(it); rule.waitForIdle() }
        shows("Главная")
    }

    /** Onboarding's theme (the app starts dark; the page's button turns it light) and country (its location page is skipped: the coordinates come from Google Play services, absent here). */
    @Test fun firstRunOnboardingChoosesTheLightThemeAndBelarus() = start().run {
        shows("Копите баллы")
        // Per the test's own description, the theme page's По умолчанию button switches the dark
        // start to light.
        listOf("Пропустить", "По умолчанию", "Далее", "Пропустить", "Беларусь", "Готово").forEach { tap(it); rule.waitForIdle() }
        shows("Главная", dump = false)
        tap("Меню")
        shows("Минск")
        // Reads the stored mode straight from DataStore; the first emission is what onboarding
        // saved.
        assertEquals(DayNightMode.Day, runBlocking { EntryPoints.get(app, DataStoreEntryPoint::class.java).getDataStoreSource().readDayNightMode().first() })
    }

    @Test fun helpFaqCategoryShowsItsAnswers() = menu(HELP).run {
        shows("Частые вопросы", dump = false)
        tap("Частые вопросы")
        shows("Карта")
        tap("Карта")
        shows("Куда звонить?")
        tap("Куда звонить?")
        shows("В службу поддержки.")
    }

    /** The help screen's close button (its toolbar's navigation icon, the screen's one icon button) leads back to the menu. */
    @Test fun helpCloseButtonGoesBack() = menu(HELP).run {
        shows("Частые вопросы", dump = false)
        // onNode demands exactly one match, so this relies on the screen having a single node with
        // the Button role.
        rule.onNode(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)).performClick()
        // The FAQ entry vanishing shows the screen has closed before the menu's support text is
        // checked.
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Частые вопросы").fetchSemanticsNodes().isEmpty() }
        shows(HELP)
    }

    @Test fun helpContactServiceCallsAndWrites() = menu(HELP).run {
        shows("+78000000000")
        tap("+78000000000")
        // Each started() consumes one recorded intent, so the dial and mail checks cannot see each
        // other's start.
        assertEquals(Intent.ACTION_DIAL to "tel:+78000000000", started())
        tap("support@loyalty.example")
        assertEquals(Intent.ACTION_SENDTO to "mailto:support@loyalty.example", started())
    }

    @Test fun helpAppealWithPhotosIsSent() = signIn().menu(HELP).run {
        shows("Написать в поддержку", dump = false)
        tap("Написать в поддержку")
        shows("Комментарий")
        tap("Добавить фото")
        // Two files of three bytes each in the cache directory give file URIs that stand in for
        // the photos picked.
        val photos = (1..2).map { File(app.cacheDir, "p$it.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }.let(Uri::fromFile) }
        onActivity { a ->
            val pick = shadowOf(a).nextStartedActivityForResult
            // Answers the picker's pending request with RESULT_OK and both URIs in the ClipData,
            // as a multiple selection returns them.
            shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, Intent().apply { clipData = ClipData.newRawUri("", photos[0]).apply { addItem(ClipData.Item(photos[1])) } })
        }
        // The field is told apart by its label together with its set-text action.
        rule.onNode(hasSetTextAction() and hasText("Комментарий")).performTextInput("Не начислились баллы")
        // Only messages logged during the send and its confirmation are collected.
        val log = logged { tap("Отправить"); shows("Обращение отправлено") }
        assertTrue(log.toString(), log.any { it.endsWith("with 2 photo(s): Не начислились баллы") })
    }

    /** A guest's full phone is a way to answer: no phone error, and the appeal is sent with it alone. */
    @Test fun helpAppealFromAGuestWithAPhoneIsSent() = menu(HELP).run {
        shows("Написать в поддержку", dump = false)
        tap("Написать в поддержку")
        shows("Номер телефона")
        // Ten digits count as a complete phone, so no phone error is expected.
        rule.onNode(hasSetTextAction() and hasText("Номер телефона")).performTextInput("9001234567")
        rule.onNode(hasSetTextAction() and hasText("Комментарий")).performTextInput("Нет ответа")
        rule.onAllNodesWithText("Введите номер телефона").assertCountEquals(0)
        val log = logged { tap("Отправить"); shows("Обращение отправлено") }
        assertTrue(log.toString(), log.any { it.endsWith("with 0 photo(s): Нет ответа") })
    }

    /** An incomplete phone is a field in error: with an e-mail to answer to, the appeal still can't be sent. */
    @Test fun helpAppealFromAGuestWithAnIncompletePhoneIsNotSent(): Unit = menu(HELP).run {
        shows("Написать в поддержку", dump = false)
        tap("Написать в поддержку")
        shows("Номер телефона")
        // Six digits leave the phone incomplete; the e-mail typed next does not lift the error.
        rule.onNode(hasSetTextAction() and hasText("Номер телефона")).performTextInput("900123")
        rule.onNode(hasSetTextAction() and hasText("Электронная почта")).performTextInput("guest@mail.example")
        rule.onNode(hasSetTextAction() and hasText("Комментарий")).performTextInput("Нет ответа")
        shows("Введите номер телефона")
        rule.onNode(hasText("Отправить") and hasClickAction()).assertIsNotEnabled()
    }

    @Test fun aboutCompanyShowsTheCompany() = menu("О компании").shows("Сеть АЗС")

    @Test fun aboutAppOpensThePrivacyPolicy() = menu("О приложении").run {
        shows("Версия 4.5.0.0")
        var opened: Pair<String?, String?>? = null
        // The tap is repeated inside the wait until a start with a non-empty data string is
        // recorded, and each try consumes one intent.
        rule.waitUntil(30_000) { tap("Политика конфиденциальности"); opened = started(); opened!!.second!!.isNotEmpty() }
        assertEquals(Intent.ACTION_VIEW to "https://example.invalid/privacy", opened)
    }

    @Test fun productsOpenTheOilAdvisorPage() = menu("Продукция").run {
        shows("Официальный интернет-магазин")
        tap("Подобрать масло")
        // The empty let discards webUrl's result, so the expression-bodied test returns Unit as
        // JUnit needs.
        webUrl { it == "https://shop.example/" }.let {}
    }

    @Test fun updateAppOfferedForANewerVersion() {
        // The newer release is set before start, so the app already sees it when it launches.
        backend.releaseVersion("4.6.0.0")
        start().run {
            shows("Доступна новая версия приложения")
            // On the update screen Повторить is the button that leads to the app's page.
            tap("Повторить")
            assertEquals(Intent.ACTION_VIEW to "https://example.invalid/app", started())
        }
    }

    /** Settings from the menu of a signed-in card. */
    private fun settings() = signIn().menu("Настройки").apply { shows("Персональные настройки", dump = false) }

    @Test fun settingsListTheLoyaltyCards() = settings().run {
        tap("Карта лояльности")
        shows("Ваши карты", dump = false)
        shows("2222")
    }

    @Test fun settingsNotifications() = settings().run {
        tap("Уведомления")
        shows("Получать SMS")
        // The card's settings at the stand-in: SMS, mail, push, receipts.
        val seeded = listOf(ToggleableState.On, ToggleableState.Off, ToggleableState.On, ToggleableState.On)
        // The wait repeats until the loaded states equal the list, since the screen may first show
        // defaults.
        rule.waitUntil(10_000) { rule.onAllNodes(isToggleable()).fetchSemanticsNodes().map { it.config[SemanticsProperties.ToggleableState] } == seeded }
    }

    @Test fun settingsChangeEmail() = settings().run {
        tap("Электронная почта")
        shows("Введите новый адрес электронной почты")
        type("new@example.invalid")
        tap("Далее")
        shows("Адрес электронной почты изменён")
    }

    @Test fun settingsChangePhoneWithACode() = settings().run {
        tap("Номер телефона")
        shows("Введите новый номер телефона")
        type("9990000009")
        // Counting the SMS before the tap lets smsCode pick the one message the tap sends.
        val sent = sms.size
        tap("Далее")
        shows("Введите код")
        type(smsCode(sent))
        shows("Номер телефона изменён")
    }

    @Test fun settingsAppTheme() = settings().run {
        tap("Тема оформления")
        shows("Как в системе")
    }

    /** Choosing the theme already in use (the dark one, as stored) closes the sheet, and the theme button opens it again. */
    @Test fun settingsAppThemeSheetClosesOnAChoice() = settings().run {
        // The precondition is that the stored theme is Night, so choosing Тёмная changes nothing.
        assertEquals(DayNightMode.Night, runBlocking { EntryPoints.get(app, DataStoreEntryPoint::class.java).getDataStoreSource().readDayNightMode().first() })
        tap("Тема оформления")
        shows("Как в системе")
        tap("Тёмная")
        // The sheet's closing is detected by its Как в системе option leaving the tree.
        rule.waitUntil(30_000) { rule.onAllNodesWithText("Как в системе").fetchSemanticsNodes().isEmpty() }
        tap("Тема оформления")
        shows("Как в системе")
    }

    @Test fun regionsChosenFromTheMenu() = start().run {
        shows("Главная", dump = false)
        tap("Меню")
        shows("Москва", dump = false)
        tap("Москва")
        shows("Санкт-Петербург")
        tap("Санкт-Петербург")
        // The region list marks the chosen row with the content description selected.
        rule.waitUntil(30_000) { rule.onAllNodesWithContentDescription("selected").fetchSemanticsNodes().isNotEmpty() }
        back()
        shows("Прочее", dump = false)
        // After going back, the menu shows the chosen region instead of Москва.
        shows("Санкт-Петербург")
    }

    @Test fun settingsFlowLinkOpensTheTheme() = signIn().run {
        // Sends the deep link to the signed-in app, which opens the theme sheet directly.
        link("backgroundTheme")
        shows("Как в системе")
    }

    @Test fun accountDeletionWithTheRevokeCode() = signIn().run {
        link("deleteAccount")
        shows("Все данные аккаунта будут удалены")
        tap("Подтвердить")
        shows("Карты, привязанные к номеру телефона")
        // The count is taken before Удалить аккаунт so the code it sends is the one typed.
        val sent = sms.size
        tap("Удалить аккаунт")
        shows("Введите код")
        type(smsCode(sent))
        shows("Ваши данные удалены")
    }

    /**
     * The card's agreement is asked for when the app next starts with it. The app is closed once it has stored the card
     * it signed in (main reads it from the database at its start; connecting saved only its id).
     */
    private fun eAgreement() = signIn().apply {
        // Each poll idles the main looper so pending work runs, then reads Room on the IO
        // dispatcher, since Room rejects main-thread queries by default.
        rule.waitUntil(30_000) { ShadowLooper.idleMainLooper(); runBlocking(Dispatchers.IO) { RoomDb.getInstance(app).getCardsDao().getCurrentCard() } != null }
    }.close().let { start().apply { shows("Уважаемый клиент!") } }

    @Test fun eAgreementConfirmedWithACode() = eAgreement().run {
        val sent = sms.size
        tap("Подтвердить")
        // The prefix 04:5 matches the first seconds of the countdown, 04:59 down to 04:50.
        shows("Отправить код повторно через 04:5") // the code's 300 s lifetime counts down
        // Advancing the test clock by the full 300 s ends the countdown so the resend button is
        // offered.
        rule.mainClock.advanceTimeBy(300_000)
        tap("Отправить код повторно")
        // Confirming sent one code and the resend another, so the second one after the count is
        // typed.
        type(smsCode(sent + 1))
        shows("Ваши данные успешно обновлены")
        shows("На главную")
    }

    @Test fun eAgreementRemindLater() = eAgreement().run {
        tap("Закрыть")
        shows("Главная")
        // single() fails unless exactly one work item is registered under the unique name, and
        // that item must still be enqueued.
        assertEquals(WorkInfo.State.ENQUEUED, WorkManager.getInstance(app).getWorkInfosForUniqueWork("EAgreementWorker").get().single().state)
    }

    /** The partner's banner on main opens its sheet, whose button opens the partner's page. */
    @Test fun mtsBannerOffersTheSubscription() = start().run {
        shows("Партнёр")
        // The banner is the first clickable node after its label; main may recompose it away for a moment, so it is looked up while the label stands.
        rule.waitUntil(30_000) {
            // Label and clickable nodes are fetched in one tree-order list so the node after the
            // label can be found.
            val nodes = rule.onAllNodes(hasText("Партнёр") or hasClickAction()).fetchSemanticsNodes()
            val label = nodes.indexOfFirst { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == "Партнёр" }
            // If the label is missing, indexOfFirst gives -1 and takeIf drops the result;
            // getOrNull guards against the label being the last node.
            val image = nodes.getOrNull(label + 1)?.takeIf { label >= 0 }
            // The wait succeeds only on a round in which the click was actually sent.
            image?.let { rule.onNode(SemanticsMatcher("banner") { n -> n.id == it.id }).performSemanticsAction(SemanticsActions.OnClick) } != null
        }
        shows("Подключить")
        rule.onAllNodesWithText("Подключить").onFirst().performSemanticsAction(SemanticsActions.OnClick)
        assertEquals(Intent.ACTION_VIEW to "https://example.invalid/mts", started())
    }

    @Test fun closeableWebPageOpensFromALinkAndCloses() = start().run {
        shows("Главная", dump = false)
        link("sellatecProductsOil")
        shows("Подбор масла")
        webUrl { it == "https://shop.example/oil" }
        // The close control is the clickable node that shares a parent with the page title.
        rule.onNode(hasClickAction() and hasAnySibling(hasText("Подбор масла"))).performClick()
        rule.waitUntil(30_000) { rule.onAllNodesWithText("Подбор масла").fetchSemanticsNodes().isEmpty() }
        shows("Главная")
    }

    /** The server has fueling off: a station's fuel button leads to the feature-disabled screen. */
    @Test fun featureDisabledWhenTheServerTurnsFuelingOff() {
        backend.feature("FUEL_FLOW", false)
        start().run {
            shows("Главная", dump = false)
            tap("Карта АЗС")
            var station: PlacemarkMapObject? = null
            // Polls the map's placemarks until station 101 is placed, keeping the object for the
            // tap.
            rule.waitUntil(60_000) { onActivity { a -> station = placemarks(a.window.decorView).firstOrNull { (it.userData as PointData).id == "101" } }; station != null }
            onActivity { station!!.tap() }
            val fuel = { rule.onAllNodesWithText("Заправиться").fetchSemanticsNodes() }
            // Once more than one node shows Заправиться, the last one in tree order is used, and
            // only after it has a click action.
            rule.waitUntil(30_000) { fuel().size > 1 && fuel().last().config.contains(SemanticsActions.OnClick) }
            fuel().last().let { n -> rule.onNode(SemanticsMatcher("fuel") { it.id == n.id }).performSemanticsAction(SemanticsActions.OnClick) }
            shows("Раздел недоступен")
        }
    }

    /** Geolocation refused from the map's location button: the app asks for it in the app's system settings (the geo_permission screen has no caller). */
    @Test fun mapLocationRefusedLeadsToTheAppSettings() { start().run {
        shows("Главная", dump = false)
        tap("Карта АЗС")
        shows("Фильтр", dump = false)
        val buttons = rule.onAllNodes(hasClickAction()).fetchSemanticsNodes()
        // The location button is taken as the clickable node just before Фильтр in tree order.
        val location = buttons[buttons.indexOfFirst { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == "Фильтр" } - 1]
        rule.onNode(SemanticsMatcher("location") { it.id == location.id }).performSemanticsAction(SemanticsActions.OnClick)
        rule.waitForIdle()
        // Answers the permission request the activity made with DENIED for every permission it
        // asked for.
        onActivity { a -> shadowOf(a).lastRequestedPermission.let { a.onRequestPermissionsResult(it.requestCode, it.requestedPermissions, IntArray(it.requestedPermissions.size) { PackageManager.PERMISSION_DENIED }) } }
        shows("Разрешите доступ к геолокации вручную")
        tap("Открыть настройки")
        // Expects the app-details settings screen, with a data string such as package: followed by
        // the app's own package name.
        onActivity { a -> shadowOf(a).nextStartedActivityForResult.intent.let { assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS to "package:${a.packageName}", it.action to it.dataString) } }
    } }
}
