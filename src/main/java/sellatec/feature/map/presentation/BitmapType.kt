/*
 * Closed set of marker image kinds: a default and a repair family, each in plain, selected and
 * favorite variants, and each carrying a string name.
 */
package sellatec.feature.map.presentation

sealed class BitmapType(val name: String) {
    data object Default : BitmapType(name = "Default")
    data object DefaultSelected : BitmapType(name = "DefaultSelected")
    data object DefaultFavorite : BitmapType(name = "DefaultFavorite")
    data object Repair : BitmapType(name = "Repair")
    data object RepairSelected : BitmapType(name = "RepairSelected")
    data object RepairFavorite : BitmapType(name = "RepairFavorite")
}
