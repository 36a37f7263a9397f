/*
 * Keeps one Yandex MapKit map view together with location tracking, a user-location layer and a
 * clustered set of placemarks, and reports camera moves, positions and taps to callbacks set from
 * outside. updateInteractiveMarkers compares the incoming PointData list with placemarksByKey,
 * then applies removals, additions, moves and icon changes to the clustered collection and
 * re-clusters. stop and clean launch on the Main scope, wait one second and act only when
 * consumerCount is zero, so a consumer that arrives within that second keeps the map alive. The
 * camera target is mirrored into cameraState.
 */
package sellatec.feature.map.presentation

import android.content.Context
import android.content.res.Resources
import android.util.Log
import com.yandex.mapkit.Animation
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.geometry.Geometry
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.layers.ObjectEvent
import com.yandex.mapkit.location.Location
import com.yandex.mapkit.location.LocationListener
import com.yandex.mapkit.location.LocationManager
import com.yandex.mapkit.location.LocationStatus
import com.yandex.mapkit.location.Purpose
import com.yandex.mapkit.location.SubscriptionSettings
import com.yandex.mapkit.location.UseInBackground
import com.yandex.mapkit.map.CameraListener
import com.yandex.mapkit.map.ClusterTapListener
import com.yandex.mapkit.map.ClusterizedPlacemarkCollection
import com.yandex.mapkit.map.MapObjectTapListener
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.mapkit.mapview.MapView
import com.yandex.mapkit.user_location.UserLocationLayer
import com.yandex.mapkit.user_location.UserLocationObjectListener
import com.yandex.mapkit.user_location.UserLocationView
import com.yandex.runtime.image.ImageProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import sellatec.core.common.utils.releaseView

/**
 * resources is used to build the placemark bitmaps and the user-location icon.
 */
class MapController(internal val resources: Resources) {
    /**
     * Only compared with zero by cleanup and onStop after their delay; this class never changes
     * it, so the callers own the counting.
     */
    @JvmField
    var consumerCount: Int = 0
    /**
     * Null until assigned from outside; cleanup releases it and sets it back to null, after which
     * moveCamera and onStop change nothing on the map.
     */
    @JvmField
    var mapView: MapView? = null
    /**
     * When null, updateInteractiveMarkers still computes the diff but applies nothing, so
     * placemarksByKey keeps its old ids.
     */
    internal var placemarkCollection: ClusterizedPlacemarkCollection? = null
    private var locationManager: LocationManager? = null
    private var userLocationLayer: UserLocationLayer? = null
    /**
     * Latest fix from locationListener; moveToCurrentLocation does nothing before the first update
     * or after cleanup clears it.
     */
    internal var lastLocation: Location? = null

    /**
     * Receives a one-item list when a single placemark is tapped through markerTapListener.
     */
    internal var overlayCallback: ((List<PointData>) -> Unit)? = null
    /**
     * Fed by both location updates and camera moves, so a receiver cannot tell which of the two
     * sent the coordinates.
     */
    internal var positionCallback: ((Double, Double) -> Unit)? = null
    /**
     * Receives the PointData of the placemarks in a tapped cluster, through tapHandler.
     */
    internal var tapCallback: ((List<PointData>) -> Unit)? = null
    internal var pointTapCallback: ((String?) -> Unit)? = null
    internal var cameraCallback: ((CameraPosition) -> Unit)? = null
    internal val clusterListener = ClusterAddedListener(this)
    internal val clusterTapListener = MapObjectTapHandler(this)


    internal var interactiveJob: Job? = null
    private var cleanupJob: Job? = null

    /**
     * Index from PointData.id to its placemark and the only input to the diff in calculateUpdates,
     * so it must change together with placemarkCollection; cleanup clears both.
     */
    private val placemarksByKey = mutableMapOf<String, PlacemarkMapObject>()
    /**
     * Serialises updateInteractiveMarkers so two diffs never read and change placemarksByKey at
     * the same time.
     */
    private val mutex = Mutex()

