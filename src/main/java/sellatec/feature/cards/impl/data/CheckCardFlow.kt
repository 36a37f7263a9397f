package sellatec.feature.cards.impl.data

import kotlinx.coroutines.flow.FlowCollector
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.cards.api.domain.models.CardAvailable

/** Проверка возможности привязки карты. */
internal suspend fun FlowCollector<ApiResult<CardAvailable>>.checkCardFlow() {
    // Loading is emitted before the exception, so collectors see it first.
    emit(ApiResult.Loading())
    // Запрос не выполняется: вызов завершается исключением.
    throw NullPointerException()
}
