/*
 * Converts FuelRate to and from a JSON object with two keys. fromJson reads rate and
 * remainingToNextLevel in any order and skips unknown keys. It throws if either key is null or
 * absent. toJson always writes both keys, rate first.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FuelRateJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FuelRate>() {
  /**
   * Index 0 is rate and 1 is remainingToNextLevel, matching the when branches below.
   */
  public val options: JsonReader.Options = JsonReader.Options.of("rate", "remainingToNextLevel")

  public val rateAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType, emptySet(),
      "rate")

  public val remainingToNextLevelAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "remainingToNextLevel")

  public override fun fromJson(reader: JsonReader): FuelRate {
    var rate: Float? = null
    var remainingToNextLevel: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An unlisted key yields -1 and is skipped along with its value. A duplicate listed key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          rate = rateAdapter.fromJson(reader)
          if (rate == null) {
            throw Util.unexpectedNull("rate", "rate", reader)
          }
        }
        1 -> {
          remainingToNextLevel = remainingToNextLevelAdapter.fromJson(reader)
          if (remainingToNextLevel == null) {
            throw Util.unexpectedNull("remainingToNextLevel", "remainingToNextLevel", reader)
          }
        }
        else -> Unit
      }
    }
    reader.endObject()
    // Absence is checked only after the object closes, so the order of keys in the input does not
    // matter.
    return FuelRate(
      rate = rate ?: throw Util.missingProperty("rate", "rate", reader),
      remainingToNextLevel = remainingToNextLevel ?:
          throw Util.missingProperty("remainingToNextLevel", "remainingToNextLevel", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FuelRate?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rate")
    rateAdapter.toJson(writer, value_.rate)
    writer.name("remainingToNextLevel")
    remainingToNextLevelAdapter.toJson(writer, value_.remainingToNextLevel)
    writer.endObject()
  }

  /**
   * 30 fits exactly: 21 characters for GeneratedJsonAdapter(, 8 for FuelRate and 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("FuelRate").append(')') }
}
