/*
 * Draws a small widget slot as a Function3 lambda, where variant picks the layout. Variants 0 and
 * 1 show a caption in the CaptionDay and CaptionNight colors, a 4-high gap and a 5-high
 * ProgressLine colored from iconOrColor. Any other variant shows a 24-size icon loaded from
 * resource iconOrColor, made clickable with a ripple and a cached callback, and tinted from
 * Colors. The two public constructors pack their arguments into content and extra, and invoke
 * casts them back, so each variant must come from its matching constructor.
 */
package app.card.widget

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.Colors
import androidx.compose.material.IconKt
import androidx.compose.material3.RippleKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.VectorResources_androidKt
import androidx.compose.ui.unit.TextUnitKt
import androidx.glance.GlanceModifier
import androidx.glance.color.DayNightColorProvider
import androidx.glance.layout.SizeModifiersKt
import androidx.glance.layout.SpacerKt
import androidx.glance.text.FontWeight
import androidx.glance.text.TextAlign
import androidx.glance.text.TextKt
import androidx.glance.text.TextStyle
import sellatec.core.common.presentation.theme.ColorKt
import sellatec.core.common.utils.FormUtilsKt
import sellatec.feature.card_widget.authorized.CommonKt

class FuelWidgetSlot private constructor(
    val variant: Int,
    val iconOrColor: Int,
    val content: Any,
    val extra: Any,
) : Function3<Any, Composer, Int, Unit> {

    /**
     * Fixes variant to 2, putting onClick into content and colors into extra, which is the order
     * the icon branch casts them in.
     */
    constructor(iconOrColor: Int, colors: Colors, onClick: () -> Unit) : this(2, iconOrColor, onClick, colors)

    /**
     * Callers must pass variant 0 or 1 here, because only that branch casts content to String and
     * extra to Float.
     */
    constructor(text: String, progress: Float, iconOrColor: Int, variant: Int) :
        this(variant, iconOrColor, text, progress)

    override fun invoke(
        scope: Any,
        composer: Composer,
        changed: Int
    ) {
        val modifierBase = GlanceModifier
        when (variant) {
            0, 1 -> {
                val text = content as String
                val progress = extra as Float
                val captionColor = DayNightColorProvider(ColorKt.CaptionDayColor, ColorKt.CaptionNightColor)
                val fontSize = TextUnitKt.c(12)
                val weight = FontWeight(500)
                val align = TextAlign(4)
                TextKt.a(
                    text, SizeModifiersKt.b(modifierBase),
                    TextStyle(captionColor, fontSize, weight, align, null, 104),
                    0, composer, 0, 8
                )
                SpacerKt.a(SizeModifiersKt.c(modifierBase, 4f), composer, 0)
                // This bar is 5 high, and the gap above it is 4.
                CommonKt.ProgressLine(
                    SizeModifiersKt.b(modifierBase), 5f, progress,
                    DayNightColorProvider(FormUtilsKt.dayColorOf(iconOrColor), FormUtilsKt.nightColorOf(iconOrColor)),
                    composer, 48
                )
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val onClick = content as () -> Unit
                val colors = extra as Colors
                // The icon is emitted only when composer.q accepts changed; for example, changed =
                // 0 gives changed and 0x11 = 0, which differs from 16, so the second argument is
                // true.
                if (composer.q(changed and 1, (changed and 0x11) != 16)) {
                    val vector = VectorResources_androidKt.b(iconOrColor, 6, composer)
                    val iconSize = 24f
                    val modifier = SizeKt.o(Modifier.Companion, iconSize)
                    // iconSize (24) is used both for the icon's size modifier and as the first
                    // argument to RippleKt.a.
                    val indication = RippleKt.a(iconSize, 4, 0L, false)
                    val clickChanged = composer.N(onClick)
                    // The callback is stored in the composer and rebuilt only when
                    // composer.N(onClick) reports a change or the stored value is
                    // Composer.Companion.a.
                    var callback = composer.z()
                    if (clickChanged || callback === Composer.Companion.a) {
                        callback = androidx.compose.foundation.contextmenu.b_2(13, onClick)
                        composer.r(callback)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val clickable = ClickableKt.b(modifier, null, indication, false, null, callback as () -> Unit, 28)
                    val iconColorId = ColorKt.ToolbarIconColorId
                    // light gray tint on dark themes
                    IconKt.b(
                        vector, null, clickable,
                        if (colors.g()) ColorKt.BrandColor else androidx.compose.ui.graphics.ColorKt.d(4291611852L),
                        composer, 48, 0
                    )
                } else {
                    composer.G()
                }
            }
        }
    }
}
