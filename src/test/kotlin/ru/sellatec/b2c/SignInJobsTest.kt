package ru.sellatec.b2c

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import kotlin.math.abs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import ru.sellatec.b2c.ui.sellatec.SellatecActivity

/** Sign-in and card jobs from the app's start against the stand-in; see [AppTest]. */
class SignInJobsTest : AppTest() {
    @Test fun signInRejectsAWrongSmsCode() = start().run {
        shows("Главная", dump = false)
        tap("QR-код")
        shows("Номер телефона", dump = false)
        type("9990000001")
        val sent = sms.size
        tap("Войти")
        shows("Введите код", dump = false)
        val code = smsCode(sent)
        type(if (code == "000000") "111111" else "000000")
        shows("Неверный код. Осталось попыток: 2")
        tap("Неверный код", substring = true)
        type(code)
        shows("Ваши карты", dump = false)
        tap("2222", substring = true)
        tap("Продолжить")
        shows("Ввод пароля", dump = false)
        type("1234")
        tap("Подключить")
        shows("Кофе в подарок")
    }

    /**
     * Signed in, main's requests with the card answered (its balance and personal offer show): sign-in returns at the bar,
     * while main still shows the guest's content, and a server change made before those requests land reaches the app
     * through them ahead of the QR tab's tap (the card dropped before the tap, or kept half-way).
     */
    private fun signedIn() = signIn().apply { shows("1 500 балла", dump = false); shows("Каждый 6-й кофе в подарок", dump = false) }

    @Test fun theServerRemovingTheCardOpensTheUnbindingScreen() = signedIn().run {
        backend.removeCard("1001")
        press("QR-код")
        shows("Достигнут лимит подключения карт")
    }

    @Test fun theServerChangingTheCardListRefreshesIt() = signedIn().run {
        backend.refreshCard("1001")
        press("QR-код")
        shows("Список карт изменился", dump = false)
        tap("Главная")
        shows("Карта лояльности")
        rule.onAllNodesWithText("Иван").assertCountEquals(0).let {}
    }

    private fun ActivityScenario<SellatecActivity>.openSettings() {
        tap("Меню")
        shows("Прочее", dump = false)
        tap("Прочее")
        shows("Настройки", dump = false)
        tap("Настройки")
        shows("Персональные настройки", dump = false)
    }

    private fun toChangePassword() = signIn().apply {
        openSettings()
        tap("Сменить пароль")
        shows("Введите текущий пароль", dump = false)
        type("1234")
        tap("Далее")
        shows("Придумайте новый пароль", dump = false)
    }

    @Test fun changeCardPasswordChecksTheRepeat() = toChangePassword().run {
        shows("От 8 до 16 символов", dump = false)
        type("Abcdef12")
        type("Abcdef13", 1)
        shows("Пароли не совпадают")
        rule.onAllNodes(hasSetTextAction())[1].performTextReplacement("Abcdef12")
        tap("Сохранить")
        shows("Пароль успешно изменён")
    }

