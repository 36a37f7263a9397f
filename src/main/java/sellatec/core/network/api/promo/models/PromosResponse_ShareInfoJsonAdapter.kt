/*
 * Reads and writes PromosResponse.ShareInfo as a two-key JSON object, following the same pattern
 * as the Promo adapter. Keys are matched by their index in options, each key seen clears a bit in
 * mask0, and an incomplete object is built through a reflected defaults constructor cached in
 * constructorRef. Both keys share one String? delegate.
 */
package sellatec.core.network.api.promo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class PromosResponse_ShareInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PromosResponse.ShareInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("buttonText", "shareUrl")

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "buttonText")

  @Volatile
  private var constructorRef: Constructor<PromosResponse.ShareInfo>? = null

  /**
   * 46 = 21 for "GeneratedJsonAdapter(" + 24 for "PromosResponse.ShareInfo" + 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("PromosResponse.ShareInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): PromosResponse.ShareInfo {
    var buttonText: String? = null
    var shareUrl: String? = null
    // Each bit still set marks a field that was absent and takes its default value
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it
          reader.skipName()
          // Skipping both the unknown name and its value keeps the reader positioned at the next
          // key.
          reader.skipValue()
        }

        0 -> {
          buttonText = stringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          shareUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // -4 is -1 with bits 0 and 1 cleared, so both keys were read; with only shareUrl present the
    // mask is -3 and buttonText takes its default.
    return if (mask0 == -4) {
      PromosResponse.ShareInfo(
        buttonText = buttonText,
        shareUrl = shareUrl
      )
    } else {
      // The parameters are the two String properties, then the int mask and the marker class; the
      // lookup runs on the first incomplete object, and later reads reuse constructorRef.
      val localConstructor: Constructor<PromosResponse.ShareInfo> = this.constructorRef ?:
          PromosResponse.ShareInfo::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          buttonText,
          shareUrl,
          mask0,
          null
      )
    }
  }

  /**
   * Throws on a null ShareInfo; otherwise writes buttonText, then shareUrl.
   */
  override fun toJson(writer: JsonWriter, value: PromosResponse.ShareInfo?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("buttonText")
    stringAdapter.toJson(writer, value.buttonText)

    writer.name("shareUrl")
    stringAdapter.toJson(writer, value.shareUrl)

    writer.endObject()
  }
}
