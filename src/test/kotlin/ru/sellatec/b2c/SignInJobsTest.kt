package ru.sellatec.b2c

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onAllNodesWithText
import org.junit.Test

/** Sign-in and card jobs (U1, U2, U3, U22, H10) from the app's start against the stand-in; see [AppTest]. */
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

    @Test fun theServerRemovingTheCardOpensTheUnbindingScreen() = signIn().run {
        backend.removeCard("1001")
        tap("QR-код")
        shows("Достигнут лимит подключения карт")
    }

    @Test fun theServerChangingTheCardListRefreshesIt() = signIn().run {
        backend.refreshCard("1001")
        tap("QR-код")
        shows("Получить новый QR-код", dump = false)
        tap("Главная")
        shows("Карта лояльности")
        rule.onAllNodesWithText("Иван").assertCountEquals(0).let {}
    }
}
