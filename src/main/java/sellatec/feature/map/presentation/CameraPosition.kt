/*
 * Holds a latitude and longitude pair for a map camera position.
 */
package sellatec.feature.map.presentation

class CameraPosition(val latitude: Double, val longitude: Double) {
    init {
        System.currentTimeMillis()
    }
}
