package sellatec.feature.settings.api.domain.models

/**
 * Модель настройки получения уведомления
 */
sealed class NotificationSetting {

    /**
     * Email оповещения
     */
    data class Email(val enabled: Boolean) : NotificationSetting()

    /**
     * Смс уведомления
     */
    data class Sms(val enabled: Boolean) : NotificationSetting()

    /**
     * Push уведомления
     */
    data class Push(val enabled: Boolean) : NotificationSetting()

    /**
     * Автоматическая отправка чека
     */
    data class Receipt(val enabled: Boolean) : NotificationSetting()
}
