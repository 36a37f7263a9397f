/*
 * Holds settings UI state: an optional mode plus flags for three change alerts and the day/night
 * option.
 */
package sellatec.feature.settings.impl.presentation

data class UiData(
    val mode: Mode?,
    val phoneNumberChangedAlert: Boolean,
    val emailChangedAlert: Boolean,
    val passwordChangedAlert: Boolean,
    val dayNightModeVisible: Boolean,
) {
    /**
     * Mode is nullable in UiData, so null is a third case besides Guest and User.
     */
    sealed class Mode {
        data object Guest : Mode()
        /**
         * Only status is required; text fields default to empty and visibility flags to false.
         */
        data class User(
            val status: Status,
            val personalInfo: String = "",
            val phoneNumber: String = "",
            val email: String = "",
            val cardNumber: String = "",
            val paymentMethodsVisible: Boolean = false,
            val deleteAccountVisible: Boolean = false,
        ) : Mode() {
            sealed class Status {
                data object Loading : Status()
                data object Success : Status()
                data object NetworkError : Status()
                data class ServiceError(val message: String) : Status()
                data object NeedCardOperations : Status()
            }
        }
    }
}
