/*
 * Converts DescriptionWithImage to and from a JSON object with keys descriptionContent and
 * descriptionType. fromJson fills two locals and a bit mask. Both class defaults are null, so the
 * defaults-constructor path produces the same values the untouched null locals would hold.
 */
package sellatec.core.network.api.promo.models.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class DescriptionWithImageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DescriptionWithImage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("descriptionContent",
      "descriptionType")

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "descriptionContent")

  @Volatile
  private var constructorRef: Constructor<DescriptionWithImage>? = null

  /**
   * 42 = 21 for "GeneratedJsonAdapter(" + 20 for "DescriptionWithImage" + 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("DescriptionWithImage").append(')')
  }

  override fun fromJson(reader: JsonReader): DescriptionWithImage {
    var descriptionContent: String? = null
    var descriptionType: String? = null
    // Each bit still set marks a field that was absent and takes its default value
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 or 1 follows the order in options; unknown keys give -1 and are skipped together
      // with their values, so extra fields do not fail parsing.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          descriptionContent = stringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          descriptionType = stringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // -4 means both bits were cleared. An object with only descriptionType ends with mask0 at -3,
    // so the defaults constructor supplies descriptionContent.
    return if (mask0 == -4) {
      DescriptionWithImage(
        descriptionContent = descriptionContent,
        descriptionType = descriptionType
      )
    } else {
      // Found by reflection on the first incomplete object and stored in the volatile field for
      // later reads.
      val localConstructor: Constructor<DescriptionWithImage> = this.constructorRef ?:
          DescriptionWithImage::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
      localConstructor.newInstance(
          descriptionContent,
          descriptionType,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws instead of writing null; wrap this adapter with nullSafe() when null must
   * be written.
   */
  override fun toJson(writer: JsonWriter, value: DescriptionWithImage?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("descriptionContent")
    stringAdapter.toJson(writer, value.descriptionContent)

    writer.name("descriptionType")
    stringAdapter.toJson(writer, value.descriptionType)

    writer.endObject()
  }
}
