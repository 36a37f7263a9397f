/*
 * Converts UnratedNewResponse to and from JSON with one recognized key, handing the nested object
 * to the adapter Moshi supplies for TransactionOperationNewInfo. Unknown keys are skipped, and
 * since the field is nullable there is no required-field check.
 */
package sellatec.core.network.api.rating.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UnratedNewResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UnratedNewResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("transactionOperationInfo")

  private val transactionOperationNewInfoAdapter: JsonAdapter<TransactionOperationNewInfo?> =
      moshi.adapter(TransactionOperationNewInfo::class.java, emptySet(),
      "transactionOperationInfo")

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): UnratedNewResponse {
    reader.beginObject()
    var transactionOperationInfo: TransactionOperationNewInfo? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null or a missing key both leave the field null; a repeated key keeps the last
        // value.
        0 -> transactionOperationInfo = transactionOperationNewInfoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UnratedNewResponse(
        transactionOperationInfo = transactionOperationInfo
    )
  }

  override fun toJson(writer: JsonWriter, value_: UnratedNewResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("transactionOperationInfo")
    // The key is always written, and the nested adapter decides how a null inner value is output.
    transactionOperationNewInfoAdapter.toJson(writer, value_.transactionOperationInfo)
    writer.endObject()
  }

  /**
   * Capacity 40 equals the label length: 21 for the prefix, 18 for the type name, 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("UnratedNewResponse").append(')') }
}
