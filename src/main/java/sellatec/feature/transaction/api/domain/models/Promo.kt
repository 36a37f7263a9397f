/*
 * A promotion's description paired with its number of points.
 */
package sellatec.feature.transaction.api.domain.models

data class Promo(val description: String, val points: Long)
