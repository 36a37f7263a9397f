package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/*
Класс, представляющий ответ при сбросе карты.
 */
@JsonClass(generateAdapter = true)
internal class ResetCardResponse(
    @param:Json(name = "message") val message: String,
)
