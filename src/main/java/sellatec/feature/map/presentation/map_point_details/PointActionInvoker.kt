/*
 * Runs one of three click actions chosen by an integer kind, casting the untyped payload and host
 * to what that branch needs. Kind 0 passes the view model's fuel session id to a callback and logs
 * an analytics event. Kind 1 opens driving directions to a station in a map app, or in the browser
 * when no app intent is available. Any other kind passes the station id to a callback. As a
 * function object, an instance can be passed wherever a click lambda is expected.
 */
package sellatec.feature.map.presentation.map_point_details

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.ui.graphics.toArgb
import androidx.core.os.bundleOf
import sellatec.core.common.presentation.theme.BrandPrimary
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.analytics.mapStationsStep5
import sellatec.feature.map.data.createMapIntent
import ru.telnotro.lukoilmobileapp.R

class PointActionInvoker(
    val kind: Int,
    val payload: Any,
    val host: Any
) : () -> Unit {
    override fun invoke() {
        // The casts below are checked only when invoke runs, so a payload or host of the wrong
        // type for the kind fails at click time.
        when (kind) {
            0 -> {
                val onAction = payload as (Any?) -> Unit
                val vm = host as ActionButtonsViewModel
                onAction(vm.fuelSessionId.value)
                vm.appEventsDataSource.sendEvent(
                    LogAnalyticsEvent(mapStationsStep5.value)
                )
            }
            1 -> {
                val station = payload as PetrolStationUiData
                val context = host as Context
                val coordinates = station.location
                val latitude = coordinates.component1()
                val longitude = coordinates.component2()
                
                val yandexNavigatorIntent = context.createMapIntent(
                    uri = "yandexnavi://build_route_on_map?lat_to=$latitude&lon_to=$longitude",
                    packageName = "ru.yandex.yandexnavi"
                )
                
                val yandexMapsIntent = context.createMapIntent(
                    uri = "yandexmaps://build_route_on_map?lat_to=$latitude&lon_to=$longitude"
                )
                
                val googleMapsIntent = context.createMapIntent(
                    uri = "google.navigation:q=$latitude,$longitude",
                    packageName = "com.google.android.apps.maps"
                )
                
                val mapsMeIntent = context.createMapIntent(
                    packageName = "com.mapswithme.maps.pro",
                    useViewAction = false,
                    extras = bundleOf(
                        "lat_to" to latitude,
                        "lon_to" to longitude,
                        "router" to "vehicle",
                    )
                )
                
                // createMapIntent returns a nullable Intent; nulls are dropped next, and the order
                // here sets which app leads the chooser.
                val intentsToCheck: List<Intent?> = listOf(
                    yandexNavigatorIntent,
                    yandexMapsIntent,
                    googleMapsIntent,
                    mapsMeIntent
                )

                val candidates = intentsToCheck.filterNotNull().toMutableList()
                
                // With two or more candidates, the first becomes the chooser's main target and the
                // rest are added as initial intents, so every candidate shows in one picker.
                // Example: navigator and Google Maps present gives a chooser for the navigator
                // with Google Maps as an extra entry.
                if (candidates.size > 1) {
                    val yandexIntent = candidates.removeAt(0)
                    val chooserIntent = Intent.createChooser(
                        yandexIntent,
                        context.getString(R.string.common_intent_choose_app)
                    )
                    chooserIntent.putExtra(
                        Intent.EXTRA_INITIAL_INTENTS,
                        candidates.toTypedArray<Parcelable>()
                    )
                    context.startActivity(chooserIntent)
                } else if (candidates.size == 1) {
                    // A single candidate is launched directly, with no picker.
                    context.startActivity(candidates.first())
                } else {
                    // No map intent is available, so web directions are opened instead.
                    val url = "https://www.google.com/maps/dir//$latitude,$longitude"
                    val finalUrl = if (!url.startsWith("https://") && !url.startsWith("http://")) {
                        "http://$url"
                    } else {
                        url
                    }
                    
                    // The Custom Tab toolbar takes the brand colour; if no activity can show it,
                    // the same URL is sent as a plain ACTION_VIEW intent.
                    try {
                        val themeColor = BrandPrimary
                        val customTabsIntent = CustomTabsIntent.Builder()
                            .setToolbarColor(themeColor.toArgb())
                            .build()
                        customTabsIntent.launchUrl(context, Uri.parse(finalUrl))
                    } catch (e: ActivityNotFoundException) {
                        context.startActivity(
                            Intent(Intent.ACTION_VIEW).apply {
                                data = Uri.parse(finalUrl)
                            }
                        )
                    }
                }
            }
            else -> {
                // Here the payload is the callback and the host is the station, the reverse of
                // kind 1.
                val onClick = payload as (String?) -> Unit
                val station = host as PetrolStationUiData
                onClick(station.id)
            }
        }
    }
}
