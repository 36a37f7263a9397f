/*
 * Reads and writes StationsNetwork as JSON and hands the "stations" array to the list adapter
 * Moshi supplies for Station. While decoding, a bit mask records whether the key appeared. If it
 * did not, the object is built through the Kotlin defaults constructor, which is found by
 * reflection once and cached in constructorRef.
 */
package sellatec.core.network.api.common.stations.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import sellatec.core.network.api.common.stations.models.StationsNetwork.Station

public class StationsNetworkJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StationsNetwork>() {
  private val options: JsonReader.Options = JsonReader.Options.of("stations")

  private val stationsAdapter: JsonAdapter<List<Station>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Station::class.java), emptySet(), "stations")

  @Volatile
  private var constructorRef: Constructor<StationsNetwork>? = null

  override fun fromJson(reader: JsonReader): StationsNetwork? {
    var stations: List<Station>? = null
    // All bits start set, and each set bit marks a constructor parameter that has not received a
    // value yet, with bit 0 standing for stations.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields from the server
          // do not break decoding.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          stations = stationsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xfffffffe only when stations was present, and then the plain constructor is
    // enough. Otherwise the mask is still -1, and the reflective call passes it so that stations
    // takes its default.
    if (mask0 == 0xfffffffe.toInt()) {
      return StationsNetwork(
          stations = stations
      )
    }
    val localConstructorRef = constructorRef
    val constructor = localConstructorRef ?: StationsNetwork::class.java.getDeclaredConstructor(
        List::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
    ).also { constructorRef = it }
    return constructor.newInstance(
        stations,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: StationsNetwork?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("stations")
    stationsAdapter.toJson(writer, value_.stations)
    writer.endObject()
  }

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("StationsNetwork").append(')') }
}
