/*
 * Reads and writes StationFuelBody as a JSON object with one required string, stationId. Unknown
 * keys are skipped. An explicit null or a missing stationId throws an exception naming the
 * property, and writing a null body throws a NullPointerException.
 */
package sellatec.core.network.api.common.stations.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class StationFuelBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StationFuelBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("stationId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "stationId")

  override fun toString(): String {
    return "GeneratedJsonAdapter(StationFuelBody)"
  }

  override fun fromJson(reader: JsonReader): StationFuelBody {
    var stationId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value. An explicit null fails here, during the
        // read, rather than later as a missing property.
        0 -> stationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stationId", "stationId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is checked only after the whole object has been consumed, so an absent stationId fails
    // after endObject has run.
    return StationFuelBody(
        stationId = stationId ?: throw Util.missingProperty("stationId", "stationId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: StationFuelBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("stationId")
    stringAdapter.toJson(writer, value_.stationId)
    writer.endObject()
  }
}
