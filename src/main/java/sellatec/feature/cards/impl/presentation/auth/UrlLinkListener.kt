/*
 * Passes the URL of a clicked link annotation to the callback. Clicks on any other annotation kind
 * are ignored.
 */
package sellatec.feature.cards.impl.presentation.auth

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener

class UrlLinkListener(
    val callback: (String) -> Unit
) : LinkInteractionListener {
    override fun onClick(link: LinkAnnotation) {
        (link as? LinkAnnotation.Url)?.let { urlAnnotation ->
            val url = urlAnnotation.url
            this.callback.invoke(url)
        }
    }
}
