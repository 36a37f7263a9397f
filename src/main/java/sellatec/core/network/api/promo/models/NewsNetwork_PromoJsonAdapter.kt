/*
 * Converts NewsNetwork.Promo to and from JSON with Moshi. The eight key names in options are
 * matched by index to the when branches in fromJson, and each branch stores its value and clears
 * its own bit in _mask0. Once the object closes, a mask with all eight bits cleared goes to the
 * direct constructor. Any other mask goes to the cached reflective defaults constructor, which
 * applies defaults for the keys never seen. toJson writes the same eight keys in the same order.
 */
package sellatec.core.network.api.promo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import sellatec.core.network.api.promo.models.common.DescriptionWithImage

class NewsNetwork_PromoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NewsNetwork.Promo>() {
  /**
   * Order matters: selectName returns the position in this list, so index 0 is "id" and 7 is
   * "isNew"; inserting a name shifts every branch and mask bit after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "description",
      "descriptionWithImage", "link", "imageUrl", "publishDate", "isNew")

  /**
   * A single nullable String adapter serves all six string fields: id, title, description, link,
   * imageUrl and publishDate.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

  private val descriptionWithImageAdapter: JsonAdapter<List<DescriptionWithImage>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DescriptionWithImage::class.java), emptySet(),
      "descriptionWithImage")

  /**
   * Boolean::class.javaObjectType asks for the boxed type, matching the nullable isNew property.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "isNew")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("NewsNetwork.Promo").append(')')
  }

  override fun fromJson(reader: JsonReader): NewsNetwork.Promo {
    reader.beginObject()
    var id: String? = null
    var title: String? = null
    var description: String? = null
    var descriptionWithImage: List<DescriptionWithImage>? = null
    var link: String? = null
    var imageUrl: String? = null
    var publishDate: String? = null
    var isNew: Boolean? = null
    // Bit i stands for option index i; it starts set (-1) and is cleared once that key is read.
    var _mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = stringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x1.inv()
        }
        1 -> {
          title = stringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x2.inv()
        }
        2 -> {
          description = stringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x4.inv()
        }
        3 -> {
          descriptionWithImage = descriptionWithImageAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x8.inv()
        }
        4 -> {
          link = stringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x10.inv()
        }
        5 -> {
          imageUrl = stringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x20.inv()
        }
        6 -> {
          publishDate = stringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x40.inv()
        }
        7 -> {
          isNew = booleanAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x80.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffff00 means bits 0 through 7 are all clear, so every key was read. Example: a body
    // lacking "link" and "isNew" leaves bits 0x10 and 0x80 set, giving 0xffffff90, so it takes the
    // reflective path.
    return if (_mask0 == 0xffffff00.toInt()) {
      NewsNetwork.Promo(
          id = id,
          title = title,
          description = description,
          descriptionWithImage = descriptionWithImage,
          link = link,
          imageUrl = imageUrl,
          publishDate = publishDate,
          isNew = isNew
      )
    } else {
      val javaClass = NewsNetwork.Promo::class.java
      // Parameter types must follow the declared order of Promo's properties, then the Int mask
      // and the marker; changing the class's parameters without updating this list makes the
      // lookup fail with NoSuchMethodException.
      val constructor = cachedConstructor ?: javaClass.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          List::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { cachedConstructor = it }
      constructor.newInstance(
          id,
          title,
          description,
          descriptionWithImage,
          link,
          imageUrl,
          publishDate,
          isNew,
          _mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value: NewsNetwork.Promo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("descriptionWithImage")
    descriptionWithImageAdapter.toJson(writer, value.descriptionWithImage)
    writer.name("link")
    stringAdapter.toJson(writer, value.link)
    writer.name("imageUrl")
    stringAdapter.toJson(writer, value.imageUrl)
    writer.name("publishDate")
    stringAdapter.toJson(writer, value.publishDate)
    writer.name("isNew")
    booleanAdapter.toJson(writer, value.isNew)
    writer.endObject()
  }

  @Volatile
  private var cachedConstructor: Constructor<NewsNetwork.Promo>? = null
}
