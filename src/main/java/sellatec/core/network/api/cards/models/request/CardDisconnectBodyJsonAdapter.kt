/*
 * Converts CardDisconnectBody to and from a JSON object keyed cardId and sessionId. Reading
 * collects both keys in any order, drops unknown keys and throws if a value is null or a key is
 * absent. Writing always emits cardId then sessionId.
 */
package sellatec.core.network.api.cards.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CardDisconnectBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CardDisconnectBody>() {
  /**
   * Index 0 maps to cardId and index 1 to sessionId in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cardId", "sessionId")

  /**
   * Both fields share this String adapter since they have equal type and no qualifiers.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cardId")

  /**
   * 40 = 21 prefix + 18 name + 1 parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CardDisconnectBody").append(')')
  }

  override fun fromJson(reader: JsonReader): CardDisconnectBody {
    var cardId: String? = null
    var sessionId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For unknown keys this returns -1. For a key seen twice, the second value replaces the
      // first.
      when (reader.selectName(options)) {
        0 -> cardId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardId", "cardId",
            reader)
        1 -> sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId",
            "sessionId", reader)
        -1 -> {
          // The name must be skipped before the value because selectName did not consume it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"cardId":"a"}, sessionId is still null here, so the call throws the missing-property
    // error.
    return CardDisconnectBody(
        cardId = cardId ?: throw Util.missingProperty("cardId", "cardId", reader),
        sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader)
    )
  }

  /**
   * A null value throws. Any other value always writes both keys.
   */
  override fun toJson(writer: JsonWriter, value: CardDisconnectBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cardId")
    stringAdapter.toJson(writer, value.cardId)
    writer.name("sessionId")
    stringAdapter.toJson(writer, value.sessionId)
    writer.endObject()
  }
}
