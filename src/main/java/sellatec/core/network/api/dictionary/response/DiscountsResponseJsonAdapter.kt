/*
 * Converts DiscountsResponse to and from a JSON object whose keys percent, text and type must all
 * be present and non-null strings. One String adapter, fetched from Moshi at construction, reads
 * and writes all three values. fromJson collects them into local nullable variables while scanning
 * keys in any order, then passes them to the constructor.
 */
package sellatec.core.network.api.dictionary.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DiscountsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DiscountsResponse>() {
  /**
   * The position of each name here is what selectName returns, so this order must match the 0, 1
   * and 2 branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("percent", "text", "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "percent")

  override fun fromJson(reader: JsonReader): DiscountsResponse {
    var percent: String? = null
    var text: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, while an explicit null throws at once.
        0 -> percent = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("percent",
            "percent", reader)
        1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A value still null here means its key never appeared, and the first such value in this order
    // is the one reported.
    return DiscountsResponse(
        percent = percent ?: throw Util.missingProperty("percent", "percent", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: DiscountsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("percent")
    stringAdapter.toJson(writer, value.percent)
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.endObject()
  }

  /**
   * 39 is 21 for "GeneratedJsonAdapter(", plus 17 for the class name, plus 1.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("DiscountsResponse").append(')') }
}
