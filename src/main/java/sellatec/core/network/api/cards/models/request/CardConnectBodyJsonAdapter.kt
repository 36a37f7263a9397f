/*
 * Converts CardConnectBody to and from a JSON object keyed cardNumber, password and sessionId.
 * fromJson walks the object once, fills a nullable local for each known key and discards any other
 * key with its value. It then requires all three to be present. An explicit JSON null for a known
 * key fails at once, and a missing key fails after the object is closed. toJson writes the keys in
 * a fixed order.
 */
package sellatec.core.network.api.cards.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CardConnectBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CardConnectBody>() {
  /**
   * The positions 0, 1 and 2 here must match the branches in fromJson. Reordering one without the
   * other would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cardNumber", "password",
      "sessionId")

  /**
   * A single String adapter is shared because each field has the same type and an empty annotation
   * set.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cardNumber")

  /**
   * 37 = 21 for the prefix + 15 for the class name + 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CardConnectBody").append(')')
  }

  override fun fromJson(reader: JsonReader): CardConnectBody {
    var cardNumber: String? = null
    var password: String? = null
    var sessionId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys can arrive in any order. If a key appears twice, the later value wins.
      when (reader.selectName(options)) {
        0 -> cardNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardNumber",
            "cardNumber", reader)
        1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "password", reader)
        2 -> sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId",
            "sessionId", reader)
        -1 -> {
          // An unmatched name has not been consumed by selectName, so it is skipped before its
          // value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared throws here rather than producing an object with an empty field.
    return CardConnectBody(
        cardNumber = cardNumber ?: throw Util.missingProperty("cardNumber", "cardNumber", reader),
        password = password ?: throw Util.missingProperty("password", "password", reader),
        sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader)
    )
  }

  /**
   * Writes cardNumber, password and sessionId in that order for every non-null value.
   */
  override fun toJson(writer: JsonWriter, value: CardConnectBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cardNumber")
    stringAdapter.toJson(writer, value.cardNumber)
    writer.name("password")
    stringAdapter.toJson(writer, value.password)
    writer.name("sessionId")
    stringAdapter.toJson(writer, value.sessionId)
    writer.endObject()
  }
}
