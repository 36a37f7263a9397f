/*
 * Moshi adapter for ParticipationInfo. It reads a JSON object with keys buttonText and
 * informationText in any order and writes them back in that order. Unknown keys are skipped. A bit
 * mask built during each read decides whether to call the constructor directly or to use the
 * reflected defaults constructor kept in constructorRef.
 */
package sellatec.core.network.api.promo.models.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ParticipationInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ParticipationInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("buttonText", "informationText")

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "buttonText")

  @Volatile
  private var constructorRef: Constructor<ParticipationInfo>? = null

  /**
   * 39 = 21 for "GeneratedJsonAdapter(" + 17 for "ParticipationInfo" + 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ParticipationInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): ParticipationInfo {
    var buttonText: String? = null
    var informationText: String? = null
    // Each bit still set marks a field that was absent and takes its default value
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          buttonText = stringAdapter.fromJson(reader)
          // Clearing bit 1 marks buttonText as supplied, even when its JSON value is null.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          informationText = stringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // -4 means both keys were seen. Example: an object holding only informationText ends with
    // mask0 at -3, which routes the read to the defaults constructor.
    return if (mask0 == -4) {
      ParticipationInfo(
        buttonText = buttonText,
        informationText = informationText
      )
    } else {
      // The signature is two Strings, the int mask, then the marker class, matching the defaults
      // constructor of ParticipationInfo.
      val localConstructor: Constructor<ParticipationInfo> = this.constructorRef ?:
          ParticipationInfo::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          buttonText,
          informationText,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ParticipationInfo?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("buttonText")
    stringAdapter.toJson(writer, value.buttonText)

    writer.name("informationText")
    stringAdapter.toJson(writer, value.informationText)

    writer.endObject()
  }
}
