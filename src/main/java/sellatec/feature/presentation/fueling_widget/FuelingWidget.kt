/*
 * Defines a home-screen widget that shows a logo and an accent-colored button over a background
 * image, and opens the app when tapped. provideGlance hands WidgetContent to Glance, which under
 * the responsive size mode composes it once per declared size and exposes that size through
 * LocalSize. WidgetContent sizes its layout and the button's vertical padding from that value.
 */
package sellatec.feature.presentation.fueling_widget

import android.content.Context
import android.content.Intent

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.AndroidResourceImageProvider
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.LocalContext
import androidx.glance.LocalSize
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.cornerRadius
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.width

import sellatec.core.common.presentation.theme.accentColor

import ru.telnotro.lukoilmobileapp.R

class FuelingWidget : GlanceAppWidget() {

    /**
     * Five square sizes in 20dp steps from 160dp to 240dp; the host shows the layout composed for
     * the declared size that fits the space it gives the widget.
     */
    private val sizeSmallest = DpSize(width = 160.dp, height = 160.dp)
    private val sizeSmall = DpSize(width = 180.dp, height = 180.dp)
    private val sizeMedium = DpSize(width = 200.dp, height = 200.dp)
    private val sizeLarge = DpSize(width = 220.dp, height = 220.dp)
    private val sizeLargest = DpSize(width = 240.dp, height = 240.dp)
    private val responsiveSizes = setOf(
        sizeSmallest,
        sizeSmall,
        sizeMedium,
        sizeLarge,
        sizeLargest
    )

    override val sizeMode: SizeMode = SizeMode.Responsive(responsiveSizes)

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            WidgetContent()
        }
    }

    @Composable
    fun WidgetContent() {
        val context = LocalContext.current
        val resources = context.resources
        // Under SizeMode.Responsive this is the declared size being composed, not the exact host
        // size, so the width and height below are always one of the five squares.
        val size = LocalSize.current
        Column(
            modifier = GlanceModifier
                .width(size.width)
                .height(size.height)
                .background(AndroidResourceImageProvider(R.mipmap.fueling_widget_bg))
                .clickable {
                    // The launch intent can be null, in which case the tap does nothing;
                    // FLAG_ACTIVITY_NEW_TASK is required when an activity is started from a
                    // context that is not an Activity.
                    context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
                        context.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    }
                }
                .padding(horizontal = 20.dp, vertical = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                provider = AndroidResourceImageProvider(R.drawable.ic_sellatec_logo),
                contentDescription = null,
                modifier = GlanceModifier.width(98.dp)
            )

            // defaultWeight takes the free height between the logo and the button, pinning the
            // button to the bottom edge.
            Spacer(modifier = GlanceModifier.defaultWeight())

            // Padding example: at the 160dp size the vertical padding is 8dp, and at 240dp it is
            // 12dp.
            Box(
                modifier = GlanceModifier
                    .fillMaxWidth()
                    .background(accentColor)
                    .cornerRadius(8.dp)
                    .clickable {
                        // Same launch as the outer click, so the button and the rest of the widget
                        // behave alike.
                        context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
                            context.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                        }
                    }
                    // Vertical padding scales with the widget height
                    .padding(horizontal = 12.dp, vertical = size.height * 0.05f),
                contentAlignment = Alignment.Center
            ) {
                // The result of FuelingButtonContent is invoked at once by the trailing (), with
                // variant passed as 0.
                FuelingButtonContent(resources = resources, variant = 0)()
            }
        }
    }
}
