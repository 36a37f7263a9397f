/*
 * Converts one FeatureFlag entry to and from a JSON object holding a nullable string feature and a
 * nullable boolean isEnabled. Like the list adapter, fromJson tracks which keys it read in a mask.
 * It uses the primary constructor when both keys appear and the cached default-arguments
 * constructor otherwise. Unknown keys are skipped, and a repeated key keeps its last value.
 */
package sellatec.core.network.api.feature.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeatureFlagListResponse_FeatureFlagJsonAdapter(moshi: Moshi) : JsonAdapter<FeatureFlagListResponse.FeatureFlag>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("feature", "isEnabled")

    private val featureAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "feature")

    /**
     * Uses the boxed Boolean type, so a JSON null reads as null instead of failing.
     */
    private val isEnabledAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isEnabled")

    @Volatile
    private var constructorRef: Constructor<FeatureFlagListResponse.FeatureFlag>? = null

    override fun fromJson(reader: JsonReader): FeatureFlagListResponse.FeatureFlag {
        reader.beginObject()

        var feature: String? = null
        var isEnabled: Boolean? = null
        // Bit 0 stands for feature and bit 1 for isEnabled. A key that is present with a null
        // value still clears its bit.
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
                    isEnabled = isEnabledAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
            }
        }

        reader.endObject()

        // For example, when only isEnabled is present, bit 1 is cleared and the mask is -3. Bit 0
        // stays set, so feature falls back to its declared default.
        return if (mask == -4) {
            FeatureFlagListResponse.FeatureFlag(feature, isEnabled)
        } else {
            // The parameter types must match the synthetic constructor exactly: String, boxed
            // Boolean, the int mask and the marker.
            val ctor = constructorRef ?: FeatureFlagListResponse.FeatureFlag::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    constructorRef = it
                }

            ctor.newInstance(feature, isEnabled, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: FeatureFlagListResponse.FeatureFlag?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("feature")
        featureAdapter.toJson(writer, value_.feature)

        writer.name("isEnabled")
        isEnabledAdapter.toJson(writer, value_.isEnabled)

        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(FeatureFlagListResponse.FeatureFlag)"
}
