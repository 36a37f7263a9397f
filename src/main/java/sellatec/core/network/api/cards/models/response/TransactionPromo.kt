package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/*
Класс, представляющий промо-баллы в рамках транзакции.
 */
@JsonClass(generateAdapter = true)
class TransactionPromo(
    @param:Json(name = "description") val description: String,
    @param:Json(name = "points") val points: Long,
)
