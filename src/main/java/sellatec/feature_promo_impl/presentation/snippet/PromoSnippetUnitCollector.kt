/*
 * A FlowCollector for flows of Unit, declared with a type parameter T.
 */
package sellatec.feature_promo_impl.presentation.snippet

import kotlinx.coroutines.flow.FlowCollector

private class PromoSnippetUnitCollector<T>() : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        throw NullPointerException()
    }
}
