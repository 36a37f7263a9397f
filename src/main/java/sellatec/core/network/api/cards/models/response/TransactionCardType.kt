/*
 * Transaction card kinds, read from and written to JSON as the strings "b2b" and "b2c".
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/*
Класс, представляющий тип карты транзакции.
 */
@JsonClass(generateAdapter = false)
enum class TransactionCardType {
    @Json(name = "b2b")
    B2B,
    @Json(name = "b2c")
    B2C
}
