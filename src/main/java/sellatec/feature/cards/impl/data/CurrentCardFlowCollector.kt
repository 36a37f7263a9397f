/*
 * Narrows each emitted card list to a single card for the wrapped collector.
 */
package sellatec.feature.cards.impl.data

import kotlinx.coroutines.flow.FlowCollector
import sellatec.core.data_store.api.db.entities.CardEntity

/**
 * Возвращает текущую активную карту.
 */
class CurrentCardFlowCollector(
    private val downstream: FlowCollector<CardEntity?>,
) : FlowCollector<List<CardEntity>> {
    override suspend fun emit(value: List<CardEntity>) {
        // An empty list, or one with no active card, emits null; with several active cards only
        // the first is passed on.
        return downstream.emit(value.firstOrNull { it.isActive })
    }
}
