/*
 * Converts LevelInfo to and from JSON. It hands the nested fuelRate and purchaseRate objects to
 * the FuelRateInfo and PurchaseRateInfo adapters it gets from Moshi. fromJson reads the three keys
 * in any order and skips unknown ones. It builds the value only after all three arrive non-null.
 * toJson writes them back with level first. A failure inside a nested adapter propagates out of
 * fromJson, since nothing here catches it.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class LevelInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LevelInfo>() {
  /**
   * Positions 0 to 2 match the when branches in fromJson.
   */
  public val options: JsonReader.Options = JsonReader.Options.of("level", "fuelRate",
      "purchaseRate")

  public val levelAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "level")

  /**
   * Nested values are parsed by whatever adapter Moshi returns for FuelRateInfo, so that adapter's
   * own required-key rules apply inside fuelRate.
   */
  public val fuelRateAdapter: JsonAdapter<FuelRateInfo> = moshi.adapter(FuelRateInfo::class.java,
      emptySet(), "fuelRate")

  public val purchaseRateAdapter: JsonAdapter<PurchaseRateInfo> = moshi.adapter(PurchaseRateInfo::class.java,
      emptySet(), "purchaseRate")

  public override fun fromJson(reader: JsonReader): LevelInfo {
    var level: Int? = null
    var fuelRate: FuelRateInfo? = null
    var purchaseRate: PurchaseRateInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // -1 marks a key outside options. It is skipped together with its whole value, including
      // nested objects or arrays.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          level = levelAdapter.fromJson(reader)
          if (level == null) {
            throw Util.unexpectedNull("level", "level", reader)
          }
        }
        1 -> {
          fuelRate = fuelRateAdapter.fromJson(reader)
          if (fuelRate == null) {
            throw Util.unexpectedNull("fuelRate", "fuelRate", reader)
          }
        }
        2 -> {
          purchaseRate = purchaseRateAdapter.fromJson(reader)
          if (purchaseRate == null) {
            throw Util.unexpectedNull("purchaseRate", "purchaseRate", reader)
          }
        }
        else -> Unit
      }
    }
    reader.endObject()
    // Example: {"level":3,"fuelRate":{...}} with no purchaseRate key throws the missing-property
    // error for purchaseRate.
    return LevelInfo(
      level = level ?: throw Util.missingProperty("level", "level", reader),
      fuelRate = fuelRate ?: throw Util.missingProperty("fuelRate", "fuelRate", reader),
      purchaseRate = purchaseRate ?: throw Util.missingProperty("purchaseRate", "purchaseRate", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LevelInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("level")
    levelAdapter.toJson(writer, value_.level)
    writer.name("fuelRate")
    fuelRateAdapter.toJson(writer, value_.fuelRate)
    writer.name("purchaseRate")
    purchaseRateAdapter.toJson(writer, value_.purchaseRate)
    writer.endObject()
  }

  /**
   * 31 is the exact length: 21 for GeneratedJsonAdapter(, 9 for LevelInfo and 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("LevelInfo").append(')') }
}
