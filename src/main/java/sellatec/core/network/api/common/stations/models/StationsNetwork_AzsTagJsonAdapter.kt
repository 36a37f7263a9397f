/*
 * Reads and writes AzsTag as JSON, and all three of its string properties go through the single
 * string adapter. A bit mask tracks which of "tag", "name" and "icon" appeared. A complete object
 * uses the plain constructor, and a partial one uses the reflected defaults constructor, looked up
 * once and kept in the Volatile field.
 */
package sellatec.core.network.api.common.stations.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import sellatec.core.network.api.common.stations.models.StationsNetwork.AzsTag

public class StationsNetwork_AzsTagJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AzsTag>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tag", "name", "icon")

  private val tagAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "tag")

  @Volatile
  private var constructorRef: Constructor<AzsTag>? = null

  override fun fromJson(reader: JsonReader): AzsTag? {
    var tag: String? = null
    var name: String? = null
    var icon: String? = null
    // Bits 0, 1 and 2 stand for tag, name and icon, and each read clears its own bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys outside the three options come back as -1 and are dropped along with their
          // values.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          tag = tagAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = tagAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          icon = tagAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // For example, {"tag":"x","icon":"y"} clears bits 0 and 2, which leaves 0xfffffffa. That value
    // is not 0xfffffff8, so the reflective path runs and name takes its default from the still-set
    // bit 1.
    if (mask0 == 0xfffffff8.toInt()) {
      return AzsTag(
          tag = tag,
          name = name,
          icon = icon
      )
    }
    val localConstructorRef = constructorRef
    val constructor = localConstructorRef ?: AzsTag::class.java.getDeclaredConstructor(
        String::class.java,
        String::class.java,
        String::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
    ).also { constructorRef = it }
    return constructor.newInstance(
        tag,
        name,
        icon,
        mask0,
        null
    )
  }

  /**
   * Throws on a null value, and otherwise writes the three names in a fixed order whatever order
   * they had when read.
   */
  override fun toJson(writer: JsonWriter, value_: AzsTag?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tag")
    tagAdapter.toJson(writer, value_.tag)
    writer.name("name")
    tagAdapter.toJson(writer, value_.name)
    writer.name("icon")
    tagAdapter.toJson(writer, value_.icon)
    writer.endObject()
  }

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("StationsNetwork.AzsTag").append(')') }
}
