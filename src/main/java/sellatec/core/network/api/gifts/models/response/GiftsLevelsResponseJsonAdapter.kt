/*
 * Reads and writes GiftsLevelsResponse as a JSON object whose only known key is levels, delegating
 * the list to a List<GiftsLevel> adapter from Moshi. fromJson records in a bit mask whether levels
 * appeared. It then picks between the ordinary constructor and a reflected default-argument
 * constructor that fills unread parameters with their declared defaults. The reflected constructor
 * is looked up once and kept in a volatile field.
 */
package sellatec.core.network.api.gifts.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import sellatec.core.network.api.gifts.models.response.GiftsLevelsResponse.GiftsLevel

public class GiftsLevelsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GiftsLevelsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("levels")

  private val listAdapter: JsonAdapter<List<GiftsLevel>?> = moshi.adapter(Types.newParameterizedType(List::class.java, GiftsLevel::class.java),
      emptySet(), "levels")

  @Volatile
  private var constructorRef: Constructor<GiftsLevelsResponse>? = null

  public override fun fromJson(reader: JsonReader): GiftsLevelsResponse {
    var levels: List<GiftsLevel>? = null
    // mask0 starts with every bit set; bit 0 is cleared once the levels key is read, even if its
    // value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          levels = listAdapter.fromJson(reader)
          @Suppress("USELESS_CAST") mask0 = mask0 and (0x00000001.inv() as Int)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe means bit 0 was cleared, so levels was present and the primary constructor
    // receives it directly.
    if (mask0 == 0xfffffffe.toInt()) {
      return GiftsLevelsResponse(
          levels = levels
      )
    }
    // Two threads may both do the lookup, which only repeats the same reflection; the volatile
    // write lets other threads see the cached constructor.
    val localConstructor: Constructor<GiftsLevelsResponse> = this.constructorRef ?:
        GiftsLevelsResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing null fills the marker parameter; for an empty object mask0 stays -1, bit 0 is
    // still set, and levels takes its default.
    return localConstructor.newInstance(
        levels,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value: GiftsLevelsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("levels")
    listAdapter.toJson(writer, value.levels)
    writer.endObject()
  }

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("GiftsLevelsResponse").append(')')
  }
}
