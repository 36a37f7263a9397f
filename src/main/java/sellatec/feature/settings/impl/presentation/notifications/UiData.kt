/*
 * Immutable screen state: statusGet follows loading the list, statusSet follows the last update,
 * and each Setting is paired with its enabled flag.
 */
package sellatec.feature.settings.impl.presentation.notifications

data class UiData(
    val statusGet: Status = Status.Loading,
    val statusSet: Status = Status.Loading,
    val notificationSettings: List<Pair<Setting, Boolean>> = listOf(),
) {

    sealed class Status {
        object Loading : Status()
        /**
         * Declared as a class without properties, so instances compare by identity.
         */
        class ServiceError() : Status()
        object NetworkError : Status()
        object Success : Status()
    }

    sealed class Setting {
        object Receipt : Setting()
        object Email : Setting()
        object Sms : Setting()
        object Push : Setting()
    }
}