    /** What the window shows now. */
    private fun ActivityScenario<SellatecActivity>.drawn(): Bitmap {
        lateinit var bmp: Bitmap
        onActivity { a ->
            val view = a.window.decorView
            bmp = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bmp))
        }
        return bmp
    }

    /** The colour drawn [dx] from the left edge of the node showing [text], half-way down it. */
    private fun ActivityScenario<SellatecActivity>.colourAt(text: String, dx: Dp): Int {
        val b = rule.onAllNodesWithText(text).onFirst().fetchSemanticsNode().boundsInWindow
        return drawn().getPixel((b.left + with(rule.density) { dx.toPx() }).toInt(), b.center.y.toInt())
    }

    /**
     * With "abcdef12" typed, each rule row's icon (20dp, 8dp before its text) is the met one where the rule holds:
     * as the length's row for the lowercase letters, not so for the capital letter that is missing.
     */
    private fun ActivityScenario<SellatecActivity>.rulesFollowAPasswordWithoutCapitals() {
        type("abcdef12")
        shows("Хотя бы одна заглавная буква", dump = false)
        val met = colourAt("От 8 до 16 символов", (-18).dp)
        assertEquals(met, colourAt("Хотя бы одна строчная буква", (-18).dp))
        assertNotEquals(met, colourAt("Хотя бы одна заглавная буква", (-18).dp))
        assertEquals(met, colourAt("Не совпадает со старым паролем или номером карты", (-18).dp))
    }

    @Test fun changeCardPasswordRulesFollowWhatIsTyped() = toChangePassword().run { rulesFollowAPasswordWithoutCapitals() }

    @Test fun unbindTheOnlyCardSignsOut() = signIn().run {
        openSettings()
        tap("112 222", substring = true)
        shows("1111 2222", dump = false)
        // The card's row slides left to show its delete icon at the row's end.
        val row = rule.onAllNodesWithText("1111 2222", substring = true).onFirst()
        row.performTouchInput { swipeLeft() }
        rule.waitForIdle()
        val y = row.fetchSemanticsNode().boundsInRoot.center.y
        rule.onRoot().performTouchInput { click(Offset(width - 34.dp.toPx(), y)) }
        shows("Отвязать карту **** *112 222?", dump = false)
        tap("Подтвердить")
        shows("Войдите, чтобы настроить профиль")
    }

    private fun toCardList() = start().apply {
        shows("Главная", dump = false)
        tap("QR-код")
        enterPhone()
        shows("Добавить карту по номеру", dump = false)
    }

    private fun toCardNumber() = toCardList().apply {
        tap("Добавить карту по номеру")
        shows("Номер карты", dump = false)
    }

    private fun toPassword(last: String) = toCardList().apply {
        tap(last, substring = true)
        tap("Продолжить")
        shows("Ввод пароля", dump = false)
    }

    @Test fun cardPasswordNamesTheChosenCard() = toPassword("2222").run { shows("Введите пароль карты 7083373011112222") }

    @Test fun connectByCardNumber() = toCardNumber().run {
        type("263")
        shows("Неверный номер карты")
        rule.onAllNodes(hasSetTextAction())[0].performTextReplacement("246801357903")
        tap("Далее")
        shows("Ввод пароля", dump = false)
        type("2468")
        tap("Подключить")
        shows("Кофе в подарок")
    }

    @Test fun connectForbiddenForAnotherPhonesCard() = toCardNumber().run {
        type("112233445569")
        tap("Далее")
        shows("Карта уже привязана к другому номеру телефона")
    }

    /** Asks for a temporary password on the card password screen and connects with it. */
    private fun ActivityScenario<SellatecActivity>.connectWithATemporaryPassword() {
        val sent = sms.size
        tap("Забыли пароль?")
        shows("SMS отправлено")
        val temp = smsCode(sent)
        tap("Понятно")
        type(temp)
        tap("Подключить")
    }

    @Test fun forgottenPasswordGivesATemporaryOne() = toPassword("2222").run {
        connectWithATemporaryPassword()
        shows("Придумайте пароль для карты")
    }

    /** From the card password screen with a temporary password on to the screen that makes a password of one's own. */
    private fun toCreatePassword() = toPassword("2222").apply {
        connectWithATemporaryPassword()
        shows("Придумайте пароль для карты", dump = false)
        tap("СОЗДАТЬ")
        shows("Создание пароля", dump = false)
    }

    @Test fun createCardPasswordRulesFollowWhatIsTyped() = toCreatePassword().run { rulesFollowAPasswordWithoutCapitals() }

    /** Save is grey until the new password is valid and repeated, then coloured, with its label drawn over the colour. */
    @Test fun createCardPasswordSaveIsColouredOnceItCanSave() = toCreatePassword().run {
        fun grey(c: Int) = Color.red(c) == Color.green(c) && Color.green(c) == Color.blue(c)
        assertTrue(grey(colourAt("Сохранить", 24.dp)))
        type("Abcdef12")
        type("Abcdef12", 1)
        rule.waitForIdle()
        val fill = colourAt("Сохранить", 24.dp)
        assertFalse(grey(fill))
        val label = rule.onAllNodesWithText("Сохранить", useUnmergedTree = true).onFirst().fetchSemanticsNode().boundsInWindow
        val shown = drawn()
        fun apart(a: Int, b: Int) = abs(Color.red(a) - Color.red(b)) + abs(Color.green(a) - Color.green(b)) + abs(Color.blue(a) - Color.blue(b)) > 60
        assertTrue((label.left.toInt() until label.right.toInt()).any { apart(shown.getPixel(it, label.center.y.toInt()), fill) })
    }

    /** Picks a birth date in the form's picker and returns it as the field shows it. */
    private fun pickBirthDate(): String {
        tap("Дата рождения")
        // The picker opens on the 18-year limit of the framework's clock (under Robolectric its uptime, so in 1970): a date before it.
        val year = (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            updateDate(datePicker.year - 20, 3, 12)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            datePicker.year
        }
        return "12 апреля $year"
    }

    @Test fun activateAnInactiveCard() = toPassword("6666").run {
        type("1111")
        tap("Подключить")
        shows("Держатель карты", dump = false)
        type("Петров")
        type("Иван", 1)
        type("ivan@example", 2)
        shows(pickBirthDate(), dump = false)
        type(".invalid", 2)
        rule.onAllNodesWithText("Активировать карту").onLast().performClick()
        shows("Подтвердить согласие", dump = false)
        tap("Активировать")
        shows("Кофе в подарок", dump = false)
        openSettings()
        shows("556 666")
    }

    private fun ActivityScenario<SellatecActivity>.openCards() {
        openSettings()
        tap("Карта лояльности")
        shows("Добавить карту", dump = false)
    }

    @Test fun aFourthCardMeetsTheCardsLimit() = signIn().run {
        for ((card, password) in listOf("7083373033334444" to "5678", "7083373246801357903" to "2468")) {
            openCards()
            tap("Добавить карту")
            connectCard(card, password)
            shows("Главная", dump = false)
        }
        openCards()
        tap("Добавить карту")
        shows("Лимит карт")
        tap("2222", substring = true)
        tap("Далее")
        shows("Номер телефона")
        // The checked card is the one kept: the others were unbound.
        val kept = post("card/list").getJSONArray("cards")
        assertEquals(listOf("1001"), (0 until kept.length()).map { kept.getJSONObject(it).getString("id") })
    }

    @Test fun createAVirtualCard() = createVirtualCard()

    /** The friend's card goes as the 12 digits typed after its 7083373; the stand-in finds 7083373246801357903 by them. */
    @Test fun createAVirtualCardNamingAFriendsCard() = createVirtualCard(friend = "246801357903")

    private fun createVirtualCard(friend: String? = null) = start().run {
        shows("Главная", dump = false)
        tap("QR-код")
        enterPhone("9990000009")
        shows("Карты не найдены", dump = false)
        // The empty list shows once before its request as well: wait for the request's spinner, then the list again.
        runCatching { rule.waitUntil(5_000) { rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo)).fetchSemanticsNodes().isNotEmpty() } }
        shows("Создать виртуальную карту", dump = false)
        tap("Создать виртуальную карту")
        shows("Дата рождения", dump = false)
        registerHolder("Активировать", friend)
    }

    @Test fun registerAPlasticCard() = toCardNumber().run {
        type("554433221102")
        tap("Далее")
        shows("Регистрация карты", dump = false)
        registerHolder("Активация карты")
    }

    /** The holder form (the birth date from the picker), then the consent sheet on to the card's password. */
    private fun ActivityScenario<SellatecActivity>.registerHolder(button: String, friend: String? = null) {
        type("Сидоров")
        type("Пётр", 1)
        type("petr@example.invalid", 2)
        friend?.let { type(it, 3) }
        shows(pickBirthDate(), dump = false)
        tap("Далее")
        consentAndConnect(button)
    }

    /** The consent sheet (its button waits for the rules' box), the registration SMS code, the temporary password. */
    private fun ActivityScenario<SellatecActivity>.consentAndConnect(button: String) {
        shows("Подтвердить согласие", dump = false)
        rule.onAllNodesWithText(button).onFirst().assertIsNotEnabled()
        // The rules' box at the start of its row (the row's text holds links).
        rule.onAllNodesWithText("Я ознакомлен с", substring = true).onFirst().performTouchInput { click(Offset(28.dp.toPx(), 28.dp.toPx())) }
        var sent = sms.size
        tap(button)
        shows("Подтверждение номера", dump = false)
        type(smsCode(sent))
        sent = sms.size
        shows("Временный пароль отправлен", dump = false)
        type(smsCode(sent))
        tap("Далее")
        shows("Придумайте пароль для карты")
    }
}
