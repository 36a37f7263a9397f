/*
 * Reads and writes TagOption as JSON, with one string adapter shared by title and tag. Decoding
 * records the keys it meets in a bit mask. When both keys arrived, the object is built with the
 * plain constructor; otherwise the mask goes to the reflected defaults constructor, which is
 * cached in constructorRef after the first lookup.
 */
package sellatec.core.network.api.common.stations.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import sellatec.core.network.api.common.stations.models.StationsNetwork.AzsOption.TagOption

public class StationsNetwork_AzsOption_TagOptionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TagOption>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "tag")

  private val titleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

  @Volatile
  private var constructorRef: Constructor<TagOption>? = null

  override fun fromJson(reader: JsonReader): TagOption? {
    var title: String? = null
    var tag: String? = null
    // Bit 0 stands for title and bit 1 for tag, and a set bit means that key has not been read
    // yet.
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
          tag = titleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // The value 0xfffffffc means both low bits are cleared. For example, {"tag":"x"} clears only
    // bit 1 and leaves 0xfffffffe, so the reflective path runs, and the set bit 0 makes title take
    // its default.
    if (mask0 == 0xfffffffc.toInt()) {
      return TagOption(
          title = title,
          tag = tag
      )
    }
    val localConstructorRef = constructorRef
    // The parameter list is the two strings followed by the mask int and the marker type, which is
    // how the Kotlin defaults constructor is shaped. Changing the class's properties means this
    // signature has to match again.
    val constructor = localConstructorRef ?: TagOption::class.java.getDeclaredConstructor(
        String::class.java,
        String::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
    ).also { constructorRef = it }
    return constructor.newInstance(
        title,
        tag,
        mask0,
        null
    )
  }

  /**
   * A null value throws instead of writing JSON null. Both names are always emitted, even when
   * their values are null.
   */
  override fun toJson(writer: JsonWriter, value_: TagOption?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    titleAdapter.toJson(writer, value_.title)
    writer.name("tag")
    titleAdapter.toJson(writer, value_.tag)
    writer.endObject()
  }

  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("StationsNetwork.AzsOption.TagOption").append(')') }
}
