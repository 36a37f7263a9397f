/*
 * Converts CardCodeVerifyResponse to and from JSON, reading only the cardId key through Moshi's
 * String adapter and ignoring all others. If the key appears twice, the later value wins, because
 * each match simply overwrites the local variable.
 */
package sellatec.core.network.api.user.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CardCodeVerifyResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CardCodeVerifyResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cardId")

  private val cardIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cardId")

  public override fun fromJson(reader: JsonReader): CardCodeVerifyResponse {
    var cardId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          cardId = cardIdAdapter.fromJson(reader)
          if (cardId == null) {
            throw Util.unexpectedNull("cardId", "cardId", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject runs before the missing-key check, so the closing brace is consumed before a
    // missing cardId is reported.
    reader.endObject()
    return CardCodeVerifyResponse(
      cardId = cardId ?: throw Util.missingProperty("cardId", "cardId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CardCodeVerifyResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cardId")
    cardIdAdapter.toJson(writer, value_.cardId)
    writer.endObject()
  }

  /**
   * 44 matches the length of the built string: 21 + 22 + 1.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CardCodeVerifyResponse").append(')') }
}
