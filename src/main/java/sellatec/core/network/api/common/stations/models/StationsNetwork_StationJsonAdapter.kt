/*
 * Converts between the station JSON object and StationsNetwork.Station, using the eleven keys
 * listed in options. Each key's value is decoded by a delegate adapter obtained from Moshi, so
 * nested country, location, fuel, tag and option objects are handled elsewhere. fromJson clears
 * one mask bit per key it sees. It then calls either the public constructor, when every key was
 * present, or a cached reflected default-arguments constructor that fills in the missing
 * properties. toJson writes every property back in options order.
 */
package sellatec.core.network.api.common.stations.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class StationsNetwork_StationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StationsNetwork.Station>() {
  /**
   * Each key's index here is also its mask bit position and its when branch in fromJson. For
   * example, "features" is index 10 and bit 0x400. Reordering or inserting a key means updating
   * the branches, the full-mask constant and both constructor calls together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "country", "name", "address",
      "azsImages", "banners", "location", "fuels", "tags", "services", "features")

  /**
   * This one nullable string adapter serves id, name and address. In the same way, the string-list
   * adapter serves azsImages and banners, and the AzsOption-list adapter serves services and
   * features.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "id")

  private val nullableCountryAdapter: JsonAdapter<StationsNetwork.Country?> =
      moshi.adapter<StationsNetwork.Country?>(StationsNetwork.Country::class.java, emptySet(),
      "country")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter<List<String>?>(Types.newParameterizedType(MutableList::class.java,
      String::class.java), emptySet(), "azsImages")

  private val nullableLocationAdapter: JsonAdapter<StationsNetwork.Location?> =
      moshi.adapter<StationsNetwork.Location?>(
      StationsNetwork.Location::class.java, emptySet(), "location")

  private val nullableListOfFuelAdapter: JsonAdapter<List<StationsNetwork.Fuel>?> =
      moshi.adapter<List<StationsNetwork.Fuel>?>(Types.newParameterizedType(MutableList::class.java,
      StationsNetwork.Fuel::class.java), emptySet(), "fuels")

  private val nullableListOfAzsTagAdapter: JsonAdapter<List<StationsNetwork.AzsTag>?> =
      moshi.adapter<List<StationsNetwork.AzsTag>?>(Types.newParameterizedType(MutableList::class.java,
      StationsNetwork.AzsTag::class.java), emptySet(), "tags")

  private val nullableListOfAzsOptionAdapter: JsonAdapter<List<StationsNetwork.AzsOption>?> =
      moshi.adapter<List<StationsNetwork.AzsOption>?>(Types.newParameterizedType(MutableList::class.java,
      StationsNetwork.AzsOption::class.java), emptySet(), "services")

  /**
   * This is looked up once, on the first read that lacks some key. It is volatile so the cached
   * value is visible across threads, and a concurrent first read only repeats the reflection.
   */
  @Volatile
  private var cachedConstructor: Constructor<StationsNetwork.Station>? = null

  override fun toString(): String {
    return "GeneratedJsonAdapter(StationsNetwork.Station)"
  }

  override fun fromJson(reader: JsonReader): StationsNetwork.Station? {
    var id: String? = null
    var country: StationsNetwork.Country? = null
    var name: String? = null
    var address: String? = null
    var azsImages: List<String>? = null
    var banners: List<String>? = null
    var location: StationsNetwork.Location? = null
    var fuels: List<StationsNetwork.Fuel>? = null
    var tags: List<StationsNetwork.AzsTag>? = null
    var services: List<StationsNetwork.AzsOption>? = null
    var features: List<StationsNetwork.AzsOption>? = null
    reader.beginObject()
    // All bits start set, and each key read clears its own bit. Bits still set at the end tell the
    // default-arguments constructor which parameters to replace with their defaults.
    var mask0 = -1
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for an unknown key. For -1, both the
      // name and the value are skipped so the reader lands on the next key.
      when (reader.selectName(options)) {
        0 -> {
          // id
          id = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000001).inv()
        }
        1 -> {
          // country
          country = nullableCountryAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000002).inv()
        }
        2 -> {
          // name
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000004).inv()
        }
        3 -> {
          // address
          address = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000008).inv()
        }
        4 -> {
          // azsImages
          azsImages = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000010).inv()
        }
        5 -> {
          // banners
          banners = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000020).inv()
        }
        6 -> {
          // location
          location = nullableLocationAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000040).inv()
        }
        7 -> {
          // fuels
          fuels = nullableListOfFuelAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000080).inv()
        }
        8 -> {
          // tags
          tags = nullableListOfAzsTagAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000100).inv()
        }
        9 -> {
          // services
          services = nullableListOfAzsOptionAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000200).inv()
        }
        10 -> {
          // features
          features = nullableListOfAzsOptionAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000400).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff800 has bits 0x1 through 0x400 cleared, so it means all eleven keys were present. If
    // only "features" is missing, the mask is 0xfffffbff, the else branch runs, and features
    // receives its declared default.
    return if (mask0 == 0xfffff800.toInt()) {
      StationsNetwork.Station(
          id = id,
          country = country,
          name = name,
          address = address,
          azsImages = azsImages,
          banners = banners,
          location = location,
          fuels = fuels,
          tags = tags,
          services = services,
          features = features
      )
    } else {
      // Some properties were absent: the synthetic constructor fills in their defaults.
      val localConstructor: Constructor<StationsNetwork.Station>? = this.cachedConstructor
      // The parameter types must follow Station's constructor order exactly, then an Int for the
      // mask, then the marker type. Adding a property means adding its type here and its argument
      // below.
      val constructor = localConstructor
              ?: StationsNetwork.Station::class.java.getDeclaredConstructor(String::class.java,
              StationsNetwork.Country::class.java, String::class.java, String::class.java,
              List::class.java, List::class.java, StationsNetwork.Location::class.java,
              List::class.java, List::class.java, List::class.java, List::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      // The trailing null fills the marker parameter. The mask passes through unchanged, so any
      // set bit above 0x400 carries no property.
      constructor.newInstance(
          id,
          country,
          name,
          address,
          azsImages,
          banners,
          location,
          fuels,
          tags,
          services,
          features,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: StationsNetwork.Station?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All eleven keys are written in options order. Null properties go through the nullable
    // delegates, so how they appear depends on the writer's null handling.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("country")
    nullableCountryAdapter.toJson(writer, value_.country)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("address")
    stringAdapter.toJson(writer, value_.address)
    writer.name("azsImages")
    nullableListOfStringAdapter.toJson(writer, value_.azsImages)
    writer.name("banners")
    nullableListOfStringAdapter.toJson(writer, value_.banners)
    writer.name("location")
    nullableLocationAdapter.toJson(writer, value_.location)
    writer.name("fuels")
    nullableListOfFuelAdapter.toJson(writer, value_.fuels)
    writer.name("tags")
    nullableListOfAzsTagAdapter.toJson(writer, value_.tags)
    writer.name("services")
    nullableListOfAzsOptionAdapter.toJson(writer, value_.services)
    writer.name("features")
    nullableListOfAzsOptionAdapter.toJson(writer, value_.features)
    writer.endObject()
  }
}
