package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/*
Класс, представляющий информацию о тарифе.
 */
@JsonClass(generateAdapter = true)
class TariffInfo(
    @param:Json(name = "code") val code: String,
    @param:Json(name = "name") val name: String,
    @param:Json(name = "description") val description: String,
)
