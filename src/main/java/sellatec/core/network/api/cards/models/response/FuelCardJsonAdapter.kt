/*
 * Converts FuelCard objects to and from JSON objects with Moshi. The constructor fetches one child
 * adapter per value type from Moshi, and every fromJson and toJson call reuses them. fromJson
 * accepts the keys in any order, matches them against options by index, and builds the card only
 * after all seven were seen. toJson writes the keys back in a fixed order. The names in options
 * and the branches in fromJson must stay in the same order.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FuelCardJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FuelCard>() {
  /**
   * selectName returns a key's index in this list, so 0 is level and 6 is isApproved. Inserting a
   * name shifts every later branch.
   */
  public val options: JsonReader.Options = JsonReader.Options.of("level", "nextLevel", "fuelRate",
      "purchaseRate", "balance", "currency", "isApproved")

  /**
   * Serves both level and nextLevel, since both are Int.
   */
  public val levelAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "level")

  public val fuelRateAdapter: JsonAdapter<FuelRate> = moshi.adapter(FuelRate::class.java, emptySet(),
      "fuelRate")

  public val purchaseRateAdapter: JsonAdapter<PurchaseRate> = moshi.adapter(PurchaseRate::class.java,
      emptySet(), "purchaseRate")

  public val balanceAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "balance")

  public val currencyAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currency")

  public val approvedAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isApproved")

  public override fun fromJson(reader: JsonReader): FuelCard {
    // Each slot starts null, so a slot that is still null after the loop means that key never
    // appeared.
    var level: Int? = null
    var nextLevel: Int? = null
    var fuelRate: FuelRate? = null
    var purchaseRate: PurchaseRate? = null
    var balance: Long? = null
    var currency: String? = null
    var approved: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Index -1 means the key is not in options; its name and value are skipped, so unknown
          // keys are ignored rather than rejected.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A repeated key overwrites the earlier value, so the last occurrence wins.
          level = levelAdapter.fromJson(reader)
          // An explicit JSON null fails here, with an error distinct from the missing-key error
          // raised after the loop.
          if (level == null) {
            throw Util.unexpectedNull("level", "level", reader)
          }
        }
        1 -> {
          nextLevel = levelAdapter.fromJson(reader)
          if (nextLevel == null) {
            throw Util.unexpectedNull("nextLevel", "nextLevel", reader)
          }
        }
        2 -> {
          fuelRate = fuelRateAdapter.fromJson(reader)
          if (fuelRate == null) {
            throw Util.unexpectedNull("fuelRate", "fuelRate", reader)
          }
        }
        3 -> {
          purchaseRate = purchaseRateAdapter.fromJson(reader)
          if (purchaseRate == null) {
            throw Util.unexpectedNull("purchaseRate", "purchaseRate", reader)
          }
        }
        4 -> {
          balance = balanceAdapter.fromJson(reader)
          if (balance == null) {
            throw Util.unexpectedNull("balance", "balance", reader)
          }
        }
        5 -> {
          currency = currencyAdapter.fromJson(reader)
          if (currency == null) {
            throw Util.unexpectedNull("currency", "currency", reader)
          }
        }
        6 -> {
          approved = approvedAdapter.fromJson(reader)
          if (approved == null) {
            throw Util.unexpectedNull("isApproved", "isApproved", reader)
          }
        }
        else -> Unit
      }
    }
    reader.endObject()
    // Example: {"level":2,"extra":1} skips extra and sets level, then throws the missing-property
    // error for nextLevel before any later key is checked.
    return FuelCard(
      level = level ?: throw Util.missingProperty("level", "level", reader),
      nextLevel = nextLevel ?: throw Util.missingProperty("nextLevel", "nextLevel", reader),
      fuelRate = fuelRate ?: throw Util.missingProperty("fuelRate", "fuelRate", reader),
      purchaseRate = purchaseRate ?: throw Util.missingProperty("purchaseRate", "purchaseRate", reader),
      balance = balance ?: throw Util.missingProperty("balance", "balance", reader),
      currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
      isApproved = approved ?: throw Util.missingProperty("isApproved", "isApproved", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FuelCard?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all seven keys in declaration order, whatever order they were read in; nextLevel
    // again goes through levelAdapter.
    writer.beginObject()
    writer.name("level")
    levelAdapter.toJson(writer, value_.level)
    writer.name("nextLevel")
    levelAdapter.toJson(writer, value_.nextLevel)
    writer.name("fuelRate")
    fuelRateAdapter.toJson(writer, value_.fuelRate)
    writer.name("purchaseRate")
    purchaseRateAdapter.toJson(writer, value_.purchaseRate)
    writer.name("balance")
    balanceAdapter.toJson(writer, value_.balance)
    writer.name("currency")
    currencyAdapter.toJson(writer, value_.currency)
    writer.name("isApproved")
    approvedAdapter.toJson(writer, value_.isApproved)
    writer.endObject()
  }

  /**
   * The capacity of 30 fits the text exactly: 21 characters for GeneratedJsonAdapter(, 8 for
   * FuelCard and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("FuelCard").append(')') }
}
