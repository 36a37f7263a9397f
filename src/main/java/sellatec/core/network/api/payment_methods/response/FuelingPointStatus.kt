package sellatec.core.network.api.payment_methods.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class FuelingPointStatus {
//    0 = Не доступна
//    1 = Свободна
//    2 = Ожидает налива/заблокирована
//    3 = Выдача топлива
//    4 = Есть неоплаченное топливо
    @Json(name = "unavailable") UNAVAILABLE,
    @Json(name = "free") FREE,
    @Json(name = "blocked") BLOCKED,
    @Json(name = "pouring") POURING,
    @Json(name = "unpaid") UNPAID,
}
