package sellatec.feature.cards.impl.data

import kotlinx.coroutines.flow.FlowCollector
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.cards.api.domain.models.CardConnect

/** Привязать карту пользователя. */
internal suspend fun FlowCollector<ApiResult<CardConnect>>.connectCardFlow() {
    // Реализации нет: вызов завершается исключением.
    throw NullPointerException()
}
