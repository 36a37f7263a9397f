/*
 * Turns one transaction JSON object into Transactions and back. Seven keys are required and
 * non-null, while "financialInfo" and "partnerName" may be absent or null and then stay null. Each
 * value type has its own adapter, fetched once from Moshi: strings, the two enums, a Long, a
 * nested FinancialInfo and nullable strings. fromJson gathers values into nullable locals and
 * validates them only after the object closes. toJson writes all nine keys in declaration order.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
internal class TransactionsJsonAdapter(moshi: Moshi) : JsonAdapter<Transactions>() {
  /**
   * The position of each name here is the index matched by fromJson's when branches, so any
   * reordering of this list must be mirrored there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("transactionId",
      "transactionType", "orderNumber", "operationType", "operationPoints", "cardNumber", "date",
      "financialInfo", "partnerName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "transactionId")

  /**
   * Enum values are read and written by their JSON names, which for TransactionCardType are "b2b"
   * and "b2c". Any other string fails parsing.
   */
  private val transactionCardTypeAdapter: JsonAdapter<TransactionCardType> = moshi.adapter(TransactionCardType::class.java,
      emptySet(), "transactionType")

  private val operationTypeAdapter: JsonAdapter<OperationType> =
      moshi.adapter(OperationType::class.java, emptySet(), "operationType")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "operationPoints")

  private val financialInfoAdapter: JsonAdapter<FinancialInfo?> =
      moshi.adapter(FinancialInfo::class.java, emptySet(), "financialInfo")

  /**
   * This adapter is typed as nullable. Unlike the required string keys, fromJson keeps a null
   * result from it rather than throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "partnerName")

  /**
   * 34 is 21 prefix characters plus 12 for "Transactions" plus 1 bracket.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("Transactions").append(')') }

  override fun fromJson(reader: JsonReader): Transactions {
    var transactionId: String? = null
    var transactionType: TransactionCardType? = null
    var orderNumber: String? = null
    var operationType: OperationType? = null
    // This local is boxed so that null means "not yet seen". A value of 0 points still counts as
    // present.
    var operationPoints: Long? = null
    var cardNumber: String? = null
    var date: String? = null
    var financialInfo: FinancialInfo? = null
    var partnerName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys return -1 and are skipped. A key repeated in the object overwrites its
      // earlier value.
      when (reader.selectName(options)) {
        0 -> transactionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transactionId",
            "transactionId", reader)
        1 -> transactionType = transactionCardTypeAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("transactionType", "transactionType", reader)
        2 -> orderNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderNumber",
            "orderNumber", reader)
        3 -> operationType = operationTypeAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("operationType", "operationType", reader)
        4 -> operationPoints = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("operationPoints",
            "operationPoints", reader)
        5 -> cardNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardNumber",
            "cardNumber", reader)
        6 -> date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
        // There is no null check here. An explicit JSON null on this key, or on partnerName below,
        // leaves the local null, just as an absent key does.
        7 -> financialInfo = financialInfoAdapter.fromJson(reader)
        8 -> partnerName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required keys are checked in declaration order. For example, with both orderNumber and date
    // missing, the error names orderNumber.
    return Transactions(
      transactionId = transactionId ?: throw Util.missingProperty("transactionId", "transactionId", reader),
      transactionType = transactionType ?: throw Util.missingProperty("transactionType", "transactionType",
          reader),
      orderNumber = orderNumber ?: throw Util.missingProperty("orderNumber", "orderNumber", reader),
      operationType = operationType ?: throw Util.missingProperty("operationType", "operationType", reader),
      operationPoints = operationPoints ?: throw Util.missingProperty("operationPoints", "operationPoints",
          reader),
      cardNumber = cardNumber ?: throw Util.missingProperty("cardNumber", "cardNumber", reader),
      date = date ?: throw Util.missingProperty("date", "date", reader),
      financialInfo = financialInfo,
      partnerName = partnerName
    )
  }

  override fun toJson(writer: JsonWriter, value_: Transactions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("transactionId")
    stringAdapter.toJson(writer, value_.transactionId)
    writer.name("transactionType")
    transactionCardTypeAdapter.toJson(writer, value_.transactionType)
    writer.name("orderNumber")
    stringAdapter.toJson(writer, value_.orderNumber)
    writer.name("operationType")
    operationTypeAdapter.toJson(writer, value_.operationType)
    writer.name("operationPoints")
    longAdapter.toJson(writer, value_.operationPoints)
    writer.name("cardNumber")
    stringAdapter.toJson(writer, value_.cardNumber)
    writer.name("date")
    stringAdapter.toJson(writer, value_.date)
    // The key is always written. For a null financialInfo or partnerName, the nullable adapters
    // receive null.
    writer.name("financialInfo")
    financialInfoAdapter.toJson(writer, value_.financialInfo)
    writer.name("partnerName")
    nullableStringAdapter.toJson(writer, value_.partnerName)
    writer.endObject()
  }
}
