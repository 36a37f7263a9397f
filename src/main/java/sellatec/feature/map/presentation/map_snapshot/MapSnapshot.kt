/*
 * Shows a map preview of a list of points in a rounded 2:1 box, reusing one Yandex MapView kept in
 * MapSnapshotViewHolder for every snapshot. The AndroidView factory creates that view and the
 * placemark icon once, then detaches the view from any earlier parent. A LaunchedEffect keyed on
 * the points redraws the placemarks and moves the camera, and disposal stops the view. MapStation
 * and MapStationPoint wrap single coordinates into a one-element list.
 */
package sellatec.feature.map.presentation.map_snapshot

import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.geometry.Geometry
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.mapview.MapView
import com.yandex.runtime.image.ImageProvider
import sellatec.feature.map.R
import sellatec.feature.map.presentation.BitmapType
import sellatec.feature.map.presentation.MapSnapshotViewHolder
import sellatec.feature.map.presentation.PointData

@Composable
fun MapSnapshot(modifier: Modifier, points: List<PointData>) {
    // With no points nothing is composed at all: no box, no view and no effects.
    if (points.isEmpty()) return

    val context = LocalContext.current
    // Applied only when the shared view is first created, so later snapshots keep that first
    // value.
    val isDarkMode = isSystemInDarkTheme()
    Box(
        modifier = modifier
            .aspectRatio(2f)
            .clip(RoundedCornerShape(16))
    ) {
        // Keyed on Unit, so onStop runs once when this snapshot leaves composition, not on each
        // change of points.
        DisposableEffect(Unit) {
            onDispose {
                MapSnapshotViewHolder.mapView?.onStop()
            }
        }

        AndroidView(
            factory = {
                MapSnapshotViewHolder.run {
                    // Initialisation and view creation happen only for the first snapshot; the
                    // application context keeps the shared view from referring to an Activity.
                    if (mapView == null) {
                        MapKitFactory.initialize(context.applicationContext)

                        mapView = MapView(context.applicationContext).apply {
                            mapWindow.map.apply {
                                isNightModeEnabled = isDarkMode
                            }
                        }
                    }
                    if (imageProvider == null) {
                        imageProvider = ImageProvider.fromResource(context.applicationContext, R.drawable.map_icon)
                    }
                    (mapView!!.parent as? ViewGroup)?.removeView(mapView)
                    mapView!!
                }
            },
            modifier = Modifier.fillMaxSize(),
            update = {}
        )

        // Re-runs whenever the points list changes; clearing first keeps placemarks from an
        // earlier list or another snapshot off the shared map.
        LaunchedEffect(points) {
            MapSnapshotViewHolder.run {
                mapView?.mapWindow?.map?.run {
                    this.mapObjects.clear()
                    // Without an icon no placemarks are added, but the camera is still moved
                    // below.
                    imageProvider?.let {
                        points.forEach { data ->
                            mapObjects.addPlacemark().apply {
                                this.geometry = Point(data.latitude, data.longitude)
                                this.setIcon(it)
                                this.userData = data.id
                            }
                        }
                    }
                    // One point is centred at fixed zoom 18 with no rotation or tilt; several
                    // points are fitted into a padded bounding box.
                    when (points.size) {
                        0 -> {} /*nothing*/
                        1 -> {
                            val firstPoint = points.first()
                            val target = Point(firstPoint.latitude, firstPoint.longitude)
                            move(
                                CameraPosition(
                                    /* target = */ target,
                                    /* zoom = */ 18f,
                                    /* azimuth = */ .0f,
                                    /* tilt = */ .0f
                                )
                            )
                        }
                        else -> {
                            if (points.isNotEmpty()) {

                                val latMax = points.maxOf { it.latitude }
                                val latMin = points.minOf { it.latitude }
                                val lonMax = points.maxOf { it.longitude }
                                val lonMin = points.minOf { it.longitude }
                                // Each side is padded by 10% of the span, e.g. latitudes 55.0 to
                                // 56.0 give a box from 54.9 to 56.1.
                                val latMargin = (latMax - latMin) * .1
                                val lonMargin = (lonMax - lonMin) * .1

                                // cameraPosition computes the position that fits the box; only its
                                // target and zoom are kept.
                                val center =
                                    this.cameraPosition(
                                        Geometry.fromBoundingBox(
                                            BoundingBox(
                                                Point(latMin - latMargin, lonMin - lonMargin),
                                                Point(latMax + latMargin, lonMax + lonMargin)
                                            )
                                        )
                                    )
                                // Zoom is pulled out by half a level with a floor of 3, e.g. 10.2
                                // becomes 9.7 and 3.2 becomes 3.
                                move(
                                    CameraPosition(
                                        /* target = */ center.target,
                                        /* zoom = */ center.zoom.let {
                                            (it - 0.5f).takeIf { a -> a >= 3f } ?: 3f },
                                        /* azimuth = */ .0f,
                                        /* tilt = */ .0f
                                    )
                                )

                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Wraps a coordinate pair into one PointData with the default bitmap type and delegates.
 */
@Composable
fun MapStation(modifier: Modifier, pair: Pair<Double, Double>) {
    MapStationPoint(
        modifier = modifier,
        pointData = PointData("", pair.first, pair.second, BitmapType.Default)
    )
}

/**
 * Shows one point, which MapSnapshot frames at zoom 18.
 */
@Composable
fun MapStationPoint(modifier: Modifier, pointData: PointData) {
    MapSnapshot(
        modifier = modifier,
        points = listOf(pointData)
    )
}
