/*
 * Reads and writes StationListBody as a JSON object with an optional boolean all. When the key is
 * present, its value goes to the public constructor. When it is absent, a cached reflected
 * default-arguments constructor applies the class default of true. An explicit null, or writing a
 * null body, throws.
 */
package sellatec.core.network.api.common.stations.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class StationListBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StationListBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("all")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "all")

  @Volatile
  private var cachedConstructor: Constructor<StationListBody>? = null

  override fun toString(): String {
    return "GeneratedJsonAdapter(StationListBody)"
  }

  override fun fromJson(reader: JsonReader): StationListBody {
    // The value starts as false rather than null because the reflected constructor takes a
    // primitive boolean, which newInstance cannot receive as null. When the key is absent, mask
    // bit 0x1 stays set, so the constructor ignores this false and uses the default true.
    var all: Boolean? = false
    reader.beginObject()
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // all
          all = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("all", "all", reader)
          mask0 = mask0 and (0x00000001).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // {"all": false} clears bit 0x1, the mask equals 0xfffffffe, and the direct call gives all =
    // false. {} leaves the mask at -1, and the reflective call returns all = true.
    return if (mask0 == 0xfffffffe.toInt()) {
      StationListBody(
          all = all as Boolean
      )
    } else {
      // "all" was absent: the synthetic constructor fills in its default.
      val localConstructor: Constructor<StationListBody>? = this.cachedConstructor
      val constructor = localConstructor
              ?: StationListBody::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      constructor.newInstance(
          all,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: StationListBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The "all" key is always written, even when it holds the default true.
    writer.beginObject()
    writer.name("all")
    booleanAdapter.toJson(writer, value_.all)
    writer.endObject()
  }
}
