/*
 * Reads and writes TimePeriod as a JSON object whose startDate and endDate strings are left
 * unparsed. fromJson tracks the keys it has seen in mask0 and falls back to a cached, reflected
 * defaults constructor when either key is missing; toJson always passes both keys to the writer.
 */
package sellatec.core.network.api.promo.models.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class TimePeriodJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TimePeriod>() {
  private val options: JsonReader.Options = JsonReader.Options.of("startDate", "endDate")

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "startDate")

  @Volatile
  private var constructorRef: Constructor<TimePeriod>? = null

  /**
   * 32 = 21 for "GeneratedJsonAdapter(" + 10 for "TimePeriod" + 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("TimePeriod").append(')')
  }

  override fun fromJson(reader: JsonReader): TimePeriod {
    var startDate: String? = null
    var endDate: String? = null
    // Each bit still set marks a field that was absent and takes its default value
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it
          reader.skipName()
          // Skipping the name and then its value keeps the reader positioned at the next key.
          reader.skipValue()
        }

        0 -> {
          startDate = stringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          endDate = stringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // Reading both keys gives -1 & ~1 & ~2 = -4; an empty object keeps mask0 at -1, and both dates
    // fall back to their null defaults.
    return if (mask0 == -4) {
      TimePeriod(
        startDate = startDate,
        endDate = endDate
      )
    } else {
      // Resolved once, then reused from constructorRef.
      val localConstructor: Constructor<TimePeriod> = this.constructorRef ?:
          TimePeriod::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          startDate,
          endDate,
          mask0,
          null
      )
    }
  }

  /**
   * Throws on null input; wrap the adapter in nullSafe() to write JSON null.
   */
  override fun toJson(writer: JsonWriter, value: TimePeriod?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("startDate")
    stringAdapter.toJson(writer, value.startDate)

    writer.name("endDate")
    stringAdapter.toJson(writer, value.endDate)

    writer.endObject()
  }
}
