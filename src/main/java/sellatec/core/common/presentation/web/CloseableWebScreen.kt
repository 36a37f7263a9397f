/*
 * Shows a web page under a title toolbar. The toolbar icon, the system back button and the error
 * screen's close button all call navigationBack.
 */
package sellatec.core.common.presentation.web

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sellatec.core.common.presentation.toolbar.ToolbarTitleOnly

@Composable
fun CloseableWebScreen(
    title: String? = null,
    url: String,
    client: BaseWebViewClient? = null,
    navigationBack: () -> Unit,
) {

    Column(modifier = Modifier.fillMaxSize()) {
        ToolbarTitleOnly(
            title = title ?: "",
            onNavigationIconClick = navigationBack
        )
        WebScreen(url, client, navigationBack)
    }

    // Back closes the whole screen rather than stepping through the WebView's page history.
    BackHandler { navigationBack.invoke() }

}
