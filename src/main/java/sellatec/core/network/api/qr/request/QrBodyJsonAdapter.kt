/*
 * Converts QrBody to and from JSON by hand with Moshi's streaming reader and writer, using one
 * shared String adapter for both fields. fromJson matches keys through the precomputed options and
 * skips any other key. It builds the object only after the closing brace, so a missing field and a
 * null field are both rejected.
 */
package sellatec.core.network.api.qr.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class QrBodyJsonAdapter(moshi: Moshi) : JsonAdapter<QrBody>() {
  /**
   * Capacity 28 is the exact length: 21 characters for the prefix, 6 for QrBody, 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("QrBody").append(')')
  }

  public val options: JsonReader.Options = JsonReader.Options.of("cardId", "sessionId")

  public val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cardId")

  public override fun fromJson(reader: JsonReader): QrBody {
    var cardId: String? = null
    var sessionId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index in options (0 cardId, 1 sessionId) or -1, and a repeated key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> cardId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("cardId", "cardId", reader)
        1 -> sessionId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("sessionId", "sessionId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return QrBody(
        cardId = cardId ?: throw Util.missingProperty("cardId", "cardId", reader),
        sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: QrBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cardId")
    stringAdapter.toJson(writer, value_.cardId)
    writer.name("sessionId")
    stringAdapter.toJson(writer, value_.sessionId)
    writer.endObject()
  }
}
