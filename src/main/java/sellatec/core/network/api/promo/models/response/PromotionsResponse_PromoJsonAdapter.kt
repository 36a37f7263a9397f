/*
 * Converts `PromotionsResponse.Promo` to and from JSON with Moshi. Nested and boxed values go
 * through delegate adapters that are fetched once from the `Moshi` instance at construction.
 * `fromJson` stores each recognised key in a local variable and clears one bit per key in an `Int`
 * mask. It then calls either the plain constructor or a reflectively found constructor that takes
 * the mask. That reflective constructor is looked up on first need and cached in a volatile field
 * for later calls. `toJson` writes all fifteen keys in a fixed order, mapping `imageUrl` back to
 * `wideImageUrl` as reading does.
 */
package sellatec.core.network.api.promo.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import sellatec.core.network.api.promo.models.common.TimePeriod
import java.lang.reflect.Constructor

class PromotionsResponse_PromoJsonAdapter(moshi: Moshi) : JsonAdapter<PromotionsResponse.Promo>() {
    /**
     * The position of each name here is the index that `selectName` returns, and it is also the
     * bit cleared in the mask. Reordering or inserting names without changing the `when` branches
     * and the constructor arguments to match would put values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "timePeriod", "wideImageUrl", "mainImageUrl", "additionalRules", "likes", "isLiked", "isNew", "shortDescription", "participation", "benefit", "rules", "maps", "additionalInfo")

    /**
     * One String adapter serves all seven string-typed keys on both read and write.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val timePeriodAdapter: JsonAdapter<TimePeriod> = moshi.adapter(TimePeriod::class.java, emptySet(), "timePeriod")

    /**
     * `javaObjectType` gives the boxed `Integer` type, so `likes` can hold null instead of a
     * primitive zero.
     */
    private val likesAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "likes")

    /**
     * Boxed Boolean adapter, used for both `isLiked` and `isNew`.
     */
    private val isLikedAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isLiked")

    private val benefitAdapter: JsonAdapter<PromotionsResponse.ActionBenefit> = moshi.adapter(PromotionsResponse.ActionBenefit::class.java, emptySet(), "benefit")

    private val rulesAdapter: JsonAdapter<PromotionsResponse.ActionRules> = moshi.adapter(PromotionsResponse.ActionRules::class.java, emptySet(), "rules")

    private val mapsAdapter: JsonAdapter<PromotionsResponse.ActionMaps> = moshi.adapter(PromotionsResponse.ActionMaps::class.java, emptySet(), "maps")

    private val additionalInfoAdapter: JsonAdapter<PromotionsResponse.ActionAdditionalInfo> = moshi.adapter(PromotionsResponse.ActionAdditionalInfo::class.java, emptySet(), "additionalInfo")

    /**
     * Lazily filled cache of the mask-taking constructor. If two threads race, each does the same
     * lookup and stores an equivalent value, so nothing is lost.
     */
    @Volatile
    private var constructorRef: Constructor<PromotionsResponse.Promo>? = null


    
    override fun fromJson(reader: JsonReader): PromotionsResponse.Promo? {
        var result: PromotionsResponse.Promo?
        var localConstructor: Constructor<PromotionsResponse.Promo>?
        var localMask: Int = -1
        reader.beginObject()
        var vId: String? = null
        var vTitle: String? = null
        var vTimePeriod: TimePeriod? = null
        var vWideImageUrl: String? = null
        var vMainImageUrl: String? = null
        var vAdditionalRules: String? = null
        var vLikes: Int? = null
        var vIsLiked: Boolean? = null
        var vIsNew: Boolean? = null
        var vShortDescription: String? = null
        var vParticipation: String? = null
        var vBenefit: PromotionsResponse.ActionBenefit? = null
        var vRules: PromotionsResponse.ActionRules? = null
        var vMaps: PromotionsResponse.ActionMaps? = null
        var vAdditionalInfo: PromotionsResponse.ActionAdditionalInfo? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Keys not in `options` are skipped together with their whole value, including
                    // nested objects and arrays.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    vId = this.stringAdapter.fromJson(reader)
                    // The bit is cleared whatever value the adapter returns, so an explicit value
                    // in the JSON overrides the default. If a key repeats, the later value wins.
                    localMask = localMask and 0x1.inv()
                }
                1 -> {
                    vTitle = this.stringAdapter.fromJson(reader)
                    localMask = localMask and 0x2.inv()
                }
                2 -> {
                    vTimePeriod = this.timePeriodAdapter.fromJson(reader)
                    localMask = localMask and 0x4.inv()
                }
                3 -> {
                    // The JSON key `wideImageUrl` lands in the `imageUrl` constructor parameter.
                    vWideImageUrl = this.stringAdapter.fromJson(reader)
                    localMask = localMask and 0x8.inv()
                }
                4 -> {
                    vMainImageUrl = this.stringAdapter.fromJson(reader)
                    localMask = localMask and 0x10.inv()
                }
                5 -> {
                    vAdditionalRules = this.stringAdapter.fromJson(reader)
                    localMask = localMask and 0x20.inv()
                }
                6 -> {
                    vLikes = this.likesAdapter.fromJson(reader)
                    localMask = localMask and 0x40.inv()
                }
                7 -> {
                    vIsLiked = this.isLikedAdapter.fromJson(reader)
                    localMask = localMask and 0x80.inv()
                }
                8 -> {
                    // `isNew` shares the Boolean adapter built for `isLiked`.
                    vIsNew = this.isLikedAdapter.fromJson(reader)
                    localMask = localMask and 0x100.inv()
                }
                9 -> {
                    vShortDescription = this.stringAdapter.fromJson(reader)
                    localMask = localMask and 0x200.inv()
                }
                10 -> {
                    vParticipation = this.stringAdapter.fromJson(reader)
                    localMask = localMask and 0x400.inv()
                }
                11 -> {
                    vBenefit = this.benefitAdapter.fromJson(reader)
                    localMask = localMask and 0x800.inv()
                }
                12 -> {
                    vRules = this.rulesAdapter.fromJson(reader)
                    localMask = localMask and 0x1000.inv()
                }
                13 -> {
                    vMaps = this.mapsAdapter.fromJson(reader)
                    localMask = localMask and 0x2000.inv()
                }
                14 -> {
                    vAdditionalInfo = this.additionalInfoAdapter.fromJson(reader)
                    localMask = localMask and 0x4000.inv()
                }
            }
        }
        reader.endObject()
        // Bits still set in the mask mark absent properties; the synthetic constructor fills in their defaults.
        if (localMask == -32768) {
            // -32768 is -1 with the low 15 bits (0..14) cleared, which means every key was
            // present. In that case no defaults are needed and the ordinary constructor is called
            // without reflection.
            result = PromotionsResponse.Promo(id = vId, title = vTitle, timePeriod = vTimePeriod, imageUrl = vWideImageUrl, mainImageUrl = vMainImageUrl, additionalRules = vAdditionalRules, likes = vLikes, isLiked = vIsLiked, isNew = vIsNew, shortDescription = vShortDescription, participation = vParticipation, benefit = vBenefit, rules = vRules, maps = vMaps, additionalInfo = vAdditionalInfo)
        } else {
            localConstructor = this.constructorRef
            if (localConstructor == null) {
                // The parameter list has to match the synthetic constructor exactly: the 15
                // property types in declaration order, then the `Int` mask, then the marker class.
                val arrayOfClass: Array<Class<*>?> = arrayOf(String::class.java, String::class.java, TimePeriod::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java, String::class.java, PromotionsResponse.ActionBenefit::class.java, PromotionsResponse.ActionRules::class.java, PromotionsResponse.ActionMaps::class.java, PromotionsResponse.ActionAdditionalInfo::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                val constructor = PromotionsResponse.Promo::class.java.getDeclaredConstructor(*arrayOfClass)
                this.constructorRef = constructor!!
                localConstructor = constructor
            }
            // The arguments follow the same order as the type list. The mask tells the constructor
            // which parameters take their defaults, and the trailing null fills the marker slot.
            result = localConstructor!!.newInstance(*arrayOf(vId, vTitle, vTimePeriod, vWideImageUrl, vMainImageUrl, vAdditionalRules, vLikes, vIsLiked, vIsNew, vShortDescription, vParticipation, vBenefit, vRules, vMaps, vAdditionalInfo, localMask, null))
        }
        return result
    }


    override fun toJson(writer: JsonWriter, value: PromotionsResponse.Promo?) {
        // A null `value` is rejected. Callers that need to write null must wrap the adapter with
        // `nullSafe()`.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Every key is written even when its value is null. Whether a null is actually emitted
        // depends on the writer and the delegate adapters.
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value.id)
        writer.name("title")
        this.stringAdapter.toJson(writer, value.title)
        writer.name("timePeriod")
        this.timePeriodAdapter.toJson(writer, value.timePeriod)
        writer.name("wideImageUrl")
        // `imageUrl` is written under the `wideImageUrl` key, mirroring `fromJson`, so a round
        // trip preserves it.
        this.stringAdapter.toJson(writer, value.imageUrl)
        writer.name("mainImageUrl")
        this.stringAdapter.toJson(writer, value.mainImageUrl)
        writer.name("additionalRules")
        this.stringAdapter.toJson(writer, value.additionalRules)
        writer.name("likes")
        this.likesAdapter.toJson(writer, (value.likes))
        writer.name("isLiked")
        this.isLikedAdapter.toJson(writer, (value.isLiked))
        writer.name("isNew")
        this.isLikedAdapter.toJson(writer, (value.isNew))
        writer.name("shortDescription")
        this.stringAdapter.toJson(writer, value.shortDescription)
        writer.name("participation")
        this.stringAdapter.toJson(writer, value.participation)
        writer.name("benefit")
        this.benefitAdapter.toJson(writer, value.benefit)
        writer.name("rules")
        this.rulesAdapter.toJson(writer, value.rules)
        writer.name("maps")
        this.mapsAdapter.toJson(writer, value.maps)
        writer.name("additionalInfo")
        this.additionalInfoAdapter.toJson(writer, value.additionalInfo)
        writer.endObject()
    }


    /**
     * The capacity 46 matches the length of the fixed label.
     */
    override fun toString() = buildString(46) { append("GeneratedJsonAdapter(PromotionsResponse.Promo)") }

}
