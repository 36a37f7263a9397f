/*
 * Passes the url of a clicked LinkAnnotation.Url to onLinkClick and ignores clicks on any other
 * annotation kind.
 */
package sellatec.feature.e_agreement.impl.presentation.states

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener

internal class LinkClickListener(
    private val onLinkClick: (String) -> Unit,
) : LinkInteractionListener {

    override fun onClick(link: LinkAnnotation) {
        when (link) {
            is LinkAnnotation.Url -> {
                onLinkClick(link.url)
            }
        }
    }
}
