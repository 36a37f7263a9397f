/*
 * Reads and writes QrMultipleBody with Moshi's streaming API, passing the cardIds array to a
 * List<String> adapter and sessionId to a String adapter. Parsing collects both fields into
 * nullable locals and ignores unknown keys. It fails if either field is JSON null or absent.
 */
package sellatec.core.network.api.qr.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class QrMultipleBodyJsonAdapter(moshi: Moshi) : JsonAdapter<QrMultipleBody>() {
  /**
   * 36 = 21 for the prefix + 14 for QrMultipleBody + 1 for ')'.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("QrMultipleBody").append(')') }

  public val options: JsonReader.Options = JsonReader.Options.of("cardIds", "sessionId")

  /**
   * Built from a parameterized List<String> type so Moshi can choose an adapter for the element
   * type; an empty array passes as an empty list.
   */
  public val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "cardIds")

  public val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sessionId")

  public override fun fromJson(reader: JsonReader): QrMultipleBody {
    var cardIds: List<String>? = null
    var sessionId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> cardIds = listOfStringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("cardIds", "cardIds", reader)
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
    // These checks run only after endObject, so an object such as {"sessionId":"s"} fails with a
    // missing-property error for cardIds.
    return QrMultipleBody(
        cardIds = cardIds ?: throw Util.missingProperty("cardIds", "cardIds", reader),
        sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: QrMultipleBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cardIds")
    listOfStringAdapter.toJson(writer, value_.cardIds)
    writer.name("sessionId")
    stringAdapter.toJson(writer, value_.sessionId)
    writer.endObject()
  }
}
