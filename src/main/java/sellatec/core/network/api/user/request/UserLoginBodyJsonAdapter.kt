/*
 * Converts UserLoginBody to and from a JSON object with the keys platform, osVersion, appVersion,
 * model and regionId. fromJson gathers the matched values into locals and a bitmask. If regionId
 * was present, it calls the constructor directly; otherwise it goes through a default-arguments
 * constructor found by reflection and cached in constructorRef. toJson writes all five keys in a
 * fixed order.
 */
package sellatec.core.network.api.user.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class UserLoginBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserLoginBody>() {
    /**
     * The key order sets the indices that selectName returns and that fromJson branches on:
     * platform is 0 and regionId is 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "platform",
        "osVersion",
        "appVersion",
        "model",
        "regionId",
    )

    /**
     * Shared by the four required keys; a JSON null read through it comes back as null, which
     * fromJson rejects with unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "platformService",
    )

    /**
     * Same String type as above but typed nullable, so an explicit null for regionId is kept
     * rather than rejected.
     */
    private val regionIdAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "regionId",
    )

    @Volatile
    private var constructorRef: Constructor<UserLoginBody>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(UserLoginBody)"

    override fun fromJson(reader: JsonReader): UserLoginBody {
        var platform: String? = null
        var osVersion: String? = null
        var appVersion: String? = null
        var model: String? = null
        var regionId: String? = null
        // All bits are set; bit 4 (0x10) belongs to regionId, the fifth parameter, and stays set
        // while that key is absent so that its default is used.
        var constructorMask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name is skipped before
                    // the value; skipValue also passes over nested objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    platform =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("platformService", "platform", reader)
                }

                1 -> {
                    osVersion =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("osVersion", "osVersion", reader)
                }

                2 -> {
                    appVersion =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("appVersion", "appVersion", reader)
                }

                3 -> {
                    model = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("model", "model", reader)
                }

                4 -> {
                    regionId = regionIdAdapter.fromJson(reader)
                    // regionId was present, clear its default-value bit
                    constructorMask = constructorMask and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // Example: {"platform":"a","osVersion":"b","appVersion":"c","model":"d","regionId":null}
        // gives mask -17 and a direct call with regionId null, while the same object without
        // regionId keeps mask -1 and falls through to the reflective path.
        if (constructorMask == 0xffffffef.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return UserLoginBody(
                platformService = platform ?: throw Util.missingProperty("platformService", "platform", reader),
                osVersion = osVersion ?: throw Util.missingProperty("osVersion", "osVersion", reader),
                appVersion = appVersion ?: throw Util.missingProperty("appVersion", "appVersion", reader),
                model = model ?: throw Util.missingProperty("model", "model", reader),
                regionId = regionId,
            )
        }

        // Looks up the Kotlin synthetic constructor that takes the five values, an int mask of
        // parameters to default, and a marker parameter, for which null is passed below.
        val localConstructor: Constructor<UserLoginBody> = constructorRef ?: UserLoginBody::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // Required values are checked in the order platform, osVersion, appVersion, model, so the
        // first absent one in that order is the one reported.
        return localConstructor.newInstance(
            platform ?: throw Util.missingProperty("platformService", "platform", reader),
            osVersion ?: throw Util.missingProperty("osVersion", "osVersion", reader),
            appVersion ?: throw Util.missingProperty("appVersion", "appVersion", reader),
            model ?: throw Util.missingProperty("model", "model", reader),
            regionId,
            constructorMask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserLoginBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("platform")
        stringAdapter.toJson(writer, value_.platform)
        writer.name("osVersion")
        stringAdapter.toJson(writer, value_.osVersion)
        writer.name("appVersion")
        stringAdapter.toJson(writer, value_.appVersion)
        writer.name("model")
        stringAdapter.toJson(writer, value_.model)
        writer.name("regionId")
        regionIdAdapter.toJson(writer, value_.regionId)
        writer.endObject()
    }
}
