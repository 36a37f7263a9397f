/*
 * Wraps Compose resource loading so drawables are resolved through a context built from the
 * current LocalConfiguration instead of the ambient LocalContext. The painter helpers load once
 * normally, then load again inside a provider with that context and keep the second result.
 * imageVectorResource parses vector XML itself through Compose's internal loader, which is
 * reachable only because this file suppresses the visibility errors.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sellatec.core.common.presentation

import android.content.res.XmlResourceParser
import android.util.TypedValue

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.loadVectorResourceInner

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

@Composable
fun rememberPainterResource(@DrawableRes id: Int): Painter {

    val config = LocalConfiguration.current
    // This first load is overwritten below, and its result is never returned.
    var painter = androidx.compose.ui.res.painterResource(id)

    // Reload the painter with a context bound to the current configuration
    CompositionLocalProvider(
        LocalContext provides LocalContext.current.createConfigurationContext(config)
    ) {

        painter = androidx.compose.ui.res.painterResource(id)
    }

    return painter
}

@Composable
fun painterResource(@DrawableRes id: Int): Painter {

    val configuration = LocalConfiguration.current
    var painter = androidx.compose.ui.res.painterResource(id)

    // Reload the painter with a context bound to the current configuration
    CompositionLocalProvider(
        LocalContext provides LocalContext.current.createConfigurationContext(configuration)
    ) {

        painter = androidx.compose.ui.res.painterResource(id)
    }

    return painter
}

@Composable
fun imageVectorResource(@DrawableRes id: Int): ImageVector {
    val configuration = LocalConfiguration.current

    val context = LocalContext.current.createConfigurationContext(configuration)
    val res = context.resources
    val theme = context.theme

    return remember(id, res, theme, res.configuration) {
        val typedValue = TypedValue()
        // resolveRefs true follows references, so changingConfigurations reflects the final
        // resource; it is passed to the loader below.
        res.getValue(id, typedValue, true)

        val xmlParser: XmlResourceParser = res.getXml(id)
        try {
        var type: Int
        // Skips the prolog and any leading events until the root element. A document with no
        // element ends at END_DOCUMENT and is rejected.
        do {
            type = xmlParser.next()
        } while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT)
        if (type != XmlPullParser.START_TAG) {
            throw XmlPullParserException("No start tag found")
        }
        loadVectorResourceInner(theme, res, xmlParser, typedValue.changingConfigurations)
            .imageVector
        } finally {
            // Runs whether parsing returns or throws, so the parser is closed either way; the
            // ImageVector is the value of the try expression.
            xmlParser.close()
        }

    }
}

/**
 * Each of these five aliases forwards to this package's painterResource, so all of them resolve
 * against the current configuration.
 */
@Composable fun drawablePainter(@DrawableRes id: Int) = painterResource(id)
@Composable fun drawablePainterResource(@DrawableRes id: Int) = painterResource(id)
@Composable fun painterRes(@DrawableRes id: Int) = painterResource(id)
@Composable fun resourcePainter(@DrawableRes id: Int) = painterResource(id)
@Composable fun iconResource(@DrawableRes id: Int) = painterResource(id)
