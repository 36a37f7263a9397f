/*
 * Converts HelpInfoResponse to and from JSON, reading its optional "help" list through a
 * List<HelpItem> adapter built by Moshi. Because the constructor parameter has a default, fromJson
 * tracks in a bit mask whether "help" was seen. It then chooses between the plain constructor and
 * Kotlin's synthetic defaults constructor, which is looked up by reflection and kept in a volatile
 * field for reuse.
 */
package sellatec.core.network.api.dictionary.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HelpInfoResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HelpInfoResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("help")

  private val helpAdapter: JsonAdapter<List<HelpInfoResponse.HelpItem>?> =
      moshi.adapter<List<HelpInfoResponse.HelpItem>?>(Types.newParameterizedType(List::class.java,
      HelpInfoResponse.HelpItem::class.java), emptySet(), "help")

  @Volatile
  private var cachedConstructor: Constructor<HelpInfoResponse>? = null

  override fun fromJson(reader: JsonReader): HelpInfoResponse {
    var help: List<HelpInfoResponse.HelpItem>? = null
    // All bits set means every defaulted parameter still uses its default; bit 0 stands for help.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          help = helpAdapter.fromJson(reader)
          // This clears bit 0, so -1 becomes 0xfffffffe, the value tested after the loop.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"help": []} leaves mask0 at 0xfffffffe and takes this branch, while {} keeps -1
    // and goes to the reflective branch.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return HelpInfoResponse(
          help = help
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")
      val localConstructor: Constructor<HelpInfoResponse> = this.cachedConstructor ?:
          HelpInfoResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      // The synthetic constructor takes the value, the mask and a null marker; because bit 0 is
      // still set, Kotlin applies help's default.
      return localConstructor.newInstance(
          help,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: HelpInfoResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("help")
    helpAdapter.toJson(writer, value.help)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("HelpInfoResponse").append(')') }
}
