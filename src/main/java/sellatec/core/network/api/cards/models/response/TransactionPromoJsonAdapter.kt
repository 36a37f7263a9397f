/*
 * Converts TransactionPromo to and from JSON with a required "description" string and a required
 * "points" number held as a Long. Strings and numbers use separate adapters, both obtained once
 * from the Moshi instance when this adapter is built.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
internal class TransactionPromoJsonAdapter(moshi: Moshi) : JsonAdapter<TransactionPromo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("description", "points")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "description")

  /**
   * The primitive long type is requested, so a number that cannot be held exactly in a long makes
   * the reader throw instead of being rounded.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "points")

  /**
   * 38 is 21 prefix characters plus 16 for "TransactionPromo" plus 1 bracket.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("TransactionPromo").append(')') }

  override fun fromJson(reader: JsonReader): TransactionPromo {
    var description: String? = null
    // This is a boxed Long so that null can mean "points not seen yet". Zero is still a valid,
    // present value.
    var points: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        1 -> points = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("points", "points", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TransactionPromo(
      description = description ?: throw Util.missingProperty("description", "description", reader),
      points = points ?: throw Util.missingProperty("points", "points", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TransactionPromo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("points")
    longAdapter.toJson(writer, value_.points)
    writer.endObject()
  }
}
