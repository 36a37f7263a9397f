/*
 * Converts QrResponse to and from JSON with Moshi's streaming reader and writer, using one String
 * adapter for both fields. Parsing accepts keys in any order and skips unknown ones. It fails on a
 * null value, or on a field still missing when the object closes. Writing emits hash and then
 * expirationDate.
 */
package sellatec.core.network.api.qr.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class QrResponseJsonAdapter(moshi: Moshi) : JsonAdapter<QrResponse>() {
  /**
   * 32 = 21 for the prefix + 10 for QrResponse + 1 for ')'.
   */
  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("QrResponse").append(')') }

  public val options: JsonReader.Options = JsonReader.Options.of("hash", "expirationDate")

  public val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "hash")

  public override fun fromJson(reader: JsonReader): QrResponse {
    var hash: String? = null
    var expirationDate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: {"hash":"h","extra":1} sets hash at index 0 and skips extra at -1. It then fails
      // at construction because expirationDate is missing.
      when (reader.selectName(options)) {
        0 -> hash = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("hash", "hash", reader)
        1 -> expirationDate = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("expirationDate", "expirationDate", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return QrResponse(
        hash = hash ?: throw Util.missingProperty("hash", "hash", reader),
        expirationDate = expirationDate ?: throw Util.missingProperty("expirationDate", "expirationDate", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: QrResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hash")
    stringAdapter.toJson(writer, value_.hash)
    writer.name("expirationDate")
    stringAdapter.toJson(writer, value_.expirationDate)
    writer.endObject()
  }
}
