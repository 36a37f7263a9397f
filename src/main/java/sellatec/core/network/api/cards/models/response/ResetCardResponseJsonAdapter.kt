/*
 * Converts ResetCardResponse to and from JSON, keeping only the required "message" string. The key
 * table and the string adapter are built once per instance and reused by every fromJson and toJson
 * call.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
internal class ResetCardResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ResetCardResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  /**
   * 39 is the exact label length: 21 characters for "GeneratedJsonAdapter(", 17 for the type name
   * and 1 for the closing bracket.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ResetCardResponse").append(')') }

  override fun fromJson(reader: JsonReader): ResetCardResponse {
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This check runs only after the whole object is consumed, so an absent "message" throws here.
    // A null result inside the loop has already thrown.
    return ResetCardResponse(
      message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ResetCardResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
