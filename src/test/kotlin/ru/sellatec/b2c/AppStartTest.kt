package ru.sellatec.b2c

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import org.junit.Test

/** The program's start (H1, H3, H4, H6); see [AppTest]. */
class AppStartTest : AppTest() {
    @Test fun firstRunOpensOnboarding() = start().shows("Копите баллы")

    @Test fun coldStartOpensMainWithTheBottomBar() = start().run {
        shows("Главная")
        listOf("Заправиться", "QR-код", "Карта АЗС", "Меню").forEach { rule.onAllNodesWithText(it).onFirst().assertExists() }
    }

    @Test fun deepLinkOpensItsScreen() =
        deliver(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.loyalty.example/help"))).shows("Частые вопросы")

    @Test fun launcherShortcutOpensItsScreen() =
        deliver(Intent(Intent.ACTION_VIEW).putExtra("route_type", "map")).shows("Фильтр")
}
