/*
 * Converts CardAuthBody to and from a JSON object with exactly the keys sessionId, login and
 * password. Reading matches each key against a fixed option list, keeps the last value seen per
 * key, and skips unknown keys. It builds the object only after the whole object is consumed.
 * Writing always emits the three keys in declaration order.
 */
package sellatec.core.network.api.cards.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CardAuthBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CardAuthBody>() {
  /**
   * Index order here sets the when branches in fromJson: 0 is sessionId, 1 is login, 2 is
   * password.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sessionId", "login", "password")

  /**
   * All three fields are plain Strings with no qualifier annotations, so this one adapter serves
   * every field.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sessionId")

  /**
   * Capacity 34 is the exact length: 21 characters of prefix, 12 of class name and 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("CardAuthBody").append(')')
  }

  override fun fromJson(reader: JsonReader): CardAuthBody {
    var sessionId: String? = null
    var login: String? = null
    var password: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives -1 for a key not in options and leaves that name unread. A repeated key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId",
            "sessionId", reader)
        1 -> login = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("login", "login",
            reader)
        2 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "password", reader)
        -1 -> {
          // Skipping both the name and its value keeps the reader aligned on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared is still null here and throws, so an empty object fails on
    // sessionId first.
    return CardAuthBody(
        sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
        login = login ?: throw Util.missingProperty("login", "login", reader),
        password = password ?: throw Util.missingProperty("password", "password", reader)
    )
  }

  /**
   * A non-null value always writes all three keys, whatever order they had when read.
   */
  override fun toJson(writer: JsonWriter, value: CardAuthBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sessionId")
    stringAdapter.toJson(writer, value.sessionId)
    writer.name("login")
    stringAdapter.toJson(writer, value.login)
    writer.name("password")
    stringAdapter.toJson(writer, value.password)
    writer.endObject()
  }
}