    /**
     * Stores each fix and forwards its coordinates; status changes are ignored.
     */
    private val locationListener = object : LocationListener {
        override fun onLocationUpdated(location: Location) {
            lastLocation = location
            positionCallback?.invoke(location.position.latitude, location.position.longitude)
        }
        override fun onLocationStatusUpdated(status: LocationStatus) = Unit
    }

    /**
     * Result of calculateUpdates; a recreated id sits in both toRemove and toAdd, which works
     * because removal is applied before addition.
     */
    private data class MarkerUpdates(
        val toRemove: MutableSet<String>,
        val toAdd: MutableList<PointData>,
        val toUpdate: MutableList<PointData>,
        val toUpdateIcon: MutableList<PointData>
    )

    /**
     * Example: placemarksByKey holds A and B, and markers holds B at new coordinates and C:
     * toRemove is {A}, toAdd is [C], toUpdate is [B]. Items whose icon type and coordinates are
     * unchanged land in no list and are left alone.
     */
    private suspend fun calculateUpdates(markers: List<PointData>): MarkerUpdates {
        return run {
            val newById = markers.associateBy { it.id }
            // Ids shown now but absent from the new list.
            val toRemove = (placemarksByKey.keys.toSet() - newById.keys).toMutableSet()

            val toAdd = mutableListOf<PointData>()
            val toUpdate = mutableListOf<PointData>()
            val toUpdateIcon = mutableListOf<PointData>()
            // Placemarks without PointData are removed and added again
            val toRecreate = mutableSetOf<String>()

            for (item in markers){
                val existing = placemarksByKey[item.id]
                if (existing == null) {
                    toAdd.add(item)
                    continue
                }
                // A placemark whose userData is not PointData cannot be compared, so it is
                // replaced by a new one.
                val userData = existing.userData as? PointData
                if (userData == null) {
                    toRecreate.add(item.id)
                    toAdd.add(item)
                    continue
                }
                // A changed bitmapType alone sends the item to toUpdateIcon and skips the position
                // check below. With moved coordinates too, the placemark is recreated.
                if (userData.bitmapType != item.bitmapType) {
                    if (userData.latitude != item.latitude || userData.longitude != item.longitude) {
                        toRecreate.add(item.id)
                        toAdd.add(item)
                    } else {
                        toUpdateIcon.add(item)
                    }
                    continue
                }
                // Same icon type with new coordinates: the placemark is moved in place.
                if (userData.latitude != item.latitude || userData.longitude != item.longitude) {
                    toUpdate.add(item)
                }
            }

            // Recreated ids are in newById, so the set difference above left them out; they are
            // added here so the old placemark goes before its replacement is made.
            toRemove.addAll(toRecreate)

            MarkerUpdates(toRemove, toAdd, toUpdate, toUpdateIcon)
        }
    }

    /**
     * Sets one icon on both the arrow and the pin and gives the accuracy circle a fixed fill
     * colour.
     */
    private val userLocationObjectListener = object : UserLocationObjectListener {
        override fun onObjectAdded(view: UserLocationView) {
            val image = ImageProviderImpl(resources)
            view.arrow.setIcon(image)
            view.pin.setIcon(image)
            view.accuracyCircle.fillColor = 0x1A007AFF
        }
        override fun onObjectRemoved(view: UserLocationView) = Unit
        override fun onObjectUpdated(view: UserLocationView, event: ObjectEvent) = Unit
    }


    /**
     * Placemarks without PointData are left out of the list; returning true marks the tap as
     * handled.
     */
    private val tapHandler = ClusterTapListener { cluster ->
        val points = cluster.placemarks.mapNotNull {
            it.userData as? PointData
        }

        tapCallback?.invoke(points)

        true
    }

    /**
     * Other objects return false, leaving the tap unhandled.
     */
    private val markerTapListener = MapObjectTapListener { mapObject, _ ->
        val userData = mapObject.userData
        if (userData is PointData) {
            overlayCallback?.invoke(listOf(userData))
            true
        } else {
            false
        }
    }

