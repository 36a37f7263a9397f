package sellatec.core.network.api.common.filters.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FilterListResponse_ServiceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FilterListResponse.Service>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "icon", "tags")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Built from the parameterized type List<FilterListResponse.Service.Tag>, so each array element
   * is read and written by the adapter Moshi supplies for that element type.
   */
  private val listOfTagAdapter: JsonAdapter<List<FilterListResponse.Service.Tag>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      FilterListResponse.Service.Tag::class.java), emptySet(),
      "tags")

  @Volatile
  private var constructorRef: Constructor<FilterListResponse.Service>? =
      null

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("FilterListResponse.Service").append(')') }

  public override fun fromJson(reader: JsonReader): FilterListResponse.Service {
    var title: String? = null
    var icon: String? = null
    var tags: List<FilterListResponse.Service.Tag>? = null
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
          icon = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          tags = listOfTagAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
      }
    }
    reader.endObject()
    // The primary constructor runs only when all three bits are cleared (mask0 == -8). If only
    // title and icon arrive, mask0 is -4 and the reflective path gives tags its default.
    return if (mask0 == 7.inv()) {
      FilterListResponse.Service(
          title = title,
          icon = icon,
          tags = tags
      )
    }
    else {
      // The list parameter is looked up by its raw List class because the element type is erased
      // at runtime; the Int mask and the marker follow the three fields.
      val localConstructor: Constructor<FilterListResponse.Service> =
          this.constructorRef ?:
          FilterListResponse.Service::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          title,
          icon,
          tags,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: FilterListResponse.Service?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("icon")
    stringAdapter.toJson(writer, value.icon)
    writer.name("tags")
    listOfTagAdapter.toJson(writer, value.tags)
    writer.endObject()
  }
}
