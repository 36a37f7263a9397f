/*
 * Turns a stream of card lists into a stream of the active card, wrapping each downstream
 * collector in CurrentCardFlowCollector on every collection.
 */
package sellatec.feature.cards.impl.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import sellatec.core.data_store.api.db.entities.CardEntity

class CurrentCardFlow(private val source: Flow<List<CardEntity>>): Flow<CardEntity?> {

    override suspend fun collect(collector: FlowCollector<CardEntity?>) {
        source.collect(CurrentCardFlowCollector(collector))
    }
}
