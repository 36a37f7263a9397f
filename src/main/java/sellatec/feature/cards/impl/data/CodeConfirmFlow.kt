package sellatec.feature.cards.impl.data

import kotlinx.coroutines.flow.FlowCollector
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.cards.api.domain.models.CardConnect

/** Подтверждение кода. */
internal suspend fun FlowCollector<ApiResult<CardConnect>>.codeConfirmFlow() {
    // Реализации нет: вызов завершается исключением.
    throw NullPointerException()
}
