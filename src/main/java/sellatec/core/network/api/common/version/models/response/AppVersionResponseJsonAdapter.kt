/*
 * Reads and writes AppVersionResponse as a JSON object keyed updateRequired, skipAvailable and
 * url. Only updateRequired is mandatory. The loop fills three locals and skips unknown names.
 * After endObject, a missing updateRequired throws, while the two optional fields stay null.
 */
package sellatec.core.network.api.common.version.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppVersionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AppVersionResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("updateRequired", "skipAvailable",
      "url")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "updateRequired")

  /**
   * Uses the boxed Boolean type so that a JSON null in skipAvailable reads as null instead of
   * failing.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "skipAvailable")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")

  public override fun fromJson(reader: JsonReader): AppVersionResponse? {
    var updateRequired: Boolean? = null
    var skipAvailable: Boolean? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null for updateRequired fails the read here, while an absent key fails later
        // at construction.
        0 -> updateRequired = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateRequired",
            "updateRequired", reader)
        1 -> skipAvailable = nullableBooleanAdapter.fromJson(reader)
        2 -> url = stringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Example: {"updateRequired":true} yields updateRequired=true, skipAvailable=null and
    // url=null.
    return AppVersionResponse(
        updateRequired = updateRequired ?: throw Util.missingProperty("updateRequired", "updateRequired", reader),
        skipAvailable = skipAvailable,
        url = url
    )
  }

  /**
   * Every field name is written, including null ones, and whether a null member appears in the
   * output depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value: AppVersionResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("updateRequired")
    booleanAdapter.toJson(writer, value.updateRequired)
    writer.name("skipAvailable")
    nullableBooleanAdapter.toJson(writer, value.skipAvailable)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("AppVersionResponse").append(')') }
}
