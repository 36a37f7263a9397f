/*
 * Draws one content block chosen by variant, as a Function3 lambda that takes a scope, the
 * Composer and a changed mask. Variants 0 to 3 cast value to Float and cast label and detail to
 * String. They then draw a full-width title row built from TitleRowContent, a spacer and a 6-high
 * ProgressLine whose day and night colors both come from colorOrCount. Any other variant treats
 * value as a list of FuelBlockItemUiData, label as Colors and detail as the item click handler,
 * and places one boxed title cell per item in a FlowRowScope followed by colorOrCount empty cells.
 * The fields carry no types, so each variant must be constructed with matching argument types or
 * the casts in invoke throw ClassCastException.
 */
package app.card.widget

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.BorderKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material.Colors
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnitKt
import androidx.glance.GlanceModifier
import androidx.glance.color.DayNightColorProvider
import androidx.glance.layout.RowKt
import androidx.glance.layout.SizeModifiersKt
import androidx.glance.layout.SpacerKt
import composeutil.ComposerHelpers
import sellatec.core.common.presentation.modifier.ClickableNonIndicationKt
import sellatec.core.common.presentation.theme.ColorKt
import sellatec.core.common.utils.FormUtilsKt
import sellatec.feature.card_widget.authorized.CommonKt
import sellatec.feature.coupons_impl.presentation.ActionRunner
import sellatec.feature.map.presentation.map_filters.FuelBlockItemUiData

/**
 * colorOrCount is a color key passed to FormUtilsKt in the progress variants and a filler-cell
 * count in the list variant; value, label and detail are only given types by the casts inside
 * invoke.
 */
