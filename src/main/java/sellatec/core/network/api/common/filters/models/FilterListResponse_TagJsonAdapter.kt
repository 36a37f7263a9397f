package sellatec.core.network.api.common.filters.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FilterListResponse_TagJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FilterListResponse.Tag>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "tag", "icon")

  /**
   * One String adapter serves all three members; "name" is only the field label passed to Moshi
   * for the lookup.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  @Volatile
  private var constructorRef: Constructor<FilterListResponse.Tag>? =
      null

  /**
   * 44 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 22 for the class name
   * and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("FilterListResponse.Tag").append(')') }

  public override fun fromJson(reader: JsonReader): FilterListResponse.Tag {
    var name: String? = null
    var tag: String? = null
    var icon: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          tag = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          icon = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
      }
    }
    reader.endObject()
    // -8 means bits 0, 1 and 2 are all cleared. An object like {"name":"x"} ends at -2 and takes
    // the reflective path, so tag and icon get their defaults.
    return if (mask0 == 7.inv()) {
      FilterListResponse.Tag(
          name = name,
          tag = tag,
          icon = icon
      )
    }
    else {
      val localConstructor: Constructor<FilterListResponse.Tag> =
          this.constructorRef ?:
          FilterListResponse.Tag::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          name,
          tag,
          icon,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: FilterListResponse.Tag?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("tag")
    stringAdapter.toJson(writer, value.tag)
    writer.name("icon")
    stringAdapter.toJson(writer, value.icon)
    writer.endObject()
  }
}
