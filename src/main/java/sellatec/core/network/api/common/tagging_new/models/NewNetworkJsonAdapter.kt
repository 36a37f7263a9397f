/*
 * Converts NewNetwork to and from JSON using two delegate adapters, one for string lists and one
 * for boxed booleans. Because NewNetwork declares no default values, fromJson needs no bitmask or
 * reflective constructor: every key not seen stays null. toJson mirrors the name table, writing
 * all seven keys in order.
 */
package sellatec.core.network.api.common.tagging_new.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class NewNetworkJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NewNetwork>() {
  /**
   * Position in this table is the index selectName returns; the when branches in fromJson depend
   * on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("personalActions", "actions",
      "news", "partnerOffers", "coffeePromoDisplayActive", "coffeeCouponsAvailable", "quiz")

  /**
   * Shared by all five list properties, since they have the same List<String> type.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "personalActions")

  /**
   * Boxed Boolean so both flags accept JSON null; shared by the two flags.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "coffeePromoDisplayActive")

  public override fun fromJson(reader: JsonReader): NewNetwork? {
    reader.beginObject()

    var personalActions: List<String>? = null

    var actions: List<String>? = null

    var news: List<String>? = null

    var partnerOffers: List<String>? = null

    var coffeePromoDisplayActive: Boolean? = null

    var coffeeCouponsAvailable: Boolean? = null

    var quiz: List<String>? = null

    // If a key repeats, each read overwrites the last, so the final occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }

        0 -> personalActions = listOfStringAdapter.fromJson(reader)

        1 -> actions = listOfStringAdapter.fromJson(reader)

        2 -> news = listOfStringAdapter.fromJson(reader)

        3 -> partnerOffers = listOfStringAdapter.fromJson(reader)

        4 -> coffeePromoDisplayActive = booleanAdapter.fromJson(reader)

        5 -> coffeeCouponsAvailable = booleanAdapter.fromJson(reader)

        6 -> quiz = listOfStringAdapter.fromJson(reader)
      }
    }

    reader.endObject()

    // Called whatever keys were present; an empty object {} yields a NewNetwork with all seven
    // properties null.
    return NewNetwork(
      personalActions = personalActions,
      actions = actions,
      news = news,
      partnerOffers = partnerOffers,
      coffeePromoDisplayActive = coffeePromoDisplayActive,
      coffeeCouponsAvailable = coffeeCouponsAvailable,
      quiz = quiz,
    )
  }

  /**
   * Rejects a null NewNetwork outright; null properties still get their name written, and the
   * writer's serializeNulls setting decides whether the null value appears.
   */
  public override fun toJson(writer: JsonWriter, value_: NewNetwork?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()

    writer.name("personalActions")
    listOfStringAdapter.toJson(writer, value_.personalActions)

    writer.name("actions")
    listOfStringAdapter.toJson(writer, value_.actions)

    writer.name("news")
    listOfStringAdapter.toJson(writer, value_.news)

    writer.name("partnerOffers")
    listOfStringAdapter.toJson(writer, value_.partnerOffers)

    writer.name("coffeePromoDisplayActive")
    booleanAdapter.toJson(writer, value_.coffeePromoDisplayActive)

    writer.name("coffeeCouponsAvailable")
    booleanAdapter.toJson(writer, value_.coffeeCouponsAvailable)

    writer.name("quiz")
    listOfStringAdapter.toJson(writer, value_.quiz)

    writer.endObject()
  }

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("NewNetwork").append(')')
    }
}
