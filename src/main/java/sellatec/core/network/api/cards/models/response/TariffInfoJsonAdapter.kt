/*
 * Maps TariffInfo to and from a JSON object with three required strings: "code", "name" and
 * "description". fromJson collects them in any order into nullable locals and builds the object
 * only after the closing brace, while toJson emits them in that same fixed order.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
internal class TariffInfoJsonAdapter(moshi: Moshi) : JsonAdapter<TariffInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "name", "description")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  /**
   * 32 is the label length: 21 prefix characters, 10 for "TariffInfo" and 1 closing bracket.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("TariffInfo").append(')') }

  override fun fromJson(reader: JsonReader): TariffInfo {
    var code: String? = null
    var name: String? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's position in options, from 0 to 2, or -1 for an unknown key,
      // whose name and value are then skipped.
      when (reader.selectName(options)) {
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A null local means the key never appeared. The first one found missing, checked in code,
    // name, description order, raises the error.
    return TariffInfo(
      code = code ?: throw Util.missingProperty("code", "code", reader),
      name = name ?: throw Util.missingProperty("name", "name", reader),
      description = description ?: throw Util.missingProperty("description", "description", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TariffInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
