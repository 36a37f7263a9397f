package sellatec.feature.card_widget.loading

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.AndroidResourceImageProvider
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.appwidget.CircularProgressIndicator
import androidx.glance.layout.Box
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.size
import androidx.glance.unit.FixedColorProvider
import sellatec.core.common.presentation.theme.WidgetLoaderColor
import androidx.glance.action.clickable
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import ru.telnotro.lukoilmobileapp.R

/**
 * The logo at the top of the widget.
 */
val loadingContent: @Composable () -> Unit = {
    Image(provider = AndroidResourceImageProvider(R.drawable.ic_sellatec_logo), contentDescription = null)
}

/**
 * Layout shown while loading: the logo and a progress indicator centred below it. The whole widget is one tap target that calls onClickWidget.
 */
@Composable
fun loadingWidget(
    onClickWidget: () -> Unit
) {
    // Background and clickable come before padding, so the padding area is also drawn and
    // tappable.
    Column(
        modifier = GlanceModifier
            .fillMaxSize()
            .background(imageProvider = AndroidResourceImageProvider(R.drawable.widget_background_shape))
            .clickable(onClickWidget)
            .padding(
                horizontal = 20.dp,
                vertical = 16.dp
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(modifier = GlanceModifier.fillMaxWidth(), contentAlignment = Alignment.Center, content = loadingContent)
        // The fixed and weighted spacers on both sides keep the indicator centred below the logo.
        Spacer(GlanceModifier.height(18.dp))
        Spacer(GlanceModifier.defaultWeight())
        CircularProgressIndicator(modifier = GlanceModifier.size(32.dp), color = FixedColorProvider(WidgetLoaderColor))
        Spacer(GlanceModifier.height(18.dp))
        Spacer(GlanceModifier.defaultWeight())
    }
}
