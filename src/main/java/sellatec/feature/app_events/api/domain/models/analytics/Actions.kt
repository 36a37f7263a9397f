package sellatec.feature.app_events.api.domain.models.analytics

/**
 * Every subclass is a data object holding no state beyond its fixed label; equality is by type.
 */
sealed class Actions(val label: String) {
    data object OpenScreen : Actions("Открыт экран")

    data object ClosedScreen : Actions("Закрыт экран")

    data object ClickButton : Actions("Нажата кнопка")

    data object SelectedItem : Actions("Выбран элемент")

    /**
     * Inside Actions this name refers to this nested class, not kotlin.Error, so code here needs
     * the full name to reach the standard one.
     */
    data object Error : Actions("Ошибка")

    data object PushNotificationReceived : Actions("Получен пуш")

    data object PushNotificationOpen : Actions("Открыт пуш")

    data object LoyaltyCardConnected : Actions(label = "Карта в сети")

    /**
     * Distinct from Parameters.Event; the two share only a simple name and never compare equal.
     */
    data object Event : Actions("Событие")
}
