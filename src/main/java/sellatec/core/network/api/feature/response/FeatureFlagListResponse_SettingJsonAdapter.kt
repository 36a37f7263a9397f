/*
 * Converts one Setting entry, a string feature paired with an integer value, to and from a JSON
 * object. Parsing follows the same mask scheme as the other response adapters. If both keys are
 * seen, the primary constructor is used; otherwise the default-arguments constructor fills in
 * whichever key was absent. toJson writes feature first and then value.
 */
package sellatec.core.network.api.feature.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeatureFlagListResponse_SettingJsonAdapter(moshi: Moshi) : JsonAdapter<FeatureFlagListResponse.Setting>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("feature", "value")

    private val featureAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "feature")

    /**
     * Uses the boxed Int type, so a JSON null value is read as null and accepted, unlike the
     * primitive int adapter used for the request body.
     */
    private val valueAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "value")

    @Volatile
    private var constructorRef: Constructor<FeatureFlagListResponse.Setting>? = null

    override fun fromJson(reader: JsonReader): FeatureFlagListResponse.Setting {
        reader.beginObject()

        var feature: String? = null
        var value: Int? = null
        // Bit 0 marks feature and bit 1 marks value.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    feature = featureAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    value = valueAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
            }
        }

        reader.endObject()

        // An empty object {} leaves the mask at -1, so both parameters take their defaults through
        // the reflective path.
        return if (mask == -4) {
            FeatureFlagListResponse.Setting(feature, value)
        } else {
            // Looked up once and then stored in constructorRef. Two threads racing here may both
            // do the lookup before either one stores it.
            val ctor = constructorRef ?: FeatureFlagListResponse.Setting::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    constructorRef = it
                }

            // The mask tells Kotlin which parameters to replace with defaults, and the null is the
            // DefaultConstructorMarker argument.
            ctor.newInstance(feature, value, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: FeatureFlagListResponse.Setting?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("feature")
        featureAdapter.toJson(writer, value_.feature)

        writer.name("value")
        valueAdapter.toJson(writer, value_.value)

        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(FeatureFlagListResponse.Setting)"
}
