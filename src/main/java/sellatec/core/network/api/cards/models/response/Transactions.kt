package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/*
Класс, представляющий информацию о транзакции.
 */
@JsonClass(generateAdapter = true)
class Transactions(
    @param:Json(name = "transactionId") val transactionId: String,
    @param:Json(name = "transactionType") val transactionType: TransactionCardType,
    @param:Json(name = "orderNumber") val orderNumber: String,
    @param:Json(name = "operationType") val operationType: OperationType,
    @param:Json(name = "operationPoints") val operationPoints: Long,
    @param:Json(name = "cardNumber") val cardNumber: String,
    @param:Json(name = "date") val date: String,
    @param:Json(name = "financialInfo") val financialInfo: FinancialInfo?,
    @param:Json(name = "partnerName") val partnerName: String?,
)
