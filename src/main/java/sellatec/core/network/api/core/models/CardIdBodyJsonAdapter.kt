/*
 * Converts CardIdBody to and from JSON with a required sessionId and a nullable cardId. Reading
 * skips unknown names and keeps the last value of a repeated key. It throws when sessionId is null
 * or absent, while a missing cardId simply stays null.
 */
package sellatec.core.network.api.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CardIdBodyJsonAdapter(moshi: Moshi) : JsonAdapter<CardIdBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sessionId", "cardId")

  /**
   * Each property keeps its own String adapter, and the one for cardId is typed nullable.
   */
  private val sessionIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sessionId")

  private val cardIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "cardId")

  public override fun fromJson(reader: JsonReader): CardIdBody? {
    var sessionId: String? = null
    var cardId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> sessionId = sessionIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId", "sessionId",
            reader)
        // No null check here: a JSON null and an absent key both leave cardId null.
        1 -> cardId = cardIdAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return CardIdBody(
        sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
        cardId = cardId
    )
  }

  /**
   * Both keys are always named, and a null cardId is emitted or dropped according to the writer's
   * serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value: CardIdBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sessionId")
    sessionIdAdapter.toJson(writer, value.sessionId)
    writer.name("cardId")
    cardIdAdapter.toJson(writer, value.cardId)
    writer.endObject()
  }

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("CardIdBody").append(')') }
}
