/*
 * Declares the two card-maintenance actions a service error handler can trigger.
 */
package sellatec.feature.service_error_handler_api.domain

interface ServiceErrorHandlerRepository {
    fun deleteCurrentCard()
    fun updateCardList()
}
