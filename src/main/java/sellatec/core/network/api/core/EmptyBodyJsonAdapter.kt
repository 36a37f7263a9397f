/*
 * Maps EmptyBody to {} and accepts any JSON object when reading.
 */
package sellatec.core.network.api.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EmptyBodyJsonAdapter(moshi: Moshi) : JsonAdapter<EmptyBody>() {
  /**
   * With no option names, selectName returns -1 for every member, so each member is skipped and
   * {"a":1} reads as EmptyBody.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  /**
   * Input that is not an object fails at beginObject.
   */
  public override fun fromJson(reader: JsonReader): EmptyBody? {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EmptyBody()
  }

  /**
   * Writes exactly {} for any non-null value.
   */
  public override fun toJson(writer: JsonWriter, value: EmptyBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("EmptyBody").append(')') }
}
