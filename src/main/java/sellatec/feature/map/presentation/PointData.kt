/*
 * Map point whose equality ignores its coordinates.
 */
package sellatec.feature.map.presentation

class PointData(
    val id: String,
    val latitude: Double,
    val longitude: Double,
    val bitmapType: BitmapType,
) {
    /**
     * Equality and hashing use only id and bitmapType, so a point moved to new coordinates still
     * compares equal.
     */
    override fun equals(other: Any?): Boolean {
        return (other is PointData && id == other.id && bitmapType == other.bitmapType)
    }

    override fun hashCode(): Int {
        return (id.hashCode() + bitmapType.hashCode()) * 31
    }
}
