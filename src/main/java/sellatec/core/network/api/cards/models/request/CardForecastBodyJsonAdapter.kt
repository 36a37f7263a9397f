/*
 * Converts CardForecastBody to and from a JSON object keyed sessionId and cardId. fromJson reads
 * keys in any order, ignores unknown ones and requires both values to be present and non-null.
 * toJson writes sessionId then cardId.
 */
package sellatec.core.network.api.cards.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CardForecastBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CardForecastBody>() {
  /**
   * Index 0 is sessionId and index 1 is cardId, matching the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sessionId", "cardId")

  /**
   * One String adapter covers both fields, which share type and have no annotations.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sessionId")

  /**
   * 38 = 21 prefix + 16 name + 1 parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CardForecastBody").append(')')
  }

  override fun fromJson(reader: JsonReader): CardForecastBody {
    var sessionId: String? = null
    var cardId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An unmatched key yields -1. A duplicate key overwrites the value read before it.
      when (reader.selectName(options)) {
        0 -> sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId",
            "sessionId", reader)
        1 -> cardId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardId", "cardId",
            reader)
        -1 -> {
          // Consuming the name and then the value moves the reader to the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For an empty object, sessionId is checked first, so that is the property reported missing.
    return CardForecastBody(
        sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
        cardId = cardId ?: throw Util.missingProperty("cardId", "cardId", reader)
    )
  }

  /**
   * Non-null input always produces both keys in a fixed order.
   */
  override fun toJson(writer: JsonWriter, value: CardForecastBody?) {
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
}
