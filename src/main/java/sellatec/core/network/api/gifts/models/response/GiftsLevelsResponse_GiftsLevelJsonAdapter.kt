/*
 * Reads and writes GiftsLevel, one entry of the levels list, as a JSON object with eight known
 * keys. Each key is decoded by the adapter for its type: a nested GiftLevel, a boxed Boolean, a
 * boxed Int, or one string adapter shared by the five text fields. Each key read clears its own
 * bit in an eight-bit mask. If every bit is cleared, the primary constructor is called. Otherwise
 * a reflected default-argument constructor, cached after the first lookup, fills the absent
 * properties with their defaults.
 */
package sellatec.core.network.api.gifts.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import sellatec.core.network.api.gifts.models.response.GiftsLevelsResponse.GiftLevel
import sellatec.core.network.api.gifts.models.response.GiftsLevelsResponse.GiftsLevel

public class GiftsLevelsResponse_GiftsLevelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GiftsLevel>() {
  /**
   * The position of each name here is the index selectName returns, so this order must match the
   * when branches and the mask bits below.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("cardLevel", "isActive", "endDate", "description", "statusInfoTitle",
      "statusInfoContent", "statusText", "status")

  /**
   * Values under cardLevel are decoded by this adapter into the giftLevel property.
   */
  private val giftLevelAdapter: JsonAdapter<GiftLevel?> = moshi.adapter(GiftLevel::class.java,
      emptySet(), "giftLevel")

  /**
   * The boxed Boolean type lets the adapter yield null for isActive instead of forcing a
   * primitive.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isActive")

  /**
   * Shared by endDate, description, statusInfoTitle, statusInfoContent and statusText.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "endDate")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "status")

  @Volatile
  private var constructorRef: Constructor<GiftsLevel>? = null

  public override fun fromJson(reader: JsonReader): GiftsLevel {
    var giftLevel: GiftLevel? = null
    var isActive: Boolean? = null
    var endDate: String? = null
    var description: String? = null
    var statusInfoTitle: String? = null
    var statusInfoContent: String? = null
    var statusText: String? = null
    var status: Int? = null
    // Bits 0 to 7 follow the options order, from cardLevel at bit 0 to status at bit 7; a set bit
    // marks a key that was never read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Even a JSON null clears the bit, since presence is what the mask records, not whether
          // the value is null.
          giftLevel = giftLevelAdapter.fromJson(reader)
          @Suppress("USELESS_CAST") mask0 = mask0 and (0x00000001.inv() as Int)
        }
        1 -> {
          isActive = booleanAdapter.fromJson(reader)
          @Suppress("USELESS_CAST") mask0 = mask0 and (0x00000002.inv() as Int)
        }
        2 -> {
          endDate = stringAdapter.fromJson(reader)
          @Suppress("USELESS_CAST") mask0 = mask0 and (0x00000004.inv() as Int)
        }
        3 -> {
          description = stringAdapter.fromJson(reader)
          @Suppress("USELESS_CAST") mask0 = mask0 and (0x00000008.inv() as Int)
        }
        4 -> {
          statusInfoTitle = stringAdapter.fromJson(reader)
          @Suppress("USELESS_CAST") mask0 = mask0 and (0x00000010.inv() as Int)
        }
        5 -> {
          statusInfoContent = stringAdapter.fromJson(reader)
          @Suppress("USELESS_CAST") mask0 = mask0 and (0x00000020.inv() as Int)
        }
        6 -> {
          statusText = stringAdapter.fromJson(reader)
          @Suppress("USELESS_CAST") mask0 = mask0 and (0x00000040.inv() as Int)
        }
        7 -> {
          status = intAdapter.fromJson(reader)
          @Suppress("USELESS_CAST") mask0 = mask0 and (0x00000080.inv() as Int)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff00 has the low eight bits clear, meaning all eight keys were read. If only status is
    // missing, mask0 is 0xffffff80 and the reflected constructor supplies status's default.
    if (mask0 == 0xffffff00.toInt()) {
      return GiftsLevel(
          giftLevel = giftLevel,
          isActive = isActive,
          endDate = endDate,
          description = description,
          statusInfoTitle = statusInfoTitle,
          statusInfoContent = statusInfoContent,
          statusText = statusText,
          status = status
      )
    }
    // The eight property types come first and must match the declared property types; status is
    // the boxed Int, while the int mask that follows is primitive. The marker type comes last.
    val localConstructor: Constructor<GiftsLevel> = this.constructorRef ?:
        GiftsLevel::class.java.getDeclaredConstructor(GiftLevel::class.java, Boolean::class.javaObjectType,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments follow the same order as the looked-up parameter types, so reordering either list
    // breaks the call.
    return localConstructor.newInstance(
        giftLevel,
        isActive,
        endDate,
        description,
        statusInfoTitle,
        statusInfoContent,
        statusText,
        status,
        mask0,
        null
    )
  }

  /**
   * All eight keys are always written in options order, and giftLevel goes out under the name
   * cardLevel.
   */
  public override fun toJson(writer: JsonWriter, value: GiftsLevel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cardLevel")
    giftLevelAdapter.toJson(writer, value.giftLevel)
    writer.name("isActive")
    booleanAdapter.toJson(writer, value.isActive)
    writer.name("endDate")
    stringAdapter.toJson(writer, value.endDate)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("statusInfoTitle")
    stringAdapter.toJson(writer, value.statusInfoTitle)
    writer.name("statusInfoContent")
    stringAdapter.toJson(writer, value.statusInfoContent)
    writer.name("statusText")
    stringAdapter.toJson(writer, value.statusText)
    writer.name("status")
    intAdapter.toJson(writer, value.status)
    writer.endObject()
  }

  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("GiftsLevelsResponse.GiftsLevel").append(')')
  }
}
