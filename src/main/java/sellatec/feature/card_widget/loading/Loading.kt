package sellatec.feature.card_widget.loading

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.AndroidResourceImageProvider
import androidx.glance.GlanceModifier
import androidx.glance.action.clickable
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import sellatec.feature.partners_impl.presentation.PartnersContentLambda
import ru.telnotro.lukoilmobileapp.R

/**
 * Layout shown while loading. The whole widget is one tap target that calls onClickWidget.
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
            .clickable(onClick = onClickWidget)
            .padding(
                horizontal = 20.dp,
                vertical = 16.dp
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
        content = {
            PartnersContentLambda(
                logoWidth = 28
            )
        }
    )
}
