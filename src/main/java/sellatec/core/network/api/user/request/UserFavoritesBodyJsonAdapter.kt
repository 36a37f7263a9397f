/*
 * Converts UserFavoritesBody to and from a JSON object with a session id, an optional card id and
 * four string lists. fromJson stores matched keys in locals and skips unknown ones. After the
 * object ends it rejects any missing required key before calling the constructor; cardId is the
 * only key that may be absent or null. toJson writes the six keys in the same order as options.
 */
package sellatec.core.network.api.user.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi представление [UserFavoritesBody].
 *
 */
internal class UserFavoritesBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserFavoritesBody>() {

  private val options: JsonReader.Options =
    JsonReader.Options.of(
      "sessionId",
      "cardId",
      "promo",
      "coupons",
      "promocodes",
      "partners",
    )

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(
      String::class.java,
      emptySet(),
      "sessionId",
    )

  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(
      String::class.java,
      emptySet(),
      "cardId",
    )

  /**
   * One List<String> adapter, built with Types.newParameterizedType, serves promo, coupons,
   * promocodes and partners because all four share that type. The "promo" argument is only the
   * field name given to the lookup.
   */
  private val listAdapter: JsonAdapter<List<String>> =
    moshi.adapter(
      Types.newParameterizedType(
        List::class.java,
        String::class.java,
      ),
      emptySet(),
      "promo",
    )

  /**
   * Capacity 39 is 21 characters of the prefix, 17 of "UserFavoritesBody" and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("UserFavoritesBody").append(')')
  }

  override fun fromJson(reader: JsonReader): UserFavoritesBody {
    var sessionId: String? = null
    var cardId: String? = null
    var promo: List<String>? = null
    var coupons: List<String>? = null
    var promocodes: List<String>? = null
    var partners: List<String>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> sessionId = stringAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("sessionId", "sessionId", reader)
        // No null check: an explicit null and a missing key both leave cardId null, which the
        // nullable constructor parameter accepts.
        1 -> cardId = nullableStringAdapter.fromJson(reader)
        // An empty JSON array passes as an empty list, whereas a JSON null for any list key fails
        // at once.
        2 -> promo = listAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("promo", "promo", reader)
        3 -> coupons = listAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("coupons", "coupons", reader)
        4 -> promocodes = listAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("promocodes", "promocodes", reader)
        5 -> partners = listAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("partners", "partners", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()
    // Example: {"sessionId":"s","promo":[]} gets through the loop but throws at the coupons check,
    // because promo is set and coupons is still null.
    if (sessionId == null) {
      throw Util.missingProperty("sessionId", "sessionId", reader)
    }
    if (promo == null) {
      throw Util.missingProperty("promo", "promo", reader)
    }
    if (coupons == null) {
      throw Util.missingProperty("coupons", "coupons", reader)
    }
    if (promocodes == null) {
      throw Util.missingProperty("promocodes", "promocodes", reader)
    }
    if (partners == null) {
      throw Util.missingProperty("partners", "partners", reader)
    }

    return UserFavoritesBody(
      sessionId,
      cardId,
      promo,
      coupons,
      promocodes,
      partners,
    )
  }

  override fun toJson(writer: JsonWriter, value: UserFavoritesBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("sessionId")
    stringAdapter.toJson(writer, value.sessionId)

    writer.name("cardId")
    nullableStringAdapter.toJson(writer, value.cardId)

    writer.name("promo")
    listAdapter.toJson(writer, value.promo)

    writer.name("coupons")
    listAdapter.toJson(writer, value.coupons)

    writer.name("promocodes")
    listAdapter.toJson(writer, value.promocodes)

    writer.name("partners")
    listAdapter.toJson(writer, value.partners)

    writer.endObject()
  }
}
