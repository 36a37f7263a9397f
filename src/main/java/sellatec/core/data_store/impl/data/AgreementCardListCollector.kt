/*
 * Turns each StorePreferences value into a list of strings and passes it to the wrapped downstream
 * collector.
 */
package sellatec.core.data_store.impl.data

import kotlinx.coroutines.flow.FlowCollector
import sellatec.core.data_store.api.domain.models.StorePreferences

internal class AgreementCardListCollector(
    private val collector: FlowCollector<List<String>>

) : FlowCollector<StorePreferences> {

    override suspend fun emit(value: StorePreferences) {
        val eAgreementCardListString = value.eAgreementCardList
        // Splitting "a,b" gives [a, b]; no trimming is done, so "a, b" keeps the leading space on
        // its second item.
        val agreementCardList = eAgreementCardListString.split(",")
        collector.emit(agreementCardList)
    }
}
