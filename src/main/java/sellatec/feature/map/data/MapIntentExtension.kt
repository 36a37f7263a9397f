/*
 * Builds a map intent, either a view action or a custom route-building action, with an optional
 * URI, extras and target package, and returns it only when an installed activity can resolve it.
 */
package sellatec.feature.map.data

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

fun Context.createMapIntent(
    uri: String? = null,
    packageName: String? = null,
    useViewAction: Boolean = true,
    extras: Bundle? = null
): Intent? {
    val action = if (useViewAction) Intent.ACTION_VIEW else {
        "com.mapswithme.maps.pro.action.BUILD_ROUTE"
    }
    val intent = Intent(action)
    if (uri != null) {
        val parsedUri = Uri.parse(uri)
        if (parsedUri != null) {
            intent.data = parsedUri
        }
    }
    if (extras != null) {
        intent.putExtras(extras)
    }
    // Limits resolution to that package, so a missing app yields null.
    packageName?.let(intent::setPackage)
    // Null when no installed activity can handle the intent
    return if (intent.resolveActivity(packageManager) != null) intent
    else null
}
