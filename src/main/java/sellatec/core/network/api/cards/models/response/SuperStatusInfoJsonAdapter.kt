/*
 * Reads and writes SuperStatusInfo as a JSON object with two required string keys, "fuel" and
 * "items". One string adapter serves both keys, and toJson writes them back in a fixed order, fuel
 * first.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
internal class SuperStatusInfoJsonAdapter(moshi: Moshi) : JsonAdapter<SuperStatusInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("fuel", "items")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fuel")

  /**
   * 37 is the label length: 21 prefix characters, 15 for "SuperStatusInfo" and 1 for the bracket.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SuperStatusInfo").append(')') }

  override fun fromJson(reader: JsonReader): SuperStatusInfo {
    var fuel: String? = null
    var items: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order, and a repeated key keeps its last value. Unknown keys are
      // skipped together with their values, even nested objects, so extra fields do not fail
      // parsing.
      when (reader.selectName(options)) {
        0 -> fuel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fuel", "fuel", reader)
        1 -> items = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If either key never appeared, its local is still null and the call throws here.
    return SuperStatusInfo(
      fuel = fuel ?: throw Util.missingProperty("fuel", "fuel", reader),
      items = items ?: throw Util.missingProperty("items", "items", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SuperStatusInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fuel")
    stringAdapter.toJson(writer, value_.fuel)
    writer.name("items")
    stringAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
