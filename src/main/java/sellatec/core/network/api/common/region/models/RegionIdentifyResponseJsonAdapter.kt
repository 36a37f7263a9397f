/*
 * Converts RegionIdentifyResponse to and from a JSON object with an optional "region" object,
 * decoded by the Region adapter from the Moshi instance. While reading, a bit mask records whether
 * "region" was present. If it was, the Kotlin constructor is called directly. Otherwise the
 * adapter reflectively calls the constructor variant that fills in default arguments, and caches
 * that constructor for later calls.
 */
package sellatec.core.network.api.common.region.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class RegionIdentifyResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RegionIdentifyResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("region")

  private val regionAdapter: JsonAdapter<RegionsResponse.Region?> =
      moshi.adapter(RegionsResponse.Region::class.java, emptySet(), "region")

  /**
   * Cached after the first lookup; volatile so other threads see it, though two concurrent first
   * calls may each perform the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<RegionIdentifyResponse>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("RegionIdentifyResponse").append(')')
       }

  override fun toJson(writer: JsonWriter, value_: RegionIdentifyResponse?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("region")
      regionAdapter.toJson(writer, value_.region)
      writer.endObject()
  }

  override fun fromJson(reader: JsonReader): RegionIdentifyResponse {
      var region: RegionsResponse.Region? = null
      reader.beginObject()
      // A set bit marks a property absent from the JSON, to be filled with its default value
      var mask0 = -1
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  region = regionAdapter.fromJson(reader)
                  // Clears bit 0 even when the value is JSON null, so an explicit null counts as
                  // present.
                  mask0 = mask0 and (1.inv())
              }
              -1 -> {
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // -2 is -1 with only bit 0 cleared, meaning "region" was read. For {} the mask stays -1 and
      // the defaults path runs.
      return if (mask0 == -2) {
          RegionIdentifyResponse(
              region = region
          )
      } else {
          val localConstructor: Constructor<RegionIdentifyResponse> =
              this.constructorRef ?:
              RegionIdentifyResponse::class.java.getDeclaredConstructor(RegionsResponse.Region::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
          // Passes the mask so the constructor applies the default for each set bit; the trailing
          // null is passed for the marker parameter.
          localConstructor.newInstance(
              region,
              mask0,
              null
          )
      }
  }
}
