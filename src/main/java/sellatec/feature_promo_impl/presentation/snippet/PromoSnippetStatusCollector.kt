/*
 * Adapts a plain callback to a FlowCollector of SnippetStatus: each emitted status is passed
 * straight to onStatusChanged on the collecting coroutine.
 */
package sellatec.feature_promo_impl.presentation.snippet

import kotlinx.coroutines.flow.FlowCollector
import sellatec.core.common.api.models.SnippetStatus

internal class PromoSnippetStatusCollector(
    val onStatusChanged: (SnippetStatus) -> Unit
) : FlowCollector<SnippetStatus> {
    override suspend fun emit(value: SnippetStatus) {
        onStatusChanged.invoke(value)
    }
}
