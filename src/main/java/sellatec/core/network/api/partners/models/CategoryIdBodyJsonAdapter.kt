/*
 * Converts CategoryIdBody to and from JSON with Moshi. fromJson walks the object once, keeps the
 * last value seen for each of the two keys and skips any other key; both keys must end up
 * non-null. toJson writes both keys in a fixed order.
 */
package sellatec.core.network.api.partners.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

@Suppress("DEPRECATION", "ktlint:standard:max-line-length")
class CategoryIdBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CategoryIdBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sessionId", "categoryId")

  /**
   * A single non-null String adapter serves both fields, since they share the same type and
   * annotations.
   */
  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(
      String::class.java,
      emptySet<Annotation>(),
      "sessionId",
    )

  override fun fromJson(reader: JsonReader): CategoryIdBody {
    var sessionId: String? = null
    var categoryId: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // An explicit JSON null fails here with unexpectedNull, while an absent key only fails
        // after the loop, with missingProperty.
        0 -> sessionId =
          this.stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("sessionId", "sessionId", reader)
        1 -> categoryId =
          this.stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("categoryId", "categoryId", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"sessionId":"s"} finishes the loop with categoryId still null, so missingProperty
    // is thrown for categoryId.
    return CategoryIdBody(
      sessionId
        ?: throw Util.missingProperty("sessionId", "sessionId", reader),
      categoryId
        ?: throw Util.missingProperty("categoryId", "categoryId", reader),
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value: CategoryIdBody?,
  ) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sessionId")
    this.stringAdapter.toJson(writer, value.sessionId)
    writer.name("categoryId")
    this.stringAdapter.toJson(writer, value.categoryId)
    writer.endObject()
  }

  override fun toString(): String =
    buildString(36) {
      append("GeneratedJsonAdapter(")
      append("CategoryIdBody")
      append(')')
    }
}
