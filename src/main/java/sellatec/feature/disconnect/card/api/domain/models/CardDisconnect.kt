/*
 * Result of a disconnect call: whether the server confirmed the disconnection.
 */
package sellatec.feature.disconnect.card.api.domain.models

data class CardDisconnect(val disconnect: Boolean)
