/*
 * Converts FilterListResponse.Feature to and from JSON with the keys title, icon and tags. The two
 * strings share one nullable string adapter, and tags is read as a list of Feature.Tag. A
 * three-bit mask records which keys were present. If any key was missing, the object is built
 * through the cached reflective default-argument constructor; otherwise the public constructor is
 * called directly. Every field is nullable, so a missing key never causes an error.
 */
package sellatec.core.network.api.common.filters.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FilterListResponse_FeatureJsonAdapter internal constructor(
    moshi: Moshi,
) : JsonAdapter<FilterListResponse.Feature>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "title",
            "icon",
            "tags",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "title",
        )

    /**
     * Because this adapter is typed to Feature.Tag, each element has only title and tag, and any
     * icon key in the elements is skipped.
     */
    private val nullableListOfTagAdapter: JsonAdapter<List<FilterListResponse.Feature.Tag>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                FilterListResponse.Feature.Tag::class.java,
            ),
            emptySet(),
            "tags",
        )

    /**
     * The reflective constructor is looked up on first use and reused by every later call that
     * takes the default-argument path.
     */
    @Volatile
    private var constructorRef: Constructor<FilterListResponse.Feature>? = null

    override fun toString(): String = "GeneratedJsonAdapter(FilterListResponse.Feature)"

    override fun fromJson(reader: JsonReader): FilterListResponse.Feature {
        var title: String? = null
        var icon: String? = null
        var tags: List<FilterListResponse.Feature.Tag>? = null
        // Bit 0 is title, bit 1 is icon and bit 2 is tags. A set bit means the key was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title =
                        nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    icon =
                        nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    tags =
                        nullableListOfTagAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The value 0xfffffff8 means all three low bits are clear. For example, {"title":"A"}
        // leaves mask0 at 0xfffffffe, so icon and tags fall back to their defaults through the
        // constructor below.
        return if (mask0 ==
            0xfffffff8.toInt()
        ) {
            FilterListResponse.Feature(
                title = title,
                icon = icon,
                tags = tags,
            )
        } else {
            val localConstructor: Constructor<FilterListResponse.Feature> =
                this.constructorRef ?: FilterListResponse.Feature::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    this.constructorRef = it
                }
            // The arguments are the three values, then the mask, then null for the marker
            // parameter, which must match the order of the types in getDeclaredConstructor.
            localConstructor.newInstance(
                title,
                icon,
                tags,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: FilterListResponse.Feature?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are always written, even when their values are null.
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.name("tags")
        nullableListOfTagAdapter.toJson(writer, value_.tags)
        writer.endObject()
    }
}
