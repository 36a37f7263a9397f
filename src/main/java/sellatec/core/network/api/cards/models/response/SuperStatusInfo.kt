package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/*
Класс, представляющий информацию о Суперстатусе.
 */
@JsonClass(generateAdapter = true)
class SuperStatusInfo(
    @param:Json(name = "fuel") val fuel: String,
    @param:Json(name = "items") val items: String,
)
