/*
 * Reads and writes the generic Response envelope, delegating the result member to an adapter
 * chosen from the single type argument in types. All three members are optional, so even {}
 * parses, as Response(null, null, null), which toApiResult then maps to ServiceError(-1, "").
 */
package sellatec.core.network.api.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

class ResponseJsonAdapter<T>(moshi: Moshi, types: Array<out Type>) : JsonAdapter<Response<T>>() {
  init {
    // Exactly one type argument is required: for Response<AppVersionResponse>, types holds
    // AppVersionResponse, and resultAdapter resolves to that type's adapter.
    require(types.size == 1) {
        "TypeVariable mismatch: Expecting ${1} type for generic type variables [${"T"}], but " +
            "received ${types.size}" }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("result", "errorCode",
      "errorMessage")

  private val resultAdapter: JsonAdapter<T?> = moshi.adapter(types[0], emptySet(), "result")

  /**
   * The boxed Integer type lets a JSON null errorCode read as null.
   */
  private val errorCodeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "errorCode")

  private val errorMessageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "errorMessage")

  public override fun fromJson(reader: JsonReader): Response<T>? {
    // The result is held as Any? while reading and cast unchecked to T? when the Response is
    // built.
    var result: Any? = null
    var errorCode: Int? = null
    var errorMessage: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> result = resultAdapter.fromJson(reader)
        1 -> errorCode = errorCodeAdapter.fromJson(reader)
        2 -> errorMessage = errorMessageAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return Response(
        result = result as T?,
        errorCode = errorCode,
        errorMessage = errorMessage
    )
  }

  public override fun toJson(writer: JsonWriter, value: Response<T>?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    resultAdapter.toJson(writer, value.result)
    writer.name("errorCode")
    errorCodeAdapter.toJson(writer, value.errorCode)
    writer.name("errorMessage")
    errorMessageAdapter.toJson(writer, value.errorMessage)
    writer.endObject()
  }

  /**
   * 30 = 21 prefix characters + 8 for Response + 1 closing parenthesis.
   */
  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Response").append(')') }
}
