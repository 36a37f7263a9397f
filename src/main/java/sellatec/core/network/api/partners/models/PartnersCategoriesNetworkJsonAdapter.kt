/*
 * Converts PartnersCategoriesNetwork to and from JSON with Moshi, handing each list element to the
 * adapter Moshi resolves for CategoryData. fromJson reads only the categories key, skips all
 * others, and clears bit 0 of the mask when that key is present. If the key was present, the
 * constructor is called directly. Otherwise the default-arguments constructor, found once by
 * reflection and cached in constructorRef, applies the null default.
 */
package sellatec.core.network.api.partners.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

@Suppress("DEPRECATION", "ktlint:standard:max-line-length")
class PartnersCategoriesNetworkJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PartnersCategoriesNetwork>() {
  private val options: JsonReader.Options = JsonReader.Options.of("categories")

  /**
   * Built from a parameterized List<CategoryData> type, so Moshi supplies a list adapter that
   * decodes each element as CategoryData.
   */
  private val nullableListOfCategoryDataAdapter: JsonAdapter<List<PartnersCategoriesNetwork.CategoryData>?> =
    moshi.adapter(Types.newParameterizedType(List::class.java, PartnersCategoriesNetwork.CategoryData::class.java), emptySet<Annotation>(), "categories")

  override fun fromJson(reader: JsonReader): PartnersCategoriesNetwork {
    // Cleared bits mark defaulted parameters that were read from JSON.
    var mask0 = -1
    var categories: List<PartnersCategoriesNetwork.CategoryData>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          categories = this.nullableListOfCategoryDataAdapter.fromJson(reader)
          // The bit is cleared even for an explicit null, which then reaches the constructor as
          // null and matches the default.
          mask0 = mask0 and 0x00000001.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xFFFFFFFE.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return PartnersCategoriesNetwork(
        categories = categories,
      )
    } else {
      val localConstructor: Constructor<PartnersCategoriesNetwork> =
        this.constructorRef ?: PartnersCategoriesNetwork::class.java.getDeclaredConstructor(
          List::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
      // Example: {} leaves mask0 at -1, so bit 0 stays set and categories gets its default; the
      // final null fills the marker parameter.
      return localConstructor.newInstance(
        categories,
        mask0,
        null,
      )
    }
  }

  override fun toJson(
    writer: JsonWriter,
    value: PartnersCategoriesNetwork?,
  ) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("categories")
    this.nullableListOfCategoryDataAdapter.toJson(writer, value.categories)
    writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<PartnersCategoriesNetwork>? = null

  override fun toString(): String =
    buildString(47) {
      append("GeneratedJsonAdapter(")
      append("PartnersCategoriesNetwork")
      append(')')
    }
}
