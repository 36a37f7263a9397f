/*
 * Maps CardQrCode to and from JSON field by field with Moshi's streaming reader and writer. The
 * three string fields share one String adapter, and hashes uses a List<String> adapter. fromJson
 * fills four nullable locals in any key order and skips unknown keys. It builds the object only
 * once the closing brace is read, so every field must be present and non-null. toJson writes the
 * fields in declaration order.
 */
package sellatec.core.network.api.qr.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class CardQrCodeJsonAdapter(moshi: Moshi) : JsonAdapter<CardQrCode>() {
  /**
   * 32 = 21 for the prefix + 10 for CardQrCode + 1 for ')'.
   */
  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("CardQrCode").append(')') }

  public val options: JsonReader.Options =
      JsonReader.Options.of("cardId", "cardNumber", "hashes", "expirationDate")

  public val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "cardId")

  public val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "hashes")

  public override fun fromJson(reader: JsonReader): CardQrCode {
    var cardId: String? = null
    var cardNumber: String? = null
    var hashes: List<String>? = null
    var expirationDate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The index follows the order in options: 0 cardId, 1 cardNumber, 2 hashes, 3
      // expirationDate, and -1 for anything else.
      when (reader.selectName(options)) {
        0 -> cardId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("cardId", "cardId", reader)
        1 -> cardNumber = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("cardNumber", "cardNumber", reader)
        2 -> hashes = listOfStringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("hashes", "hashes", reader)
        3 -> expirationDate = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("expirationDate", "expirationDate", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a whole nested value, so an unknown key holding an object or array
          // does not derail the loop.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A null reaches this point only for a key that never appeared, because explicit JSON nulls
    // were already rejected inside the loop.
    return CardQrCode(
        cardId = cardId ?: throw Util.missingProperty("cardId", "cardId", reader),
        cardNumber = cardNumber ?: throw Util.missingProperty("cardNumber", "cardNumber", reader),
        hashes = hashes ?: throw Util.missingProperty("hashes", "hashes", reader),
        expirationDate = expirationDate ?: throw Util.missingProperty("expirationDate", "expirationDate", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CardQrCode?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cardId")
    stringAdapter.toJson(writer, value_.cardId)
    writer.name("cardNumber")
    stringAdapter.toJson(writer, value_.cardNumber)
    writer.name("hashes")
    listOfStringAdapter.toJson(writer, value_.hashes)
    writer.name("expirationDate")
    stringAdapter.toJson(writer, value_.expirationDate)
    writer.endObject()
  }
}
