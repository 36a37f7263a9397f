/*
 * Converts SessionIdBody to and from a one-member JSON object. Reading skips unknown names and
 * fails unless sessionId is present and non-null.
 */
package sellatec.core.network.api.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SessionIdBodyJsonAdapter(moshi: Moshi) : JsonAdapter<SessionIdBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sessionId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sessionId")

  public override fun fromJson(reader: JsonReader): SessionIdBody? {
    var sessionId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null throws at once, and a key that never appears makes the check after
        // endObject throw instead, so both failures name the property and the JSON key.
        0 -> sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId", "sessionId",
            reader)
      }
    }
    reader.endObject()
    return SessionIdBody(
        sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader)
    )
  }

  /**
   * Writes {"sessionId":...}, and a null value throws before anything is written.
   */
  public override fun toJson(writer: JsonWriter, value: SessionIdBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sessionId")
    stringAdapter.toJson(writer, value.sessionId)
    writer.endObject()
  }

  /**
   * 35 = 21 prefix characters + 13 for SessionIdBody + 1 closing parenthesis.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("SessionIdBody").append(')') }
}
