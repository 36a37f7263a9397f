/*
 * Converts RegionIdentifyBody to and from a JSON object with required "longitude" and "latitude"
 * numbers, using one Double adapter for both. Writing always emits longitude first, then latitude.
 * Reading accepts the keys in any order and skips unknown ones. It builds the body only once both
 * coordinates have been seen.
 */
package sellatec.core.network.api.common.region.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RegionIdentifyBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<RegionIdentifyBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("longitude",
      "latitude")

  /**
   * Serves both coordinates; the "longitude" argument only labels lookup errors.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "longitude")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("RegionIdentifyBody").append(')')
       }

  override fun toJson(writer: JsonWriter, value_: RegionIdentifyBody?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("longitude")
      doubleAdapter.toJson(writer, value_.longitude)
      writer.name("latitude")
      doubleAdapter.toJson(writer, value_.latitude)
      writer.endObject()
  }

  override fun fromJson(reader: JsonReader): RegionIdentifyBody {
      var longitude: Double? = null
      var latitude: Double? = null
      reader.beginObject()
      while (reader.hasNext()) {
          // Index 0 is longitude and 1 is latitude, following the order in options. A key that
          // appears twice keeps its last value.
          when (reader.selectName(options)) {
              0 -> longitude = doubleAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("longitude", "longitude", reader)
              1 -> latitude = doubleAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("latitude", "latitude", reader)
              -1 -> {
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // An object with only one coordinate, such as {"longitude": 27.5}, leaves latitude null
      // here. It then fails with a missing-property error rather than defaulting to zero.
      return RegionIdentifyBody(
          longitude = longitude ?:
              throw Util.missingProperty("longitude", "longitude", reader),
          latitude = latitude ?:
              throw Util.missingProperty("latitude", "latitude", reader)
      )
  }
}
