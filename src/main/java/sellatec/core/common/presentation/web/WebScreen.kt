/*
 * Hosts a WebView in Compose and places a spinner or an error screen over it according to the page
 * status. The client's pageFinishedCallback writes each Status into remembered state, and the when
 * block below reads that state on recomposition. Loading draws a spinner, Error covers the page
 * with ErrorContent, and Success draws nothing. ErrorContent shows the requested URL, shortened
 * when long, and a button that calls onClickExitButton.
 */
package sellatec.core.common.presentation.web

import android.annotation.SuppressLint
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import sellatec.core.common.presentation.buttons.fillButton
import sellatec.core.common.presentation.swiperefresh.RefreshSpinner
import sellatec.core.common.presentation.theme.TextSecondary
import sellatec.core.common.presentation.theme.backgroundPrimary
import sellatec.core.common.presentation.theme.textPrimary
import sellatec.core.common.presentation.web.BaseWebViewClient.Status
import ru.telnotro.lukoilmobileapp.R

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun WebScreen(
    url: String,
    client: BaseWebViewClient? = null,
    onClickExitButton: () -> Unit
) {
    val colors = MaterialTheme.colors
    // Starts as Loading, so the spinner shows before the client's first callback arrives. The
    // value survives recomposition but not leaving the composition.
    val status = remember { mutableStateOf<Status>(Status.Loading) }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = colors.backgroundPrimary,
                shape = RectangleShape
            )
            .wrapContentSize(Alignment.Center),
        contentAlignment = Alignment.Center
    ) {

        // The factory runs once, when the view is created. There is no update block, so a later
        // change of url or client does not reach the existing WebView.
        AndroidView(
            factory = {
                WebView(it).apply {
                    clearHistory()
                    // Passing true also deletes disk-cached files, so the first load fetches the
                    // page fresh.
                    clearCache(true)
                    settings.run {
                        javaScriptEnabled = true
                        setSupportZoom(true)
                        builtInZoomControls = true
                        // Pinch zoom works, but the on-screen zoom buttons stay hidden.
                        displayZoomControls = false
                    }
                    // The context passed to the factory builds the fallback client.
                    webViewClient = client ?: DefaultWebViewClient(it)
                    webViewClient.let { p ->
                        if (p is BaseWebViewClient) {
                            // This replaces any pageFinishedCallback the caller had already set on
                            // its own client.
                            p.pageFinishedCallback = { s ->
                                status.value = s
                            }
                        }
                    }
                    loadUrl(url)
                }
            },
            modifier = Modifier.fillMaxSize()
        )

        // The overlay is declared after AndroidView in the same Box, so it is drawn on top of the
        // page.
        when (status.value) {
            is Status.Error -> {
                ErrorContent(url, onClickExitButton)
            }
            Status.Success -> {

            }
            Status.Loading -> RefreshSpinner()
        }
    }
}

/**
 * Lays out a full-screen error view with an image, a bold title, the given details in secondary
 * text, and a close button at the bottom edge.
 */
@Composable
fun ErrorContent(details: String, onClose: () -> Unit) {
    val colors = MaterialTheme.colors
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = colors.backgroundPrimary,
                shape = RectangleShape
            )
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Leaves 12% of the available height above the image.
        Spacer(modifier = Modifier.fillMaxHeight(0.12f))

        Image(
            painter = painterResource(R.mipmap.ic_web_view_error),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(0.45f)
        )

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = stringResource(R.string.web_titles_error_main),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = colors.textPrimary,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 24.sp
            )
        )

        // Details of up to 200 characters show whole. Longer ones keep the first 196 characters
        // plus three dots, so a 250-character URL shows as 199 characters.
        Spacer(modifier = Modifier.height(16.dp))

        // Long details are cut to keep the message readable
        Text(
            text = stringResource(R.string.web_titles_error_sub, details.takeIf { it.length <= 200 } ?: "${details.substring(0, 196)}..."),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = TextSecondary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 22.sp
            )
        )

        // Takes all remaining height, which pushes the close button to the bottom.
        Spacer(modifier = Modifier.weight(1f))

        fillButton(
            modifier = Modifier.fillMaxWidth(1f),
            text = stringResource(R.string.web_buttons_error_close),
            onClick = onClose
        )

        Spacer(modifier = Modifier.height(16.dp))
    }
}
