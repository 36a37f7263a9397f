/*
 * Maps CardCodeSendResponse to and from a JSON object with one required string key, authId, the
 * same shape that AuthResponseJsonAdapter handles. Extra keys are skipped on read, and only authId
 * is written.
 */
package sellatec.core.network.api.user.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CardCodeSendResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CardCodeSendResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("authId")

  private val authIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "authId")

  public override fun fromJson(reader: JsonReader): CardCodeSendResponse {
    var authId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          authId = authIdAdapter.fromJson(reader)
          // A literal null for authId fails here with the reader's JSON path; leaving the key out
          // fails at construction below instead.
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
    return CardCodeSendResponse(
      authId = authId ?: throw Util.missingProperty("authId", "authId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CardCodeSendResponse?) {
    // Null input is refused rather than written as JSON null; callers that need null must use the
    // nullSafe() wrapper of this adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("authId")
    authIdAdapter.toJson(writer, value_.authId)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CardCodeSendResponse").append(')') }
}
