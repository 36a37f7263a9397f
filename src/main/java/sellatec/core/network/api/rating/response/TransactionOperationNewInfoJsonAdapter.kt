/*
 * Converts TransactionOperationNewInfo to and from JSON objects. Reading walks the keys once and
 * matches each against a fixed name table. It holds the values in local nullables and builds the
 * object only after every required field has arrived. Writing emits all seven keys in table order.
 * A string adapter that rejects null and one that allows it do the per-value work.
 */
package sellatec.core.network.api.rating.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TransactionOperationNewInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TransactionOperationNewInfo>() {
  /**
   * The index selectName returns is the position in this table, so the branches 0 to 6 below
   * depend on this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("paidTotal", "currency",
      "stationNumber", "stationAddress", "date", "orderNumber", "rrn")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "paidTotal")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "rrn")

  @Suppress("UNCHECKED_CAST", "DEPRECATION")
  override fun fromJson(reader: JsonReader): TransactionOperationNewInfo {
    reader.beginObject()
    var paidTotal: String? = null
    var currency: String? = null
    var stationNumber: String? = null
    var stationAddress: String? = null
    var date: String? = null
    var orderNumber: String? = null
    var rrn: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required key throws at once, naming the key and reader path; a
        // repeated key simply overwrites the earlier value.
        0 -> paidTotal = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paidTotal",
            "paidTotal", reader)
        1 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
            "currency", reader)
        2 -> stationNumber = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("stationNumber", "stationNumber", reader)
        3 -> stationAddress = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("stationAddress", "stationAddress", reader)
        4 -> date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date",
            reader)
        5 -> orderNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderNumber",
            "orderNumber", reader)
        // rrn accepts null and stays null when the key is absent.
        6 -> rrn = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Without skipValue the loop would next meet the unread value where it expects a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent required key fails here; an object holding only currency reports paidTotal, the
    // first missing one in this order.
    return TransactionOperationNewInfo(
        paidTotal = paidTotal ?: throw Util.missingProperty("paidTotal", "paidTotal", reader),
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
        stationNumber = stationNumber ?: throw Util.missingProperty("stationNumber",
            "stationNumber", reader),
        stationAddress = stationAddress ?: throw Util.missingProperty("stationAddress",
            "stationAddress", reader),
        date = date ?: throw Util.missingProperty("date", "date", reader),
        orderNumber = orderNumber ?: throw Util.missingProperty("orderNumber", "orderNumber",
            reader),
        rrn = rrn
    )
  }

  /**
   * Callers needing null output must wrap this adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: TransactionOperationNewInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("paidTotal")
    stringAdapter.toJson(writer, value_.paidTotal)
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.name("stationNumber")
    stringAdapter.toJson(writer, value_.stationNumber)
    writer.name("stationAddress")
    stringAdapter.toJson(writer, value_.stationAddress)
    writer.name("date")
    stringAdapter.toJson(writer, value_.date)
    writer.name("orderNumber")
    stringAdapter.toJson(writer, value_.orderNumber)
    writer.name("rrn")
    nullableStringAdapter.toJson(writer, value_.rrn)
    writer.endObject()
  }

  /**
   * Capacity 49 is the exact label length: 21 for the prefix with its parenthesis, 27 for the type
   * name, 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("TransactionOperationNewInfo").append(')') }
}
