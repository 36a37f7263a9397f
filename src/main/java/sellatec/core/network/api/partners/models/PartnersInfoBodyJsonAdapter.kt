/*
 * Converts PartnersInfoBody to and from JSON with Moshi. fromJson reads the partnerId key and
 * ignores every other key. It throws unexpectedNull for an explicit null, or missingProperty when
 * the key never appears. toJson writes partnerId alone.
 */
package sellatec.core.network.api.partners.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

@Suppress("DEPRECATION", "ktlint:standard:max-line-length")
class PartnersInfoBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PartnersInfoBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("partnerId")

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(
      String::class.java,
      emptySet<Annotation>(),
      "partnerId",
    )

  override fun fromJson(reader: JsonReader): PartnersInfoBody {
    var partnerId: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A repeated partnerId key overwrites the earlier value, so the last one wins.
        0 -> partnerId =
          this.stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("partnerId", "partnerId", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PartnersInfoBody(
      partnerId
        ?: throw Util.missingProperty("partnerId", "partnerId", reader),
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value: PartnersInfoBody?,
  ) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("partnerId")
    this.stringAdapter.toJson(writer, value.partnerId)
    writer.endObject()
  }

  /**
   * Capacity 38 is the exact length: 21 for the prefix, 16 for PartnersInfoBody and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String =
    buildString(38) {
      append("GeneratedJsonAdapter(")
      append("PartnersInfoBody")
      append(')')
    }
}
