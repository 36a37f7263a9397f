/*
 * Maps CreateCardResponse to and from a JSON object whose only required key is phone, a string
 * read with Moshi's String adapter. Unknown keys are consumed name and value together so the
 * reader stays aligned. The object is built only after endObject.
 */
package sellatec.core.network.api.user.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateCardResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CreateCardResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("phone")

  private val phoneAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phone")

  public override fun fromJson(reader: JsonReader): CreateCardResponse {
    var phone: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          phone = phoneAdapter.fromJson(reader)
          if (phone == null) {
            throw Util.unexpectedNull("phone", "phone", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also consumes nested objects or arrays, so an unknown key with a structured
          // value is skipped whole.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CreateCardResponse(
      phone = phone ?: throw Util.missingProperty("phone", "phone", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CreateCardResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone")
    phoneAdapter.toJson(writer, value_.phone)
    writer.endObject()
  }

  /**
   * 40 is the exact length of the built string: 21 + 18 + 1.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CreateCardResponse").append(')') }
}
