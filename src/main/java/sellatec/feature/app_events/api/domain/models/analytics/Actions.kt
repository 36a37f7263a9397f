package sellatec.feature.app_events.api.domain.models.analytics

/**
 * Every subclass holds no state beyond its fixed label and is reached through its companion
 * instance. Equality is by type alone, so any two values of the same subclass compare equal.
 */
sealed class Actions(val label: String) {
    class OpenScreen private constructor() : Actions("Открыт экран") {
        /**
         * True whenever the other object is an OpenScreen, since there are no fields to compare.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OpenScreen) return false
            return true
        }

        /**
         * A fixed constant keeps hashCode consistent with the type-only equals; each subclass uses
         * its own constant.
         */
        override fun hashCode(): Int = -1569988930

        /**
         * Returns the class name rather than the Russian label, so logs show the identifier.
         */
        override fun toString(): String {
            return "OpenScreen"
        }

        companion object {
            val instance = OpenScreen()
        }
    }

    class ClosedScreen private constructor() : Actions("Закрыт экран") {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ClosedScreen) return false
            return true
        }

        override fun hashCode(): Int = -990118304

        override fun toString(): String {
            return "ClosedScreen"
        }

        companion object {
            val instance = ClosedScreen()
        }
    }

    class ClickButton private constructor() : Actions("Нажата кнопка") {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ClickButton) return false
            return true
        }

        override fun hashCode(): Int = 1997378674
        override fun toString(): String {
            return "ClickButton"
        }

        companion object {
            val instance = ClickButton()
        }
    }

    class SelectedItem private constructor() : Actions("Выбран элемент") {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SelectedItem) return false
            return true
        }

        override fun hashCode(): Int = -762360394
        override fun toString(): String {
            return "SelectedItem"
        }

        companion object {
            val instance = SelectedItem()
        }
    }

    /**
     * Inside Actions this name refers to this nested class, not kotlin.Error, so code here needs
     * the full name to reach the standard one.
     */
    class Error private constructor() : Actions("Ошибка") {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Error) return false
            return true
        }

        override fun hashCode(): Int = -224074336
        override fun toString(): String {
            return "Error"
        }

        companion object {
            val instance = Error()
        }
    }

    class PushNotificationReceived private constructor() : Actions("Получен пуш") {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PushNotificationReceived) return false
            return true
        }

        override fun hashCode(): Int = -966761586

        override fun toString(): String {
            return "PushNotificationReceived"
        }

        companion object {
            val instance = PushNotificationReceived()
        }
    }

    class PushNotificationOpen private constructor() : Actions("Открыт пуш") {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PushNotificationOpen) return false
            return true
        }

        override fun hashCode(): Int = 255491703

        override fun toString(): String {
            return "PushNotificationOpen"
        }

        companion object {
            val instance = PushNotificationOpen()
        }
    }

    class LoyaltyCardConnected private constructor() : Actions(label = "Карта в сети") {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LoyaltyCardConnected) return false
            return true
        }

        override fun hashCode(): Int = -528260965

        override fun toString(): String {
            return "LoyaltyCardConnected"
        }

        companion object {
            val instance = LoyaltyCardConnected()
        }
    }

    /**
     * Distinct from Parameters.Event; the two share only a simple name and never compare equal.
     */
    class Event private constructor() : Actions("Событие") {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Event) return false
            return true
        }

        override fun hashCode(): Int = -223967694

        override fun toString(): String {
            return "Event"
        }

        companion object {
            val instance = Event()
        }
    }
}
