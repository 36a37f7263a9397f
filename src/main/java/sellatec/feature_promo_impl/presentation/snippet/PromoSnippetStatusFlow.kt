/*
 * Watches the status inside a Compose State. snapshotFlow emits each new distinct status, and
 * PromoSnippetStatusCollector passes it to onStatusChanged. The call suspends until its coroutine
 * is cancelled.
 */
package sellatec.feature_promo_impl.presentation.snippet

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import sellatec.core.common.api.models.SnippetStatus

private suspend fun PromoSnippetStatusFlow(
    state: State<UiData>,
    onStatusChanged: (SnippetStatus) -> Unit
) {
    snapshotFlow {
        state.value.status
    }.collect(PromoSnippetStatusCollector(onStatusChanged = onStatusChanged))
}
