/*
 * Converts FuelRateInfo to and from JSON objects. fromJson collects the three keys in any order
 * and ignores unknown ones. It builds the object only once all three were present and non-null.
 * toJson writes the keys in a fixed order. The child adapters are fetched from Moshi once, in the
 * constructor, and then reused.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FuelRateInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FuelRateInfo>() {
  /**
   * Indexes 0 to 2 here must match the when branches in fromJson.
   */
  public val options: JsonReader.Options = JsonReader.Options.of("rate", "currentAmount",
      "remainingToNextLevel")

  public val rateAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType, emptySet(),
      "rate")

  /**
   * Shared by currentAmount and remainingToNextLevel, which are both Long.
   */
  public val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "currentAmount")

  public override fun fromJson(reader: JsonReader): FuelRateInfo {
    var rate: Float? = null
    var currentAmount: Long? = null
    var remainingToNextLevel: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives -1 for names outside options. A repeated key overwrites the earlier
      // value.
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
          currentAmount = longAdapter.fromJson(reader)
          if (currentAmount == null) {
            throw Util.unexpectedNull("currentAmount", "currentAmount", reader)
          }
        }
        2 -> {
          remainingToNextLevel = longAdapter.fromJson(reader)
          if (remainingToNextLevel == null) {
            throw Util.unexpectedNull("remainingToNextLevel", "remainingToNextLevel", reader)
          }
        }
        else -> Unit
      }
    }
    reader.endObject()
    // Example: {"rate":1.5,"currentAmount":10} leaves remainingToNextLevel null, so construction
    // throws its missing-property error.
    return FuelRateInfo(
      rate = rate ?: throw Util.missingProperty("rate", "rate", reader),
      currentAmount = currentAmount ?: throw Util.missingProperty("currentAmount", "currentAmount", reader),
      remainingToNextLevel = remainingToNextLevel ?:
          throw Util.missingProperty("remainingToNextLevel", "remainingToNextLevel", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FuelRateInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes rate, then currentAmount, then remainingToNextLevel; both Long values go through
    // longAdapter.
    writer.beginObject()
    writer.name("rate")
    rateAdapter.toJson(writer, value_.rate)
    writer.name("currentAmount")
    longAdapter.toJson(writer, value_.currentAmount)
    writer.name("remainingToNextLevel")
    longAdapter.toJson(writer, value_.remainingToNextLevel)
    writer.endObject()
  }

  /**
   * 34 is the exact length: 21 for GeneratedJsonAdapter(, 12 for FuelRateInfo and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("FuelRateInfo").append(')') }
}
