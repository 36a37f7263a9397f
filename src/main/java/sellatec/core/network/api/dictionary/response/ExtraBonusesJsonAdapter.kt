/*
 * Converts ExtraBonuses to and from JSON, requiring title, friendsCondition and friendsBonus as
 * non-null strings while socialNetworkCondition and socialNetworkBonus may be null or missing. Two
 * adapters from Moshi split the work: a non-null String adapter for the required keys and a
 * nullable one for the optional keys. fromJson gathers the values while scanning keys in any order
 * and checks the required ones only after the object ends.
 */
package sellatec.core.network.api.dictionary.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExtraBonusesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ExtraBonuses>() {
  /**
   * The position of each name here gives the branch numbers 0 to 4 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "friendsCondition",
      "friendsBonus", "socialNetworkCondition", "socialNetworkBonus")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "title")

  /**
   * This adapter accepts JSON null, so the optional keys never raise an unexpected-null error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "socialNetworkCondition")

  override fun fromJson(reader: JsonReader): ExtraBonuses {
    var title: String? = null
    var friendsCondition: String? = null
    var friendsBonus: String? = null
    var socialNetworkCondition: String? = null
    var socialNetworkBonus: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> friendsCondition = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("friendsCondition", "friendsCondition", reader)
        2 -> friendsBonus = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("friendsBonus", "friendsBonus", reader)
        // There is no null check, so an explicit null and an absent key both leave this value
        // null.
        3 -> socialNetworkCondition = nullableStringAdapter.fromJson(reader)
        4 -> socialNetworkBonus = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the three required values are checked, and the first missing one in this order is named
    // in the error.
    return ExtraBonuses(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        friendsCondition = friendsCondition ?: throw Util.missingProperty("friendsCondition",
            "friendsCondition", reader),
        friendsBonus = friendsBonus ?: throw Util.missingProperty("friendsBonus", "friendsBonus",
            reader),
        socialNetworkCondition = socialNetworkCondition,
        socialNetworkBonus = socialNetworkBonus
    )
  }

  override fun toJson(writer: JsonWriter, value: ExtraBonuses?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("friendsCondition")
    stringAdapter.toJson(writer, value.friendsCondition)
    writer.name("friendsBonus")
    stringAdapter.toJson(writer, value.friendsBonus)
    // The name is always written. With a null value, whether the pair appears in the output
    // depends on the writer's serializeNulls setting.
    writer.name("socialNetworkCondition")
    nullableStringAdapter.toJson(writer, value.socialNetworkCondition)
    writer.name("socialNetworkBonus")
    nullableStringAdapter.toJson(writer, value.socialNetworkBonus)
    writer.endObject()
  }

  /**
   * 34 is 21 for "GeneratedJsonAdapter(", plus 12 for "ExtraBonuses", plus 1.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ExtraBonuses").append(')') }
}
