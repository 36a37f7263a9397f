/*
 * Reads and writes NewsNetwork JSON with Moshi, handing the "promos" array to a list adapter taken
 * from the Moshi instance, which in turn resolves the Promo adapter. fromJson records in a bit
 * mask which keys appeared. It uses the plain constructor when all of them did, and otherwise a
 * defaults constructor found by reflection and cached.
 */
package sellatec.core.network.api.promo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NewsNetworkJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NewsNetwork>() {
  private val options: JsonReader.Options = JsonReader.Options.of("promos")

  private val promosAdapter: JsonAdapter<List<NewsNetwork.Promo>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NewsNetwork.Promo::class.java), emptySet(), "promos")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("NewsNetwork").append(')')
  }

  override fun fromJson(reader: JsonReader): NewsNetwork {
    reader.beginObject()
    var promos: List<NewsNetwork.Promo>? = null
    // All bits set means no parameter has been supplied yet; reading "promos" clears bit 0, even
    // when its value is JSON null.
    var _mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          promos = promosAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x1.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe is -1 with only bit 0 cleared, meaning "promos" was present; if the key repeats,
    // the last value read wins.
    return if (_mask0 == 0xfffffffe.toInt()) {
      NewsNetwork(
          promos = promos
      )
    } else {
      val javaClass = NewsNetwork::class.java
      // The Kotlin defaults constructor takes the argument values, the mask (set bits get their
      // declared default) and a marker; it is looked up once and then reused from
      // cachedConstructor.
      val constructor = cachedConstructor ?: javaClass.getDeclaredConstructor(
          List::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { cachedConstructor = it }
      constructor.newInstance(
          promos,
          _mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value: NewsNetwork?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("promos")
    promosAdapter.toJson(writer, value.promos)
    writer.endObject()
  }

  @Volatile
  private var cachedConstructor: Constructor<NewsNetwork>? = null
}
