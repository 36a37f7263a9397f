package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/*
Класс, представляющий ответ с информацией о транзакциях.
 */
@JsonClass(generateAdapter = true)
class TransactionsResponse(
    @param:Json(name = "transactions") val transactions: List<Transactions>,
    @param:Json(name = "nextPageAvailable") val nextPageAvailable: Boolean,
)
