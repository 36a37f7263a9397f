/*
 * Converts FeatureFlagListResponse to and from a JSON object with features and settings arrays,
 * handing each list to Moshi list adapters for FeatureFlag and Setting. fromJson records in a bit
 * mask which keys it read. When both keys were read, it calls the primary constructor. Otherwise
 * it uses the Kotlin default-arguments constructor through reflection, so absent keys get their
 * declared defaults. toJson always writes both keys.
 */
package sellatec.core.network.api.feature.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeatureFlagListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FeatureFlagListResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("features", "settings")

    /**
     * Built from the parameterized type List<FeatureFlag>, so Moshi supplies the per-element
     * adapter; the declared type allows a null list.
     */
    private val featuresAdapter: JsonAdapter<List<FeatureFlagListResponse.FeatureFlag>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                FeatureFlagListResponse.FeatureFlag::class.java
            ),
            emptySet(),
            "features"
        )

    private val settingsAdapter: JsonAdapter<List<FeatureFlagListResponse.Setting>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                FeatureFlagListResponse.Setting::class.java
            ),
            emptySet(),
            "settings"
        )

    @Volatile
    private var constructorRef: Constructor<FeatureFlagListResponse>? = null

    override fun fromJson(reader: JsonReader): FeatureFlagListResponse {
        reader.beginObject()

        var features: List<FeatureFlagListResponse.FeatureFlag>? = null
        var settings: List<FeatureFlagListResponse.Setting>? = null
        // Starts with every bit set. Reading features clears bit 0 and reading settings clears bit
        // 1, even when the value read is null, so an explicit null is passed on instead of the
        // default.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    features = featuresAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    settings = settingsAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
            }
        }

        reader.endObject()

        // When both keys are read, the mask becomes -1 and not 1 and not 2, which is -4. With only
        // features present the mask is -2, so bit 1 stays set and settings takes its default.
        return if (mask == -4) {
            FeatureFlagListResponse(features, settings)
        } else {
            val ctor = constructorRef ?: FeatureFlagListResponse::class.java
                .getDeclaredConstructor(
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    constructorRef = it
                }

            // The mask tells Kotlin which parameters get defaults, and the trailing null fills the
            // DefaultConstructorMarker slot.
            ctor.newInstance(
                features,
                settings,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FeatureFlagListResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("features")
        featuresAdapter.toJson(writer, value_.features)

        writer.name("settings")
        settingsAdapter.toJson(writer, value_.settings)

        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(FeatureFlagListResponse)"
}
