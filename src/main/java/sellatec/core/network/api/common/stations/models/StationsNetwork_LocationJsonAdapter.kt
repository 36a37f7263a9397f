/*
 * Converts between JSON objects with latitude and longitude keys and StationsNetwork.Location.
 * While reading, a bitmask records which keys were present. When both keys appear, the public
 * constructor is called directly. Otherwise a reflected Kotlin default-arguments constructor
 * receives the mask, so absent properties take their declared defaults. Writing always emits both
 * keys in the same fixed order.
 */
package sellatec.core.network.api.common.stations.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class StationsNetwork_LocationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StationsNetwork.Location>() {
  /**
   * The index order here must match the when branches and mask bits in fromJson: latitude is index
   * 0 and bit 0x1, longitude is index 1 and bit 0x2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")

  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType,
      emptySet(), "latitude")

  /**
   * This is set on the first read that takes the default path. It is volatile so other threads see
   * the reflected constructor, and a race between threads only repeats the lookup.
   */
  @Volatile
  private var cachedConstructor: Constructor<StationsNetwork.Location>? = null

  override fun toString(): String {
    return "GeneratedJsonAdapter(StationsNetwork.Location)"
  }

  override fun fromJson(reader: JsonReader): StationsNetwork.Location? {
    var latitude: Double? = null
    var longitude: Double? = null
    reader.beginObject()
    // The mask starts with all bits set, and each key read clears its bit, so a bit still set
    // marks a property to default. A repeated key clears the same bit again, and its later value
    // wins.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // latitude
          latitude = doubleAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000001).inv()
        }
        1 -> {
          // longitude
          longitude = doubleAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000002).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is every bit set except 0x1 and 0x2, so both keys were read. For {"latitude":
    // 1.5} the mask ends as 0xfffffffe, the reflective branch runs, and longitude gets its
    // default.
    return if (mask0 == 0xfffffffc.toInt()) {
      StationsNetwork.Location(
          latitude = latitude,
          longitude = longitude
      )
    } else {
      // Some properties were absent: the synthetic constructor fills in their defaults.
      val localConstructor: Constructor<StationsNetwork.Location>? = this.cachedConstructor
      val constructor = localConstructor
              ?: StationsNetwork.Location::class.java.getDeclaredConstructor(Double::class.javaObjectType,
              Double::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.cachedConstructor = it
      }
      constructor.newInstance(
          latitude, longitude,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: StationsNetwork.Location?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("latitude")
    doubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value_.longitude)
    writer.endObject()
  }
}
