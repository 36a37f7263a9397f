/*
 * Reads and writes AppUrlEntity as JSON for Moshi. fromJson takes key, title and url in any order
 * and skips unknown names. It throws when a field is null or absent. toJson writes the three
 * fields in a fixed order.
 */
package sellatec.core.data_store.api.db.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AppUrlEntityJsonAdapter(moshi: Moshi) : JsonAdapter<AppUrlEntity>() {
  /**
   * Positions 0, 1 and 2 correspond to the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "title", "url")

  /**
   * One String adapter serves all three fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  /**
   * The capacity 34 equals the length of "GeneratedJsonAdapter(AppUrlEntity)": 21 + 12 + 1.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("AppUrlEntity").append(')')
  }

  public override fun fromJson(reader: JsonReader): AppUrlEntity {
    var key: String? = null
    var title: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown names are skipped along with their values, so extra server fields do not break
      // parsing.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A field sent as null throws unexpectedNull at once.
        0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        2 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
      }
    }
    reader.endObject()
    // Any of the three fields left unset throws missingProperty after endObject.
    return AppUrlEntity(
        key = key ?: throw Util.missingProperty("key", "key", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AppUrlEntity?) {
    // Nullable input must be wrapped with nullSafe() by the caller.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
