/*
 * Describes the filter catalogue as four optional lists: fuels, tags, services and features. Every
 * property, including the ones in the nested classes, is nullable and defaults to null. An absent
 * key or list therefore yields null rather than an error. The three nested Tag classes are
 * separate types with different fields.
 */
package sellatec.core.network.api.common.filters.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FilterListResponse(
    @Json(name = "fuels") val fuels: List<FuelFilterItemResponse>? = null,
    @Json(name = "tags") val tags: List<Tag>? = null,
    @Json(name = "services") val services: List<Service>? = null,
    @Json(name = "features") val features: List<Feature>? = null,
) {
    @JsonClass(generateAdapter = true)
    class FuelFilterItemResponse(
        @Json(name = "id") val id: String? = null,
        @Json(name = "name") val name: String? = null,
        @Json(name = "hidden") val hidden: Boolean? = null,
    )

    /**
     * This top-level Tag has name, tag and icon. It is not the same type as the Tag classes nested
     * in Service and Feature.
     */
    @JsonClass(generateAdapter = true)
    class Tag(
        @Json(name = "name") val name: String? = null,
        @Json(name = "tag") val tag: String? = null,
        @Json(name = "icon") val icon: String? = null,
    )

    @JsonClass(generateAdapter = true)
    class Service(
        @Json(name = "title") val title: String? = null,
        @Json(name = "icon") val icon: String? = null,
        @Json(name = "tags") val tags: List<Tag>? = null,
    ) {
        /**
         * This Tag has only title and tag, with no icon.
         */
        @JsonClass(generateAdapter = true)
        class Tag(
            @Json(name = "title") val title: String? = null,
            @Json(name = "tag") val tag: String? = null,
        )
    }

    @JsonClass(generateAdapter = true)
    class Feature(
        @Json(name = "title") val title: String? = null,
        @Json(name = "icon") val icon: String? = null,
        @Json(name = "tags") val tags: List<Tag>? = null,
    ) {
        /**
         * This type has the same shape as Service.Tag but is a separate class, so the two cannot
         * be used in place of each other.
         */
        @JsonClass(generateAdapter = true)
        class Tag(
            @Json(name = "title") val title: String? = null,
            @Json(name = "tag") val tag: String? = null,
        )
    }
}