    /**
     * The lambda reads _cameraState only when called, so declaring that field below it is fine.
     */
    internal val cameraListener = CameraListener { _, position, _, _ ->
        positionCallback?.invoke(position.target.latitude, position.target.longitude)
        _cameraState.value = CameraPosition(
            latitude = position.target.latitude,
            longitude = position.target.longitude
        )
    }

    /**
     * Null until the first camera move; onStop also sets it, to null when no map is there.
     */
    private val _cameraState = MutableStateFlow<CameraPosition?>(null)
    val cameraState: StateFlow<CameraPosition?> = _cameraState.asStateFlow()

    /**
     * The SupervisorJob keeps one failed child from cancelling the other launched work.
     */
    internal val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /** The map view, made once and kept here (see MapViewLambda). */
    fun createMapView(context: Context): MapView = MapViewLambda(this, context).invoke(context)

    /** Stops the work launched in [scope]; the scope itself stays usable. */
    fun clearScope() = scope.coroutineContext.cancelChildren()

    /**
     * Returns the launched Job; the actual pause happens a second later in onStop.
     */
    fun stop() = scope.launch { onStop() }

    /**
     * Returns the launched Job; teardown happens only if consumerCount is still zero after
     * cleanup's delay.
     */
    fun clean() = scope.launch { cleanup() }

    /**
     * Goes through moveCamera, so the camera centres on the last fix at zoom 15.
     */
    fun moveToCurrentLocation() {
        lastLocation?.position?.let { scope.launch { moveCamera(MoveCameraType.Point(it.latitude, it.longitude)) } }
    }

    /**
     * The first call creates and subscribes the manager and, if a map view exists, the
     * user-location layer; later calls only resume the manager that onStop suspended. If mapView
     * is null on the first call, no layer is made, and later calls do not make one.
     */
    fun prepareLocationRequest() {
        if(locationManager == null){
            locationManager = MapKitFactory.getInstance().createLocationManager()
            locationManager?.subscribeForLocationUpdates(
                SubscriptionSettings(
                    UseInBackground.DISALLOW,
                    Purpose.GENERAL
                ),
                locationListener
            )

            mapView?.let { view ->
                userLocationLayer = MapKitFactory.getInstance().createUserLocationLayer(view.mapWindow).apply {
                    isVisible = true
                    isAutoZoomEnabled = false
                    isHeadingModeActive = true
                    setObjectListener(userLocationObjectListener)
                }
            }
        } else {
            locationManager?.resume()
        }
    }

    /**
     * The one-second delay lets a consumer that arrives meanwhile raise consumerCount and keep
     * everything; the check and teardown run on Main. With locationManager null afterwards, the
     * next prepareLocationRequest subscribes afresh.
     */
    suspend fun cleanup() {
        withContext(Dispatchers.Default){
            delay(1000)
            withContext(Dispatchers.Main){
                if (consumerCount == 0){
                    Log.e("MapController", "clearLocationTracking")
                    locationManager?.unsubscribe(locationListener)
                    locationManager = null
                    userLocationLayer?.isVisible = false
                    userLocationLayer = null
                    placemarkCollection?.clear()
                    placemarkCollection = null
                    placemarksByKey.clear()
                    lastLocation = null
                    // The view is stopped and released before the field is nulled, so both calls
                    // still reach it.
                    mapView?.onStop()
                    mapView?.let { releaseView(it) }
                    mapView = null
                }
            }
        }
    }

    /**
     * Same delayed check as cleanup, but it only pauses: the camera target goes into cameraState,
     * the manager is suspended and the view stopped, while placemarks and the layer stay.
     */
    suspend fun onStop() {
        withContext(Dispatchers.Default){
            delay(1000)
            withContext(Dispatchers.Main){
                if (consumerCount == 0){
                    val lastPosition = mapView?.mapWindow?.map?.cameraPosition?.let {
                        CameraPosition(it.target.latitude,it.target.longitude)
                    }
                    _cameraState.value = lastPosition
                    locationManager?.suspend()
                    mapView?.onStop()
                }
            }
        }
    }

