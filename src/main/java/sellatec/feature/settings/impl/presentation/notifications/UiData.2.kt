package sellatec.feature.settings.impl.presentation.notifications

/**
 * statusGet and statusSet are tracked independently. Both start as Loading, and the settings list
 * starts empty.
 */
data class UiData(
    val statusGet: Status = Status.Loading,
    val statusSet: Status = Status.Loading,
    val notificationSettings: List<Setting> = emptyList(),
) {

    /** Состояние отображаемых данных. */
    sealed class Status {

        /** Состояние загрузки. */
        data object Loading: Status()

        /** Состояние готовности. */
        data object Success: Status()

        /** Ошибка сети. */
        data object NetworkError: Status()

        /** Состояние ошибки в задаче. */
        data class ServiceError(val message: String? = null): Status()
    }

    /**
     * Kinds carry no data, so two values of the same kind are always equal.
     */
    sealed class Setting {

        data object Sms : Setting()
        data object Push : Setting()
        data object Email : Setting()
        data object Receipt : Setting()
    }
}
