/*
 * Wraps one status for the calculator screen: loading, a ready link, a network error, or a service
 * error with its message.
 */
package sellatec.feature.save_forest.impl.presentation.carbon_dioxide_calc

data class UiData(
    val status: Status
) {
    sealed class Status {
        data object Loading : Status()
        data class Success(val link: String) : Status()
        data object NetworkError : Status()
        data class ServiceError(val message: String) : Status()
    }
}
