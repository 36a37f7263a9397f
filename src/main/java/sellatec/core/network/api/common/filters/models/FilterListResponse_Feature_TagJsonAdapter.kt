/*
 * Converts between FilterListResponse.Feature.Tag and a JSON object with optional "title" and
 * "tag" strings. fromJson records in a bit mask which members it met. When both arrived it calls
 * the primary constructor; otherwise it uses a cached reflective constructor that lets the class
 * supply defaults for the missing ones. toJson writes both members back in a fixed order.
 */
package sellatec.core.network.api.common.filters.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FilterListResponse_Feature_TagJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FilterListResponse.Feature.Tag>() {
  /**
   * selectName returns the position in this list, so 0 is "title" and 1 is "tag"; the when
   * branches in fromJson rely on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "tag")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  @Volatile
  private var constructorRef:
      Constructor<FilterListResponse.Feature.Tag>? = null

  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("FilterListResponse.Feature.Tag").append(')') }

  public override fun fromJson(reader: JsonReader): FilterListResponse.Feature.Tag {
    var title: String? = null
    var tag: String? = null
    // Every bit starts set, and reading a member clears its bit, so a bit still set at the end
    // marks a member absent from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          title = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          tag = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
      }
    }
    reader.endObject()
    // 3.inv() is -4, with both low bits cleared. If only "title" came, mask0 is -2, bit 1 stays
    // set and the defaults constructor gives tag its declared default.
    return if (mask0 == 3.inv()) {
      FilterListResponse.Feature.Tag(
          title = title,
          tag = tag
      )
    }
    else {
      val localConstructor: Constructor<FilterListResponse.Feature.Tag> =
          this.constructorRef ?:
          FilterListResponse.Feature.Tag::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          title,
          tag,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: FilterListResponse.Feature.Tag?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("tag")
    stringAdapter.toJson(writer, value.tag)
    writer.endObject()
  }
}
