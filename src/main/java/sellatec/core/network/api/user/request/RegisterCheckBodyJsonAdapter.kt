/*
 * Converts RegisterCheckBody to and from a JSON object with the required string keys cardNumber
 * and authId, skipping any other keys. Neither parameter has a default, so fromJson calls the
 * constructor directly with no mask or reflection.
 */
package sellatec.core.network.api.user.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi представление [RegisterCheckBody].
 *
 */
internal class RegisterCheckBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RegisterCheckBody>() {

  private val options: JsonReader.Options =
    JsonReader.Options.of(
      "cardNumber",
      "authId",
    )

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(
      String::class.java,
      emptySet(),
      "cardNumber",
    )

  /**
   * Capacity 39 is 21 characters of the prefix, 17 of "RegisterCheckBody" and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("RegisterCheckBody").append(')')
  }

  override fun fromJson(reader: JsonReader): RegisterCheckBody {
    var cardNumber: String? = null
    var authId: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A JSON null here throws unexpectedNull, while an absent key gets through the loop and
        // fails in the checks after endObject.
        0 -> cardNumber = stringAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("cardNumber", "cardNumber", reader)
        1 -> authId = stringAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("authId", "authId", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()
    // Besides reporting an absent key, these checks smart-cast both locals to non-null String for
    // the constructor call.
    if (cardNumber == null) {
      throw Util.missingProperty("cardNumber", "cardNumber", reader)
    }
    if (authId == null) {
      throw Util.missingProperty("authId", "authId", reader)
    }

    return RegisterCheckBody(
      cardNumber,
      authId,
    )
  }

  override fun toJson(writer: JsonWriter, value: RegisterCheckBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("cardNumber")
    stringAdapter.toJson(writer, value.cardNumber)

    writer.name("authId")
    stringAdapter.toJson(writer, value.authId)

    writer.endObject()
  }
}
