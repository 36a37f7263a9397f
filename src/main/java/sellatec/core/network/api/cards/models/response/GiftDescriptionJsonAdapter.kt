/*
 * Converts GiftDescription to and from a JSON object. fromJson matches title, description and
 * giftLevel by their index in options and skips unknown keys. It refuses values that are null or
 * missing. toJson writes the three keys in a fixed order. The child adapters come from Moshi once,
 * at construction.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GiftDescriptionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GiftDescription>() {
  public val options: JsonReader.Options = JsonReader.Options.of("title", "description",
      "giftLevel")

  /**
   * One String adapter serves both title and description.
   */
  public val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  public val giftLevelAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "giftLevel")

  public override fun fromJson(reader: JsonReader): GiftDescription {
    var title: String? = null
    var description: String? = null
    var giftLevel: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Branch numbers follow the order of names in options. -1 marks an unlisted key, whose name
      // and value are skipped.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          title = stringAdapter.fromJson(reader)
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
        }
        1 -> {
          description = stringAdapter.fromJson(reader)
          if (description == null) {
            throw Util.unexpectedNull("description", "description", reader)
          }
        }
        2 -> {
          giftLevel = giftLevelAdapter.fromJson(reader)
          if (giftLevel == null) {
            throw Util.unexpectedNull("giftLevel", "giftLevel", reader)
          }
        }
        else -> Unit
      }
    }
    reader.endObject()
    // Example: {"title":"a","giftLevel":1} throws the missing-property error for description. An
    // explicit null for description would instead have failed inside the loop.
    return GiftDescription(
      title = title ?: throw Util.missingProperty("title", "title", reader),
      description = description ?: throw Util.missingProperty("description", "description", reader),
      giftLevel = giftLevel ?: throw Util.missingProperty("giftLevel", "giftLevel", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GiftDescription?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes title, then description, then giftLevel.
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("giftLevel")
    giftLevelAdapter.toJson(writer, value_.giftLevel)
    writer.endObject()
  }

  /**
   * 37 is the exact length: 21 for GeneratedJsonAdapter(, 15 for GiftDescription and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("GiftDescription").append(')') }
}
