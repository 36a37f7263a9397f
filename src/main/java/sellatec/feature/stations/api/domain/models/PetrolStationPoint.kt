/*
 * Domain model of a petrol station on the map: identity, address, coordinates, fuels, services,
 * features, media and tags. Its map point type is derived from the tags. Tags form a sealed
 * hierarchy of four data-class variants, each carrying an id, a title and an icon.
 */
package sellatec.feature.stations.api.domain.models

import sellatec.core.common.domain.models.MapPointType

class PetrolStationPoint(
    val id: String,

    val name: String,
    val address: String,

    val fuels: List<FuelItem>,
    val services: List<Option>,

    val latitude: Double,
    val longitude: Double,

    val images: List<String>,
    val banners: List<String>,
    val tags : List<Tag>,
    val features : List<Option>,
    val isRussian : Boolean,
) {

    /**
     * Recomputed on every read: Repair when any tag is Reconstruction, otherwise Default. Example:
     * tags [Automatic, Reconstruction] give Repair; an empty list gives Default.
     */
    val mapPointType: MapPointType
        get() = when {
            tags.firstOrNull{it is Tag.Reconstruction} != null   -> MapPointType.Repair
            else -> MapPointType.Default
        }

    class FuelItem(
        val code: String,
        val name: String,
    )

    /**
     * Plain class without equals, so two Options holding equal values compare unequal; the same
     * holds for Item.
     */
    class Option(title : String,icon : String, items : List<Item>){
         val title : String = title
         val icon : String = icon
         val items : List<Item> =items

        class Item(name : String,value :String){
             val name : String = name
             val value : String = value

        }
    }
    /**
     * Each variant passes its values to this constructor and also overrides the open properties
     * with getters returning its own fields, so reads through Tag give the same values. As data
     * classes, the variants compare by id, title and icon.
     */
    sealed class Tag(
         open val tagId: String,
         open val tagTitle: String,
         open val tagIcon: String,
    ){

        data class Reconstruction(
            val id: String,
            val title: String,
            val icon: String,
        ) : Tag(id, title, icon){
            override val tagIcon: String
                get() = icon
            override val tagId: String
                get() = id
            override val tagTitle: String
                get() = title
        }
        data class Automatic(
            val id: String,
            val title: String,
            val icon: String
        ) : Tag(id, title, icon){
            override val tagIcon: String
                get() = icon
            override val tagId: String
                get() = id
            override val tagTitle: String
                get() = title
        }
        data class LukCafe(
            val id: String,
            val title: String,
            val icon: String
        ) : Tag(id, title, icon){
            override val tagIcon: String
                get() = icon
            override val tagId: String
                get() = id
            override val tagTitle: String
                get() = title
        }
        data class Continuous(
            val id: String,
            val title: String,
            val icon: String
        ) : Tag(id, title, icon){
            override val tagIcon: String
                get() = icon
            override val tagId: String
                get() = id
            override val tagTitle: String
                get() = title
        }
    }
}
