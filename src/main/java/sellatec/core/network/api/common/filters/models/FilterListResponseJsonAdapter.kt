/*
 * Converts FilterListResponse to and from JSON, passing each list to an adapter for its element
 * type. While reading, a bit mask records which of the four keys were present. If all four were
 * seen, the public constructor is called directly. Otherwise the Kotlin default-argument
 * constructor is found by reflection, and the mask tells it which parameters should take their
 * default values. That constructor is cached after the first lookup. Writing always emits all four
 * keys.
 */
package sellatec.core.network.api.common.filters.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FilterListResponseJsonAdapter internal constructor(
    moshi: Moshi,
) : JsonAdapter<FilterListResponse>() {
    /**
     * Index i here matches bit i of mask0 in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "fuels",
            "tags",
            "services",
            "features",
        )

    /**
     * Each list adapter is built from a parameterized List type, so every element is read with the
     * adapter for its own class.
     */
    private val nullableListOfFuelFilterItemResponseAdapter: JsonAdapter<List<FilterListResponse.FuelFilterItemResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                FilterListResponse.FuelFilterItemResponse::class.java,
            ),
            emptySet(),
            "fuels",
        )

    private val nullableListOfTagAdapter: JsonAdapter<List<FilterListResponse.Tag>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                FilterListResponse.Tag::class.java,
            ),
            emptySet(),
            "tags",
        )

    private val nullableListOfServiceAdapter: JsonAdapter<List<FilterListResponse.Service>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                FilterListResponse.Service::class.java,
            ),
            emptySet(),
            "services",
        )

    private val nullableListOfFeatureAdapter: JsonAdapter<List<FilterListResponse.Feature>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                FilterListResponse.Feature::class.java,
            ),
            emptySet(),
            "features",
        )

    @Volatile
    private var constructorRef: Constructor<FilterListResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(FilterListResponse)"

    override fun fromJson(reader: JsonReader): FilterListResponse {
        var fuels: List<FilterListResponse.FuelFilterItemResponse>? = null
        var tags: List<FilterListResponse.Tag>? = null
        var services: List<FilterListResponse.Service>? = null
        var features: List<FilterListResponse.Feature>? = null
        // A value of -1 sets every bit. Each known key that is read clears its own bit, so a set
        // bit means the JSON did not contain that key.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    fuels =
                        nullableListOfFuelFilterItemResponseAdapter.fromJson(reader)
                    // Bit 0 is fuels, bit 1 is tags, bit 2 is services and bit 3 is features.
                    // Clearing the same bit twice, when a key is duplicated, changes nothing.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    tags =
                        nullableListOfTagAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    services =
                        nullableListOfServiceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    features =
                        nullableListOfFeatureAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The value 0xfffffff0 means bits 0 to 3 are all clear, so every key was present. For
        // example, if only "fuels" arrives, mask0 is 0xfffffffe, and the reflective path runs with
        // bits 1 to 3 still set.
        return if (mask0 ==
            0xfffffff0.toInt()
        ) {
            FilterListResponse(
                fuels = fuels,
                tags = tags,
                services = services,
                features = features,
            )
        } else {
            // The parameter types must match the synthetic constructor exactly: the four lists,
            // then the Int mask, then the marker type.
            val localConstructor: Constructor<FilterListResponse> =
                this.constructorRef ?: FilterListResponse::class.java.getDeclaredConstructor(
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    this.constructorRef = it
                }
            // Set bits in mask0 make tags, services and features take their declared default of
            // null. The trailing null fills the marker parameter.
            localConstructor.newInstance(
                fuels,
                tags,
                services,
                features,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: FilterListResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fuels")
        nullableListOfFuelFilterItemResponseAdapter.toJson(writer, value_.fuels)
        writer.name("tags")
        nullableListOfTagAdapter.toJson(writer, value_.tags)
        writer.name("services")
        nullableListOfServiceAdapter.toJson(writer, value_.services)
        writer.name("features")
        nullableListOfFeatureAdapter.toJson(writer, value_.features)
        writer.endObject()
    }
}
