/*
 * Converts AppVersionBody to and from a JSON object with two required string members, platform and
 * version. Reading matches names against the prepared options and skips unknown members. It
 * rejects both explicit nulls and absent keys. Writing emits both keys in a fixed order.
 */
package sellatec.core.network.api.common.version.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppVersionBodyJsonAdapter(moshi: Moshi) : JsonAdapter<AppVersionBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("platform", "version")

  /**
   * One String adapter serves both properties, and it can still return null for a JSON null, hence
   * the null checks below.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "platformService")

  public override fun fromJson(reader: JsonReader): AppVersionBody? {
    var platformService: String? = null
    var version: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        0 -> platformService = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platformService",
            "platform", reader)
        1 -> version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version", reader)
      }
    }
    reader.endObject()
    return AppVersionBody(
        platformService = platformService ?: throw Util.missingProperty("platformService", "platform", reader),
        version = version ?: throw Util.missingProperty("version", "version", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: AppVersionBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("platform")
    stringAdapter.toJson(writer, value.platformService)
    writer.name("version")
    stringAdapter.toJson(writer, value.version)
    writer.endObject()
  }

  /**
   * Capacity 36 is the exact length: 21 for the prefix, 14 for AppVersionBody and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("AppVersionBody").append(')') }
}
