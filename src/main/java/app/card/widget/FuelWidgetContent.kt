package app.card.widget

import android.content.res.Resources
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.glance.BackgroundKt
import androidx.glance.GlanceModifier
import androidx.glance.action.ActionKt
import androidx.glance.appwidget.CornerRadiusKt
import androidx.glance.layout.Alignment
import androidx.glance.layout.BoxKt
import androidx.glance.layout.ColumnKt
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.PaddingKt
import androidx.glance.layout.SizeModifiersKt
import androidx.glance.layout.SpacerKt
import sellatec.core.common.presentation.theme.ColorKt
import sellatec.feature.payments.impl.presentation.bank_card_list.CallbackInvoker
import sellatec.feature.presentation.fueling_widget.FuelingButtonContent

/**
 * Builds the widget column in a fixed order: the header, up to two progress rows, the actions row,
 * an optional fueling banner, and a clickable card at the bottom.
 */
class FuelWidgetContent(
    val primaryValue: Float?,
    val secondaryValue: Float?,
    val itemCount: Int,
    val onFirstClick: () -> Unit,
    val onSecondClick: () -> Unit,
    val accentColor: Int,
    val headline: String,
    val primaryTitle: String,
    val primarySubtitle: String,
    val secondaryTitle: String,
    val secondarySubtitle: String,
    val onBannerClick: () -> Unit,
    val bannerIndex: Int,
    val onCardClick: () -> Unit,
    val resources: Resources,
    val backgroundColor: Long,
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        unused: Int
    ) {
        val modifierBase = GlanceModifier
        val color = accentColor
        ColumnKt.a(
            SizeModifiersKt.b(modifierBase), 0,
            ComposableLambdaKt.d(1042097328, CardHeaderRow(headline, color, 1), composer),
            composer, 3072, 6
        )
        // info rows
        val primary = primaryValue
        // Each branch passes its own key before the shared call at 75, so the shown and hidden
        // states of the first row never share a key.
        if (primary == null) {
            composer.O(-1287547723)
        } else {
            composer.O(-1287547722)
            ColumnKt.a(
                SizeModifiersKt.b(modifierBase), 0,
                ComposableLambdaKt.d(
                    -831632935,
                    FuelInfoRowContent(
                        colorOrCount = color,
                        variant = 0,
                        value = primary,
                        label = primaryTitle,
                        detail = primarySubtitle
                    ),
                    composer
                ),
                composer, 3072, 6
            )
        }
        composer.I()
        val secondary = secondaryValue
        // The 8 gap is added only when both rows are present, so a single row never gets a stray
        // gap above or below it.
        if (primary != null && secondary != null) {
            composer.O(-1284931818)
            SpacerKt.a(SizeModifiersKt.c(modifierBase, 8f), composer, 0)
        } else {
            composer.O(-1291906756)
        }
        composer.I()
        if (secondary == null) {
            composer.O(-1284758095)
        } else {
            composer.O(-1284758094)
            ColumnKt.a(
                SizeModifiersKt.b(modifierBase), 0,
                ComposableLambdaKt.d(
                    2034395266,
                    FuelInfoRowContent(
                        colorOrCount = color,
                        variant = 1,
                        value = secondary,
                        label = secondaryTitle,
                        detail = secondarySubtitle
                    ),
                    composer
                ),
                composer, 3072, 6
            )
        }
        composer.I()

        // The same 20 gap separates the actions row from what follows, and it follows the banner
        // when the banner is shown.
        val largeGap = 20f
        SpacerKt.a(SizeModifiersKt.c(modifierBase, largeGap), composer, 0)
        val res = resources
        ColumnKt.a(
            SizeModifiersKt.b(modifierBase), 0,
            ComposableLambdaKt.d(
                -1197086311,
                ActionsRow(onBannerClick, bannerIndex, onCardClick, res, backgroundColor, 1),
                composer
            ),
            composer, 3072, 6
        )
        val count = itemCount
        val emptyValue = Composer.Companion.a
        // fueling banner
        if (count > 0) {
            composer.O(-1279609397)
            val modifier = SizeModifiersKt.b(modifierBase)
            val onClick = onFirstClick
            val changed = composer.N(onClick)
            // click handler is remembered until the callback changes
            var callback = composer.z()
            // A new CallbackInvoker is built only when onFirstClick changed or the stored value is
            // still the empty sentinel. Otherwise the stored instance is passed on unchanged.
            if (changed || callback === emptyValue) {
                callback = CallbackInvoker(23, onClick)
                composer.r(callback)
            }
            @Suppress("UNCHECKED_CAST")
            ColumnKt.a(
                ActionKt.a(modifier, callback as () -> Unit, composer), 0,
                ComposableLambdaKt.d(1374589086, FuelingBannerContent(res, count, 2), composer),
                composer, 3072, 6
            )
            SpacerKt.a(SizeModifiersKt.c(modifierBase, largeGap), composer, 0)
            composer.I()
        } else {
            composer.O(-1277770539)
            SpacerKt.a(SizeModifiersKt.c(modifierBase, 12f), composer, 0)
            composer.I()
        }

        // card
        val pagerAdShape = CornerRadiusKt.a(
            BackgroundKt.b(SizeModifiersKt.f(SizeModifiersKt.b(modifierBase)), ColorKt.BrandColor),
            14f
        )
        val onCard = onSecondClick
        val cardChanged = composer.N(onCard)
        var cardCallback = composer.z()
        // This follows the same rule as the banner, but for onSecondClick. The stored value is
        // separate from the banner's, so each handler is rebuilt only on its own change.
        if (cardChanged || cardCallback === emptyValue) {
            cardCallback = CallbackInvoker(24, onCard)
            composer.r(cardCallback)
        }
        @Suppress("UNCHECKED_CAST")
        val clickableCard = ActionKt.a(pagerAdShape, cardCallback as () -> Unit, composer)
        val padding = 16f
        // Padding comes after the click modifier, so the 16 inset stays inside the tappable,
        // brand-coloured card.
        val adMod = PaddingKt.c(clickableCard, padding, padding)
        val cardContent = ComposableLambdaKt.d(1360344008, FuelingButtonContent(res, 1), composer)
        BoxKt.a(adMod, Alignment.e, cardContent, composer, 384, 0)
    }
}
