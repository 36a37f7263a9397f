/*
 * Converts AuthRegisterCompleteResponse to and from JSON, handing the nested card object to the
 * AuthCardInfo adapter taken from the shared Moshi instance. fromJson walks the object's keys,
 * keeps the last cardShortInfo value seen and skips every other key. toJson writes that single key
 * back. The reader and writer must be positioned at an object.
 */
package sellatec.core.network.api.user.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthRegisterCompleteResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<AuthRegisterCompleteResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cardShortInfo")

  private val cardShortInfoAdapter: JsonAdapter<AuthCardInfo> = moshi.adapter(AuthCardInfo::class.java,
      emptySet(), "cardShortInfo")

  public override fun fromJson(reader: JsonReader): AuthRegisterCompleteResponse {
    var cardShortInfo: AuthCardInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          cardShortInfo = cardShortInfoAdapter.fromJson(reader)
          if (cardShortInfo == null) {
            // An explicit JSON null is rejected here and an absent key is rejected after the loop,
            // so both cases end in a JsonDataException that carries the reader's path.
            throw Util.unexpectedNull("cardShortInfo", "cardShortInfo", reader)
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
    return AuthRegisterCompleteResponse(
      cardShortInfo = cardShortInfo ?: throw Util.missingProperty("cardShortInfo", "cardShortInfo",
          reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AuthRegisterCompleteResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cardShortInfo")
    cardShortInfoAdapter.toJson(writer, value_.cardShortInfo)
    writer.endObject()
  }

  /**
   * The capacity 50 is the exact length of the resulting string: 21 + 28 + 1 characters.
   */
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("AuthRegisterCompleteResponse").append(')') }
}
