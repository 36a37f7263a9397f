/*
 * Reads and writes AdditionalBlockEntity as JSON for Moshi. fromJson accepts the three fields in
 * any order and matches names against the options table. It fails on a null or missing field, and
 * only then builds the entity. toJson always writes title, description and bonus in that order.
 * One String adapter serves both text fields, and a List adapter serves the bonus levels.
 */
package sellatec.core.data_store.api.db.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class AdditionalBlockEntityJsonAdapter(moshi: Moshi) : JsonAdapter<AdditionalBlockEntity>() {
  /**
   * Option positions 0, 1 and 2 must match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("additionalBonusTitle",
      "additionalBonusDescription", "bonus")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "additionalBonusTitle")

  /**
   * The parameterized List type makes Moshi decode each element with the adapter it holds for
   * BonusLevelEntity.
   */
  private val bonusAdapter: JsonAdapter<List<BonusLevelEntity>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      BonusLevelEntity::class.java), emptySet(), "bonus")

  /**
   * The capacity 43 is the exact length of "GeneratedJsonAdapter(AdditionalBlockEntity)": 21 + 21
   * + 1 characters.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("AdditionalBlockEntity").append(')')
  }

  public override fun fromJson(reader: JsonReader): AdditionalBlockEntity {
    var additionalBonusTitle: String? = null
    var additionalBonusDescription: String? = null
    var bonus: List<BonusLevelEntity>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a name not in options; that name and its whole value are
      // skipped, so {"x":1,"bonus":[]} ignores x.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null fails at once, naming the field.
        0 -> additionalBonusTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("additionalBonusTitle", "additionalBonusTitle", reader)
        1 -> additionalBonusDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("additionalBonusDescription", "additionalBonusDescription", reader)
        2 -> bonus = bonusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bonus", "bonus", reader)
      }
    }
    reader.endObject()
    // A field absent from the object fails here, after the object has been fully read.
    return AdditionalBlockEntity(
        additionalBonusTitle = additionalBonusTitle ?: throw Util.missingProperty("additionalBonusTitle", "additionalBonusTitle", reader),
        additionalBonusDescription = additionalBonusDescription ?: throw Util.missingProperty("additionalBonusDescription", "additionalBonusDescription", reader),
        bonus = bonus ?: throw Util.missingProperty("bonus", "bonus", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AdditionalBlockEntity?) {
    // A null value is rejected here rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("additionalBonusTitle")
    stringAdapter.toJson(writer, value_.additionalBonusTitle)
    writer.name("additionalBonusDescription")
    stringAdapter.toJson(writer, value_.additionalBonusDescription)
    writer.name("bonus")
    bonusAdapter.toJson(writer, value_.bonus)
    writer.endObject()
  }
}
