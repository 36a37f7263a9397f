package sellatec.core.network.api.common.filters.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FilterListResponse_Service_TagJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FilterListResponse.Service.Tag>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "tag")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  @Volatile
  private var constructorRef:
      Constructor<FilterListResponse.Service.Tag>? = null

  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("FilterListResponse.Service.Tag").append(')') }

  public override fun fromJson(reader: JsonReader): FilterListResponse.Service.Tag {
    var title: String? = null
    var tag: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Members not in options are skipped, name and value alike, so extra fields in the
          // object do not fail the parse.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A repeated key overwrites the earlier value; its bit is already cleared, so the mask
          // is unaffected.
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
    return if (mask0 == 3.inv()) {
      FilterListResponse.Service.Tag(
          title = title,
          tag = tag
      )
    }
    else {
      val localConstructor: Constructor<FilterListResponse.Service.Tag> =
          this.constructorRef ?:
          FilterListResponse.Service.Tag::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the declared constructor: the two fields, then the mask whose set bits
      // name the defaulted parameters, then null for the marker slot.
      localConstructor.newInstance(
          title,
          tag,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: FilterListResponse.Service.Tag?): Unit {
    // Null is refused here; wrapping the adapter with nullSafe() is what lets a null value be
    // written.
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
