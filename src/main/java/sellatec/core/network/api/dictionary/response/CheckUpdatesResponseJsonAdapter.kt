/*
 * Reads and writes CheckUpdatesResponse as a JSON object with the single required key
 * "hashesByTableName", whose value is handled by the HashesByTableNameResponse adapter that the
 * Moshi instance supplies at construction. fromJson walks the object's keys, keeps the last value
 * seen for the known key and skips any other key, then builds the response. It throws if that key
 * was absent or null.
 */
package sellatec.core.network.api.dictionary.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckUpdatesResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CheckUpdatesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("hashesByTableName")

  private val hashesByTableNameAdapter: JsonAdapter<HashesByTableNameResponse> =
      moshi.adapter<HashesByTableNameResponse>(HashesByTableNameResponse::class.java, emptySet(),
      "hashesByTableName")

  override fun fromJson(reader: JsonReader): CheckUpdatesResponse {
    var hashesByTableName: HashesByTableNameResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once, whereas an absent key is only caught after the
        // loop by missingProperty.
        0 -> hashesByTableName = hashesByTableNameAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("hashesByTableName", "hashesByTableName", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CheckUpdatesResponse(
        hashesByTableName = hashesByTableName ?: throw Util.missingProperty("hashesByTableName",
            "hashesByTableName", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CheckUpdatesResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hashesByTableName")
    hashesByTableNameAdapter.toJson(writer, value.hashesByTableName)
    writer.endObject()
  }

  /**
   * 42 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 20 for the class name
   * and 1 for the closing bracket.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CheckUpdatesResponse").append(')') }
}
