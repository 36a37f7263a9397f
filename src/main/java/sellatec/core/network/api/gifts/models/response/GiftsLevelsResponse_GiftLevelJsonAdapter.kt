/*
 * Reads and writes GiftLevel, a level plus a description, as a JSON object. The level goes through
 * Moshi's adapter for the Level enum, the description through a nullable string adapter, and
 * unknown keys are skipped. After reading, a two-bit mask tells whether both keys appeared. That
 * mask selects either the plain constructor or a reflected default-argument constructor, which is
 * looked up once and cached.
 */
package sellatec.core.network.api.gifts.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import sellatec.core.network.api.gifts.models.response.GiftsLevelsResponse.GiftLevel
import sellatec.core.network.api.gifts.models.response.GiftsLevelsResponse.Level

public class GiftsLevelsResponse_GiftLevelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GiftLevel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("level", "description")

  private val levelAdapter: JsonAdapter<Level?> = moshi.adapter(GiftsLevelsResponse.Level::class.java,
      emptySet(), "level")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "description")

  @Volatile
  private var constructorRef: Constructor<GiftLevel>? = null

  public override fun fromJson(reader: JsonReader): GiftLevel {
    var level: Level? = null
    var description: String? = null
    // Bit 0 tracks level and bit 1 tracks description; a bit left set means that key never
    // appeared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          level = levelAdapter.fromJson(reader)
          @Suppress("USELESS_CAST") mask0 = mask0 and (0x00000001.inv() as Int)
        }
        1 -> {
          description = stringAdapter.fromJson(reader)
          @Suppress("USELESS_CAST") mask0 = mask0 and (0x00000002.inv() as Int)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc has bits 0 and 1 clear, so both keys were read. With only level present, mask0 is
    // 0xfffffffe, the reflected path runs, and description takes its default.
    if (mask0 == 0xfffffffc.toInt()) {
      return GiftLevel(
          level = level,
          description = description
      )
    }
    // These parameter types must match GiftLevel's default-argument constructor in order (Level,
    // String, the int mask, then the marker); any mismatch makes getDeclaredConstructor throw.
    val localConstructor: Constructor<GiftLevel> = this.constructorRef ?:
        GiftLevel::class.java.getDeclaredConstructor(Level::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
        it }
    return localConstructor.newInstance(
        level,
        description,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value: GiftLevel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are written every time in options order, whatever their values.
    writer.beginObject()
    writer.name("level")
    levelAdapter.toJson(writer, value.level)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.endObject()
  }

  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("GiftsLevelsResponse.GiftLevel").append(')')
  }
}
