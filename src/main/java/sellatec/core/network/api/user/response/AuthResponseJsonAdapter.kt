/*
 * Reads and writes AuthResponse as a JSON object with one required string, authId, using Moshi's
 * String adapter for the value. fromJson matches keys against a prebuilt option table, stores the
 * last authId seen and skips unknown keys. It builds the object only after the closing brace is
 * consumed.
 */
package sellatec.core.network.api.user.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AuthResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("authId")

  private val authIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "authId")

  public override fun fromJson(reader: JsonReader): AuthResponse {
    var authId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, here only 0 for authId, or -1 for any other
      // key.
      when (reader.selectName(options)) {
        0 -> {
          authId = authIdAdapter.fromJson(reader)
          if (authId == null) {
            throw Util.unexpectedNull("authId", "authId", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AuthResponse(
      authId = authId ?: throw Util.missingProperty("authId", "authId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AuthResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("authId")
    authIdAdapter.toJson(writer, value_.authId)
    writer.endObject()
  }

  /**
   * 34 is the exact length of the built string: 21 + 12 + 1.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("AuthResponse").append(')') }
}
