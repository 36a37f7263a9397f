/*
 * NavController helpers that open a link outside the app when it looks like a PDF. Otherwise they
 * route to an in-app web destination with the URL encoded into the route. navigateToWebPage also
 * passes a title and optional nav options and swallows errors. navigateToWeb uses a path route
 * with single-top launching and lets errors through.
 */
package ru.sellatec.b2c.navigation

import androidx.navigation.NavController

import java.net.URLEncoder

import sellatec.core.common.utils.openUrl

fun NavController.navigateToWebPage(
    title: String? = null,
    uri: String?,
    configurator: PopUpToNavConfigurator? = null,
) {
    // A null uri returns without navigating; the trimmed value is used only for the PDF hand-off.
    val finalUri = uri?.trim() ?: return
    // PDF links are handed off instead of being shown in the in-app web screen
    if (uri.contains(".pdf", ignoreCase = true)) {
        context.openUrl(finalUri)
    } else {
        // Any exception from encoding or from navigate is swallowed, so nothing happens; an
        // example is a route missing from the graph.
        try {
            val encodedTitle = title?.let { URLEncoder.encode(it, "utf-8") } ?: ""
            val encodedUri = URLEncoder.encode(uri, "utf-8")
            // Empty only when uri itself is empty.
            if (encodedUri.isNotEmpty()) {
                navigate(route = "closeable_web?title=$encodedTitle&uri=$encodedUri") {
                    configurator?.invoke(this)
                }
            }
        } catch (ignored: Exception) {
        }
    }
}

fun NavController.navigateToWeb(url: String?) {
    val finalUrl = url?.trim() ?: return
    if (url.contains(".pdf", ignoreCase = true)) {
        context.openUrl(finalUrl)
    } else {
        // Encoding turns slashes into %2F, so the whole URL stays one path segment after web/.
        val encodedUrl = URLEncoder.encode(url, "utf-8")
        if (encodedUrl.isNotEmpty()) {
            navigate(route = "web/$encodedUrl") {
                // Reuses the destination if it is already on top of the back stack instead of
                // pushing a second copy.
                launchSingleTop = true
            }
        }
    }
}
