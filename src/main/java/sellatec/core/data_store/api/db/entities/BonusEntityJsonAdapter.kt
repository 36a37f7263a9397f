/*
 * Reads and writes BonusEntity as JSON for Moshi. fromJson collects bonus and requirement in any
 * order and skips other names. It rejects a null or absent field before it builds the entity.
 * toJson writes bonus and then requirement through one shared String adapter.
 */
package sellatec.core.data_store.api.db.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class BonusEntityJsonAdapter(moshi: Moshi) : JsonAdapter<BonusEntity>() {
  /**
   * Positions 0 and 1 select the bonus and requirement branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bonus", "requirement")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "bonus")

  /**
   * The capacity 33 equals the length of "GeneratedJsonAdapter(BonusEntity)": 21 + 11 + 1.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("BonusEntity").append(')')
  }

  public override fun fromJson(reader: JsonReader): BonusEntity {
    var bonus: String? = null
    var requirement: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for either field throws at once instead of leaving it unset.
        0 -> bonus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bonus", "bonus", reader)
        1 -> requirement = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requirement", "requirement", reader)
      }
    }
    reader.endObject()
    // A field absent from the object throws missingProperty here.
    return BonusEntity(
        bonus = bonus ?: throw Util.missingProperty("bonus", "bonus", reader),
        requirement = requirement ?: throw Util.missingProperty("requirement", "requirement", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BonusEntity?) {
    // A null value is refused rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bonus")
    stringAdapter.toJson(writer, value_.bonus)
    writer.name("requirement")
    stringAdapter.toJson(writer, value_.requirement)
    writer.endObject()
  }
}
