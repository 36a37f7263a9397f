package sellatec.feature.settings.api.domain

import sellatec.feature.disconnect.card.api.domain.CardDisconnectRepository

/**
 * Holds the repository as a public property and declares no operations.
 */
class DisconnectCardUseCase (val cardDisconnectRepository: CardDisconnectRepository) {
}