    /**
     * For Bound, the zoom that fits the box is multiplied by 0.95, so a fit zoom of 12 becomes
     * 11.4 and leaves a margin around the box. Point always uses zoom 15 with no azimuth or tilt.
     * Both animate smoothly for 0.5 seconds. With no map nothing moves, but the 200 ms delay still
     * runs, so callers always wait.
     */
    suspend fun moveCamera(type: MoveCameraType) {
        val map = mapView?.mapWindow?.map

        val item = if(map != null) {
            when(type) {
                is MoveCameraType.Bound -> {
                    mapView?.mapWindow?.map!!.cameraPosition(
                        Geometry.fromBoundingBox(
                            BoundingBox(
                                Point(type.latMin, type.longMin),
                                Point(type.latMax, type.longMax)
                            )
                        )
                    ).let {
                        com.yandex.mapkit.map.CameraPosition(
                            it.target,
                            it.zoom * 0.95f,
                            it.azimuth,
                            it.tilt
                        )
                    } to Animation(Animation.Type.SMOOTH, 0.5f)
                }
                is MoveCameraType.Point -> com.yandex.mapkit.map.CameraPosition(
                    Point(type.latitude, type.longitude),
                    15f, 0f, 0f
                ) to Animation(Animation.Type.SMOOTH, 0.5f)
            }
        }else null
        if (item != null) {
            mapView?.mapWindow?.map?.move(item.first,item.second,null)
        }

        delay(200)
    }

    // Обновление маркеров
    suspend fun updateInteractiveMarkers(markers: List<PointData>) {
        // The diff and every placemark change below run on Main, under the mutex.
        mutex.withLock {
        withContext(Dispatchers.Main) {
            val updates = calculateUpdates(markers)
            withContext(Dispatchers.Main) {
                placemarkCollection?.let { collection ->

                    for (key in updates.toRemove) {
                        // Removal comes first, so recreated ids are gone before toAdd brings them
                        // back.
                        placemarksByKey[key]?.let {
                            collection.remove(it)
                            placemarksByKey.remove(key)
                        }
                    }

                    if (updates.toAdd.isNotEmpty()) {
                        val newPoints = updates.toAdd.map { Point(it.latitude, it.longitude) }
                        // The loop pairs placemarks with toAdd by index, relying on the returned
                        // list following the order of newPoints.
                        val newPlacemarks: List<PlacemarkMapObject> = collection.addEmptyPlacemarks(newPoints)

                        newPlacemarks.forEachIndexed{ index, placemark ->
                            val data = updates.toAdd[index]
                            placemark.userData = data

                            // The image is marked cacheable under the bitmap type's name as its
                            // id, so placemarks of one type share an id.
                            placemark.setIcon(
                                ImageProvider.fromBitmap(
                                    PointPlaceMarkBitmapHolder.getBitmap(resources, data.bitmapType),
                                    true,
                                    data.bitmapType.name
                                )
                            )

                            placemarksByKey[data.id] = placemark
                        }
                    }

                    // A move keeps the icon; userData is refreshed so the next diff compares
                    // against these coordinates.
                    for (updated in updates.toUpdate) {
                        placemarksByKey[updated.id]?.apply {
                            geometry = Point(updated.latitude, updated.longitude)
                            userData = updated
                        }
                    }

                    // An icon change keeps the position; userData is refreshed so the next diff
                    // sees the new type.
                    for (data in updates.toUpdateIcon) {
                        val mesType = data.bitmapType
                        placemarksByKey[data.id]?.apply {
                            setIcon(
                                ImageProvider.fromBitmap(
                                    PointPlaceMarkBitmapHolder.getBitmap(resources, mesType),
                                    true,
                                    mesType.name
                                )
                            )

                            userData = data
                        }
                    }

                    // Icon-only changes do not re-cluster. The arguments are a cluster radius of
                    // 60 and a minimum zoom of 15.
                    if(updates.toRemove.isNotEmpty() || updates.toAdd.isNotEmpty() || updates.toUpdate.isNotEmpty()){
                        collection.clusterPlacemarks(
                            60.0,
                            15
                        )
                    }
                }
            }
        }
        }
    }
}
