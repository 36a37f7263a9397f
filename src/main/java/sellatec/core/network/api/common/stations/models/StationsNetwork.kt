/*
 * Holds the decoded reply of the station list request: a list of stations, each with its country,
 * address, coordinates, fuels, tags and groups of options. Every property is nullable and defaults
 * to null, so a key missing from the JSON leaves its property null instead of failing the parse.
 * The JSON adapters in this package fall back on those defaults when only some keys arrive.
 */
package sellatec.core.network.api.common.stations.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class StationsNetwork(
    @Json(name = "stations") val stations: List<Station>? = null,
) {
    @JsonClass(generateAdapter = true)
    class Station(
        @Json(name = "id") val id: String? = null,
        @Json(name = "country") val country: Country? = null,
        @Json(name = "name") val name: String? = null,
        @Json(name = "address") val address: String? = null,
        @Json(name = "azsImages") val azsImages: List<String>? = null,
        @Json(name = "banners") val banners: List<String>? = null,
        @Json(name = "location") val location: Location? = null,
        @Json(name = "fuels") val fuels: List<Fuel>? = null,
        @Json(name = "tags") val tags: List<AzsTag>? = null,
        @Json(name = "services") val services: List<AzsOption>? = null,
        @Json(name = "features") val features: List<AzsOption>? = null,
    )

    @JsonClass(generateAdapter = true)
    class Location(
        @Json(name = "latitude") val latitude: Double? = null,
        @Json(name = "longitude") val longitude: Double? = null,
    )

    @JsonClass(generateAdapter = true)
    class Fuel(
        @Json(name = "id") val id: String? = null,
        @Json(name = "name") val name: String? = null,
    )

    @JsonClass(generateAdapter = true)
    class AzsTag(
        @Json(name = "tag") val tag: String? = null,
        @Json(name = "name") val name: String? = null,
        @Json(name = "icon") val icon: String? = null,
    )

    /**
     * This enum has no adapter of its own, so Moshi's built-in enum handling maps the JSON strings
     * "ru" and "by" to these constants through their Json names, and any other string fails
     * decoding.
     */
    @JsonClass(generateAdapter = false)
    enum class Country {
        @Json(name = "ru")
        Ru,

        @Json(name = "by")
        By,
    }

    /**
     * Serves both the services and the features of a station, and its tags hold nested TagOption
     * entries.
     */
    @JsonClass(generateAdapter = true)
    class AzsOption(
        @Json(name = "title") val title: String? = null,
        @Json(name = "icon") val icon: String? = null,
        @Json(name = "tags") val tags: List<TagOption>? = null,
    ) {
        @JsonClass(generateAdapter = true)
        class TagOption(
            @Json(name = "title") val title: String? = null,
            @Json(name = "tag") val tag: String? = null,
        )
    }
}
