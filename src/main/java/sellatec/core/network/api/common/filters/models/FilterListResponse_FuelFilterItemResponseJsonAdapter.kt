package sellatec.core.network.api.common.filters.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FilterListResponse_FuelFilterItemResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FilterListResponse.FuelFilterItemResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "hidden")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * The boxed Boolean type keeps the value nullable, so a JSON null for "hidden" can be passed on
   * as null rather than a primitive.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "hidden")

  @Volatile
  private var constructorRef:
      Constructor<FilterListResponse.FuelFilterItemResponse>? = null

  public override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("FilterListResponse.FuelFilterItemResponse").append(')')
      }

  public override fun fromJson(reader: JsonReader): FilterListResponse.FuelFilterItemResponse {
    var id: String? = null
    var name: String? = null
    var hidden: Boolean? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          // An explicit null still clears bit 2, so "hidden": null yields null, not the class
          // default.
          hidden = booleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
      }
    }
    reader.endObject()
    // 7.inv() is -8, with bits 0 to 2 cleared. A JSON object with only "id" and "name" leaves
    // mask0 at -4, bit 2 set, so hidden takes its default.
    return if (mask0 == 7.inv()) {
      FilterListResponse.FuelFilterItemResponse(
          id = id,
          name = name,
          hidden = hidden
      )
    }
    else {
      val localConstructor: Constructor<FilterListResponse.FuelFilterItemResponse> =
          this.constructorRef ?:
          FilterListResponse.FuelFilterItemResponse::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          id,
          name,
          hidden,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter,
      value: FilterListResponse.FuelFilterItemResponse?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("hidden")
    booleanAdapter.toJson(writer, value.hidden)
    writer.endObject()
  }
}
