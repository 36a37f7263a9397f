/*
 * Converts PartnersCategoriesNetwork.CategoryData to and from JSON with Moshi. fromJson reads id,
 * name and imageUrl through one nullable String adapter and skips unknown keys. For each of these
 * keys that appears, it clears bit 0, 1 or 2 of mask0. Only when all three appeared does it call
 * the constructor directly. Otherwise it passes the mask to the default-arguments constructor,
 * looked up by reflection once and cached, so each missing field gets its null default. No null
 * check applies here, because every field is nullable.
 */
package sellatec.core.network.api.partners.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

@Suppress("DEPRECATION", "ktlint:standard:max-line-length")
class PartnersCategoriesNetwork_CategoryDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PartnersCategoriesNetwork.CategoryData>() {
  /**
   * The indexes 0, 1 and 2 from selectName map to id, name and imageUrl, and to the mask values 1,
   * 2 and 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "imageUrl")

  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(
      String::class.java,
      emptySet<Annotation>(),
      "id",
    )

  override fun fromJson(reader: JsonReader): PartnersCategoriesNetwork.CategoryData {
    // Cleared bits mark defaulted parameters that were read from JSON.
    var mask0 = -1
    var id: String? = null
    var name: String? = null
    var imageUrl: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          id = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          name = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          imageUrl = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFF8 is -1 with the low three bits cleared. Example: {"id":"a"} gives 0xFFFFFFFE, so
    // the reflective path runs.
    if (mask0 == 0xFFFFFFF8.toInt()) {
      return PartnersCategoriesNetwork.CategoryData(
        id = id,
        name = name,
        imageUrl = imageUrl,
      )
    } else {
      val localConstructor: Constructor<PartnersCategoriesNetwork.CategoryData> =
        this.constructorRef ?: PartnersCategoriesNetwork.CategoryData::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
      return localConstructor.newInstance(
        id,
        name,
        imageUrl,
        mask0,
        null,
      )
    }
  }

  override fun toJson(
    writer: JsonWriter,
    value: PartnersCategoriesNetwork.CategoryData?,
  ) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, even when its value is null; whether null entries reach the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    this.nullableStringAdapter.toJson(writer, value.id)
    writer.name("name")
    this.nullableStringAdapter.toJson(writer, value.name)
    writer.name("imageUrl")
    this.nullableStringAdapter.toJson(writer, value.imageUrl)
    writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<PartnersCategoriesNetwork.CategoryData>? = null

  override fun toString(): String =
    buildString(60) {
      append("GeneratedJsonAdapter(")
      append("PartnersCategoriesNetwork.CategoryData")
      append(')')
    }
}
