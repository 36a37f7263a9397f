/*
 * Injectable holder exposing the injected CardDisconnectRepository as a public property.
 */
package sellatec.feature.settings.api.domain

import sellatec.feature.disconnect.card.api.domain.CardDisconnectRepository
import javax.inject.Inject

class DisconnectCardUseCase @Inject constructor (val cardDisconnectRepository: CardDisconnectRepository) {
}
