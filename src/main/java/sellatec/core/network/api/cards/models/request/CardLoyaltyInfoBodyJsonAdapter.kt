/*
 * Converts CardLoyaltyInfoBody to and from a JSON object keyed cardId and sessionId. Reading
 * accepts the keys in any order, skips unknown keys and throws on a null or missing value. Writing
 * always emits cardId followed by sessionId.
 */
package sellatec.core.network.api.cards.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CardLoyaltyInfoBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CardLoyaltyInfoBody>() {
  /**
   * cardId sits at index 0 and sessionId at index 1, as fromJson expects.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cardId", "sessionId")

  /**
   * Both fields use this adapter because they are unannotated Strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cardId")

  /**
   * 41 = 21 prefix + 19 name + 1 parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CardLoyaltyInfoBody").append(')')
  }

  override fun fromJson(reader: JsonReader): CardLoyaltyInfoBody {
    var cardId: String? = null
    var sessionId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // -1 marks a key outside the options. If a known key appears twice, the last one wins.
      when (reader.selectName(options)) {
        0 -> cardId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardId", "cardId",
            reader)
        1 -> sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId",
            "sessionId", reader)
        -1 -> {
          // selectName leaves an unknown name unconsumed, so both name and value are skipped here.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"sessionId":"s"}, cardId is still null here and the call throws.
    return CardLoyaltyInfoBody(
        cardId = cardId ?: throw Util.missingProperty("cardId", "cardId", reader),
        sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader)
    )
  }

  /**
   * Both keys are written for any non-null value, in a fixed order.
   */
  override fun toJson(writer: JsonWriter, value: CardLoyaltyInfoBody?) {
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
