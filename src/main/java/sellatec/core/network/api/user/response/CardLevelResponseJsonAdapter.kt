/*
 * Reads and writes CardLevelResponse as a two-key JSON object, with level as an int and
 * description as a string, each through its own adapter from the Moshi instance. Keys may arrive
 * in any order: fromJson gathers them into nullable locals and builds the object only after the
 * closing brace, failing if either value is absent or null. toJson always writes level first, then
 * description.
 */
package sellatec.core.network.api.user.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CardLevelResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CardLevelResponse>() {
  /**
   * Indices follow this order: level is 0 and description is 1, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("level", "description")

  private val levelAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "level")

  private val descriptionAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "description")

  public override fun fromJson(reader: JsonReader): CardLevelResponse {
    var level: Int? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          level = levelAdapter.fromJson(reader)
          if (level == null) {
            throw Util.unexpectedNull("level", "level", reader)
          }
        }
        1 -> {
          description = descriptionAdapter.fromJson(reader)
          if (description == null) {
            throw Util.unexpectedNull("description", "description", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For the input {"level": 2}, the loop ends with description still null, so this throws a
    // missing-property error for description.
    return CardLevelResponse(
      level = level ?: throw Util.missingProperty("level", "level", reader),
      description = description ?: throw Util.missingProperty("description", "description", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CardLevelResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("level")
    levelAdapter.toJson(writer, value_.level)
    writer.name("description")
    descriptionAdapter.toJson(writer, value_.description)
    writer.endObject()
  }

  /**
   * 39 is the exact length of the built string: 21 + 17 + 1.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CardLevelResponse").append(')') }
}