class FuelInfoRowContent(
    val colorOrCount: Int,
    val variant: Int,
    val value: Any,
    val label: Any,
    val detail: Any,
) : Function3<Any, Composer, Int, Unit> {
    override fun invoke(
        scope: Any,
        composer: Composer,
        changed: Int
    ) {
        // The four progress variants differ only in gap heights and the last TitleRowContent
        // argument: 0 uses a 6 gap, 1 and 3 use an 8 gap, and 2 uses a 6 gap plus a trailing 8
        // spacer; variants 2 and 3 pass 3 and 2 to TitleRowContent.
        when (variant) {
            0 -> {
                val progress = value as Float
                val title = label as String
                val subtitle = detail as String
                val modifierBase = GlanceModifier
                RowKt.a(
                    SizeModifiersKt.f(SizeModifiersKt.b(modifierBase)), 0, 1,
                    ComposableLambdaKt.d(-819827467, TitleRowContent(title, subtitle, 0), composer),
                    composer, 3072, 2
                )
                // barHeight sets both the gap above the bar and the bar itself, so changing it
                // moves the two together.
                val barHeight = 6f
                SpacerKt.a(SizeModifiersKt.c(modifierBase, barHeight), composer, 0)
                // dayColorOf and nightColorOf both read colorOrCount, so a single int picks the
                // colors shown in light and dark mode.
                CommonKt.ProgressLine(
                    SizeModifiersKt.b(modifierBase), barHeight, progress,
                    DayNightColorProvider(FormUtilsKt.dayColorOf(colorOrCount), FormUtilsKt.nightColorOf(colorOrCount)),
                    composer, 48
                )
            }
            1 -> {
                val progress = value as Float
                val title = label as String
                val subtitle = detail as String
                val modifierBase = GlanceModifier
                RowKt.a(
                    SizeModifiersKt.f(SizeModifiersKt.b(modifierBase)), 0, 1,
                    ComposableLambdaKt.d(494548126, TitleRowContent(title, subtitle, 1), composer),
                    composer, 3072, 2
                )
                SpacerKt.a(SizeModifiersKt.c(modifierBase, 8f), composer, 0)
                CommonKt.ProgressLine(
                    SizeModifiersKt.b(modifierBase), 6f, progress,
                    DayNightColorProvider(FormUtilsKt.dayColorOf(colorOrCount), FormUtilsKt.nightColorOf(colorOrCount)),
                    composer, 48
                )
            }
            2 -> {
                val progress = value as Float
                val title = label as String
                val subtitle = detail as String
                val modifierBase = GlanceModifier
                RowKt.a(
                    SizeModifiersKt.f(SizeModifiersKt.b(modifierBase)), 0, 1,
                    ComposableLambdaKt.d(1942589694, TitleRowContent(title, subtitle, 3), composer),
                    composer, 3072, 2
                )
                val barHeight = 6f
                SpacerKt.a(SizeModifiersKt.c(modifierBase, barHeight), composer, 0)
                CommonKt.ProgressLine(
                    SizeModifiersKt.b(modifierBase), barHeight, progress,
                    DayNightColorProvider(FormUtilsKt.dayColorOf(colorOrCount), FormUtilsKt.nightColorOf(colorOrCount)),
                    composer, 48
                )
                // Only this variant ends with a spacer, which leaves an 8 gap below the bar.
                SpacerKt.a(SizeModifiersKt.c(modifierBase, 8f), composer, 0)
            }
            3 -> {
                val progress = value as Float
                val title = label as String
                val subtitle = detail as String
                val modifierBase = GlanceModifier
                RowKt.a(
                    SizeModifiersKt.f(SizeModifiersKt.b(modifierBase)), 0, 1,
                    ComposableLambdaKt.d(-1039690507, TitleRowContent(title, subtitle, 2), composer),
                    composer, 3072, 2
                )
                SpacerKt.a(SizeModifiersKt.c(modifierBase, 8f), composer, 0)
                CommonKt.ProgressLine(
                    SizeModifiersKt.b(modifierBase), 6f, progress,
                    DayNightColorProvider(FormUtilsKt.dayColorOf(colorOrCount), FormUtilsKt.nightColorOf(colorOrCount)),
                    composer, 48
                )
            }
            else -> {
                val items = value as List<*>
                val colors = label as Colors
                @Suppress("UNCHECKED_CAST")
                val onItemClick = detail as (FuelBlockItemUiData) -> Unit
                // Only this branch reads scope, so a scope that is not a FlowRowScope throws here
                // and nowhere else.
                val rowScope = scope as FlowRowScope
                var flags = changed
                // When the low bits 6 are clear, a bit is added from composer.N(rowScope): with
                // changed = 0, flags becomes 4 if N returns true and 2 otherwise.
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.N(rowScope)) 4 else 2
                }
                // With flags = 2, flags and 0x13 is 2, which differs from 18, so the second
                // argument is true; when composer.q returns false, the whole list is left out and
                // only composer.G() runs.
                if (composer.q(flags and 1, (flags and 0x13) != 18)) {
                    // composer.O(-426967230) runs once before the loop and composer.I() once after
                    // it, so both calls must keep enclosing the whole item loop.
                    composer.O(-426967230)
                    val modifierBase = Modifier.Companion
                    for (item in items) {
                        val data = item as FuelBlockItemUiData
                        // Every item gets the same rowScope.c(modifierBase, 1f, true) modifier as
                        // the filler spacers below, so items and fillers are sized alike.
                        val weighted = rowScope.c(modifierBase, 1f, true)
                        val background = ColorKt.fuelBlockBackground(colors)
                        val corner = 16f
                        // selected items get a border
                        val framed = BackgroundKt.b(weighted, background, RoundedCornerShapeKt.c(corner))
                            .b1(
                                if (data.isSelected) {
                                    BorderKt.a(
                                        modifierBase, 2f,
                                        ColorKt.selectedBorderColor(colors),
                                        RoundedCornerShapeKt.c(corner)
                                    )
                                } else {
                                    modifierBase
                                }
                            )
                        // The click wrapper is stored in the composer and rebuilt only when
                        // onItemClick or data reports a change through composer.N, or when the
                        // stored value is Composer.Companion.a, so unchanged items reuse their
                        // ActionRunner.
                        val clickChanged = composer.N(onItemClick) or composer.N(data)
                        var onClick = composer.z()
                        if (clickChanged || onClick === Composer.Companion.a) {
                            onClick = ActionRunner(10, onItemClick, data)
                            composer.r(onClick)
                        }
                        // clickableNonIndication wraps framed first and PaddingKt.g wraps the
                        // result, so the 12 and 8 values are applied after the background, border
                        // and click modifiers.
                        @Suppress("UNCHECKED_CAST")
                        val padded = PaddingKt.g(
                            ClickableNonIndicationKt.clickableNonIndication(7, framed, onClick as () -> Unit, false),
                            12f, 8f
                        )
                        // Each item is a Box node built inline: the measure policy, local map and
                        // materialized modifier are computed before the node starts and are then
                        // written with Updater.a.
                        val policy = BoxKt.d(Alignment.Companion.e, false)
                        val hashCode = composer.m().hashCode()
                        val localMap = composer.o()
                        val materialized = ComposedModifierKt.d(composer, padded)
                        val nodeFactory = ComposeUiNode.Companion.b
                        // If composer.j() returns null, ComposablesKt.b() is called and a
                        // NullPointerException is thrown before any node is started.
                        if (composer.j() == null) {
                            ComposablesKt.b()
                            throw NullPointerException()
                        }
                        composer.E()
                        if (composer.f()) {
                            composer.F(nodeFactory)
                        } else {
                            composer.p()
                        }
                        Updater.a(composer, policy, ComposeUiNode.Companion.f)
                        Updater.a(composer, localMap, ComposeUiNode.Companion.e)
                        val setHash = ComposeUiNode.Companion.g
                        // The composite key hash is written when composer.f() is true or when the
                        // value read back from composer.z() no longer equals hashCode; otherwise
                        // it is skipped.
                        if (composer.f() || composer.z() != hashCode) {
                            ComposerHelpers.setCompositeKeyHash(hashCode, composer, hashCode, setHash)
                        }
                        Updater.a(composer, materialized, ComposeUiNode.Companion.d)
                        // The title fills the cell width through SizeKt.f(modifierBase, 1f) and
                        // uses primaryTextColor(colors), with its sizes built from 16 and 22 by
                        // TextUnitKt.c.
                        TextKt.b(
                            data.title, SizeKt.f(modifierBase, 1f), 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                            TextStyle(
                                ColorKt.primaryTextColor(colors), TextUnitKt.c(16), FontWeight.b, null, 0L, 3, 0,
                                TextUnitKt.c(22), 16613368
                            ),
                            composer, 48, 24960, 110588
                        )
                        // composer.s() runs once per item, after the text, and matches the
                        // composer.E() call that began that item's node.
                        composer.s()
                    }
                    composer.I()
                    // fill the rest of the row with empty weighted cells
                    for (i in 0 until colorOrCount) {
                        // With 3 items and colorOrCount = 1, this adds one spacer, so the row
                        // holds four cells that share the same weighted modifier.
                        androidx.compose.foundation.layout.SpacerKt.a(composer, rowScope.c(modifierBase, 1f, true))
                    }
                } else {
                    composer.G()
                }
            }
        }
    }
}
