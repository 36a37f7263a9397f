/*
 * A contract for disconnecting a card, reported as a flow of API results; cardId may be omitted.
 */
package sellatec.feature.disconnect.card.api.domain

import kotlinx.coroutines.flow.Flow
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.disconnect.card.api.domain.models.CardDisconnect

interface CardDisconnectRepository {
    fun disconnectCard(cardId: String? = null): Flow<ApiResult<CardDisconnect>>
}
