/*
 * Lays out the light signed-out widget: a full-size column on the background shape that calls
 * onClickWidget when tapped. Its content comes from NoAuthorizedContent with the context's
 * resources, the auth-button callback and the value 0. The Large and Medium files pass 1 and 2 and
 * are otherwise the same.
 */
package sellatec.feature.card_widget.no_authorized

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.AndroidResourceImageProvider
import androidx.glance.GlanceModifier
import androidx.glance.LocalContext
import androidx.glance.action.clickable
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import androidx.glance.Image
import app.logo.NoAuthorizedContent
import ru.telnotro.lukoilmobileapp.R

/**
 * The logo at the top of the widget.
 */
@Composable
fun noAuthorizedLightContent() {
    Image(provider = AndroidResourceImageProvider(R.drawable.ic_sellatec_logo), contentDescription = null)
}

/**
 * onClickWidget is tied to the whole column. onClickAuthButton is never called here and only
 * reaches NoAuthorizedContent.
 */
@Composable
fun noAuthorizedLightWidget(
    onClickWidget: () -> Unit,
    onClickAuthButton: () -> Unit
) {

    // Taken from Glance's LocalContext, so it has to be read inside this composable rather than
    // beforehand.
    val resources = LocalContext.current.resources

    // Padding follows clickable and background, so the margins stay tappable. The 0 passed to
    // NoAuthorizedContent is what sets this variant apart from the others.
    Column(
        modifier = GlanceModifier
            .fillMaxSize()
            .background(imageProvider = AndroidResourceImageProvider(R.drawable.widget_background_shape))
            .clickable(onClickWidget)
            .padding(
                horizontal = 20.dp,
                vertical = 16.dp
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
        content = {
            with(NoAuthorizedContent(resources, onClickAuthButton, 0)) { invoke() }
        }
    )
}
