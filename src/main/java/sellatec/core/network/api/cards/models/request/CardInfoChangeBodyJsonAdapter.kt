/*
 * Converts CardInfoChangeBody to and from a JSON object keyed sessionId, cardId and email. Reading
 * fills one nullable local per key from a single pass over the object. It skips unrecognised keys
 * and their values, and rejects an explicit null as soon as it is read. After the object closes,
 * every absent key is reported as missing. Writing emits the three keys in declaration order.
 */
package sellatec.core.network.api.cards.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CardInfoChangeBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CardInfoChangeBody>() {
  /**
   * The list order fixes the indices 0, 1 and 2 used in fromJson. Changing it requires changing
   * those branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sessionId", "cardId", "email")

  /**
   * All fields are unannotated Strings, so one adapter handles each of them.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sessionId")

  /**
   * 40 = 21 prefix + 18 name + 1 parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CardInfoChangeBody").append(')')
  }

  override fun fromJson(reader: JsonReader): CardInfoChangeBody {
    var sessionId: String? = null
    var cardId: String? = null
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Order in the input does not matter. A repeated key keeps only its last value.
      when (reader.selectName(options)) {
        0 -> sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId",
            "sessionId", reader)
        1 -> cardId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardId", "cardId",
            reader)
        2 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        -1 -> {
          // Skipping the unread name and then its value keeps parsing in step.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in field order, so the first absent key of sessionId, cardId or email is the
    // one reported.
    return CardInfoChangeBody(
        sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
        cardId = cardId ?: throw Util.missingProperty("cardId", "cardId", reader),
        email = email ?: throw Util.missingProperty("email", "email", reader)
    )
  }

  /**
   * Writes sessionId, cardId and email for every non-null value.
   */
  override fun toJson(writer: JsonWriter, value: CardInfoChangeBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sessionId")
    stringAdapter.toJson(writer, value.sessionId)
    writer.name("cardId")
    stringAdapter.toJson(writer, value.cardId)
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.endObject()
  }
}
