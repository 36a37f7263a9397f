/*
 * Wraps the operation id emitted when points are sent to charity.
 */
package sellatec.feature.charity.api.domain.models

data class CharityOperationId(
    val operationId: String,
)
