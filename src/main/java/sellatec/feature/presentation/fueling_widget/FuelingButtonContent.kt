/*
 * Renders the label for a fueling widget button as a full-width, centered, black Glance text, with
 * wording and styling picked by an integer variant. Variants 0 and 1 show the refuel string, 2 to
 * 4 show the auth string, and any other value shows the retry string. The object holds the
 * resources and variant, and each call of invoke emits the matching Text.
 */
package sellatec.feature.presentation.fueling_widget

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.layout.fillMaxWidth
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import ru.telnotro.lukoilmobileapp.R

/**
 * Holds the Resources used to look up strings at render time, plus the variant that fixes which
 * label is drawn.
 */
class FuelingButtonContent(
    private val resources: Resources,
    private val variant: Int,
) {

    /**
     * Meant to be called inside a Glance composition; each call emits exactly one Text.
     */
    @Composable
    operator fun invoke() {
        // The odd variants among 0 to 3, plus 4, use 16sp bold text, while 0, 2 and the fallback
        // use 14sp normal weight.
        when (variant) {
            // Variant 0 gives the refuel label in the smaller, normal-weight style.
            0 -> {
                Text(
                    text = resources.getString(R.string.widget_buttons_refuel),
                    modifier = GlanceModifier.fillMaxWidth(),
                    style = TextStyle(
                        color = ColorProvider(Color.Black),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Center,
                    ),
                )
            }
            // Variant 1 gives the same refuel label as 0, but 16sp and bold.
            1 -> {
                Text(
                    text = resources.getString(R.string.widget_buttons_refuel),
                    modifier = GlanceModifier.fillMaxWidth(),
                    style = TextStyle(
                        color = ColorProvider(Color.Black),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                    ),
                )
            }
            // Variant 2 gives the auth label at 14sp normal weight.
            2 -> {
                Text(
                    text = resources.getString(R.string.widget_buttons_auth),
                    modifier = GlanceModifier.fillMaxWidth(),
                    style = TextStyle(
                        color = ColorProvider(Color.Black),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Center,
                    ),
                )
            }
            // Variant 3 gives the auth label at 16sp bold.
            3 -> {
                Text(
                    text = resources.getString(R.string.widget_buttons_auth),
                    modifier = GlanceModifier.fillMaxWidth(),
                    style = TextStyle(
                        color = ColorProvider(Color.Black),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                    ),
                )
            }
            // Variant 4 produces the same text and style as variant 3.
            4 -> {
                Text(
                    text = resources.getString(R.string.widget_buttons_auth),
                    modifier = GlanceModifier.fillMaxWidth(),
                    style = TextStyle(
                        color = ColorProvider(Color.Black),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                    ),
                )
            }
            else -> {
                // Any variant outside 0 to 4, including negatives, falls through to the retry
                // label at 14sp normal weight.
                Text(
                    text = resources.getString(R.string.widget_buttons_retry),
                    modifier = GlanceModifier.fillMaxWidth(),
                    style = TextStyle(
                        color = ColorProvider(Color.Black),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Center,
                    ),
                )
            }
        }
    }
}
