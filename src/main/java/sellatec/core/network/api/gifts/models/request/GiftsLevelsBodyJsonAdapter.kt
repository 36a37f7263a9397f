/*
 * Converts GiftsLevelsBody to and from a JSON object with the keys sessionId and cardId. Reading
 * matches each key against a prebuilt options table and skips unknown keys. It rejects a null
 * value as soon as it is read, and it rejects a missing key after the object closes, so either key
 * missing or null fails the whole read. Writing emits both keys in a fixed order through one
 * shared string adapter.
 */
package sellatec.core.network.api.gifts.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GiftsLevelsBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GiftsLevelsBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sessionId", "cardId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sessionId")

  public override fun fromJson(reader: JsonReader): GiftsLevelsBody {
    var sessionId: String? = null
    var cardId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options (0 for sessionId, 1 for cardId) or -1 for
      // any other key.
      when (reader.selectName(options)) {
        0 -> sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId",
            "sessionId", reader)
        1 -> cardId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardId",
            "cardId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GiftsLevelsBody(
        sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
        cardId = cardId ?: throw Util.missingProperty("cardId", "cardId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: GiftsLevelsBody?) {
    // Null bodies are refused here, so a caller that needs to write JSON null must use the
    // nullSafe wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sessionId")
    stringAdapter.toJson(writer, value.sessionId)
    writer.name("cardId")
    stringAdapter.toJson(writer, value.cardId)
    writer.endObject()
  }

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("GiftsLevelsBody").append(')')
  }
}
