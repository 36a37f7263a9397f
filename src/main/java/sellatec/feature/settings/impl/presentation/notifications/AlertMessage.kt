/*
 * Two alert kinds: a network failure, and a service error with optional text.
 */
package sellatec.feature.settings.impl.presentation.notifications

sealed class AlertMessage {

    data object NetworkError : AlertMessage()

    data class ServiceError(val message: String?) : AlertMessage()
}
