/*
 * Reads and writes AzsOption as JSON, using one string adapter for both title and icon and a list
 * adapter for the nested TagOption entries. While reading, a bit mask records which of the three
 * keys were seen. If all three were seen, the object is built directly; otherwise it goes through
 * the reflected defaults constructor cached in constructorRef.
 */
package sellatec.core.network.api.common.stations.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import sellatec.core.network.api.common.stations.models.StationsNetwork.AzsOption
import sellatec.core.network.api.common.stations.models.StationsNetwork.AzsOption.TagOption

public class StationsNetwork_AzsOptionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AzsOption>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "icon", "tags")

  private val titleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

  private val tagsAdapter: JsonAdapter<List<TagOption>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TagOption::class.java), emptySet(), "tags")

  @Volatile
  private var constructorRef: Constructor<AzsOption>? = null

  override fun fromJson(reader: JsonReader): AzsOption? {
    var title: String? = null
    var icon: String? = null
    var tags: List<TagOption>? = null
    // Bits 0, 1 and 2 stand for title, icon and tags. Reading a key clears its bit, and a repeated
    // key simply overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          title = titleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          icon = titleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          tags = tagsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // The value 0xfffffff8 means the low three bits are clear, so every key appeared. For example,
    // JSON holding only title leaves the mask at 0xfffffffe, and the reflective call then receives
    // that mask, where the set bits 1 and 2 make icon and tags take their defaults.
    if (mask0 == 0xfffffff8.toInt()) {
      return AzsOption(
          title = title,
          icon = icon,
          tags = tags
      )
    }
    val localConstructorRef = constructorRef
    // The lookup runs only until constructorRef is filled, and Volatile makes the cached value
    // visible to other threads. Two threads racing here both find the same constructor.
    val constructor = localConstructorRef ?: AzsOption::class.java.getDeclaredConstructor(
        String::class.java,
        String::class.java,
        List::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
    ).also { constructorRef = it }
    return constructor.newInstance(
        title,
        icon,
        tags,
        mask0,
        null
    )
  }

  /**
   * A null value throws, so nullable fields holding this type need the nullSafe wrapper. All three
   * names are always written, and whether null values appear in the output depends on the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: AzsOption?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    titleAdapter.toJson(writer, value_.title)
    writer.name("icon")
    titleAdapter.toJson(writer, value_.icon)
    writer.name("tags")
    tagsAdapter.toJson(writer, value_.tags)
    writer.endObject()
  }

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("StationsNetwork.AzsOption").append(')') }
}
