/*
 * Runs one of many layout or composable bodies through a single three-argument function, with the
 * branch chosen by the integer fixed at construction. Branches 0 and 1 are measure blocks: they
 * take a MeasureScope, a Measurable and Constraints, build constraints from a doubled padding
 * value, and return the result of g1 after taking that doubled padding off one size value. Every
 * other branch takes a Composer and emits one piece of UI: a button label, a progress indicator,
 * an animated error text or a burning-points placeholder. No state is kept between calls apart
 * from the selector. The arguments are cast without checks, so a caller must pass the types its
 * branch expects.
 */
package androidx.compose.material3.internal

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.ProgressIndicatorKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.ConstraintsKt
import androidx.compose.ui.unit.TextUnitKt

import sellatec.core.common.presentation.bottomsheet.BottomSheetUtils
import sellatec.core.common.presentation.errors.ErrorTextKt
import sellatec.core.common.presentation.theme.ColorKt
import sellatec.feature.cards.impl.presentation.forecast.EmptyBurningPointsKt
import sellatec.feature.cards.impl.presentation.forecast.ErrorBurningPointsKt
import ru.telnotro.lukoilmobileapp.R

/** Shared body of several layout and composable lambdas, selected by [a]. */
class a_2(@JvmField val a: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Branches 0 and 1 return whatever g1 returns, and every other branch returns Unit. A wrong
     * argument type, or null where a non-null cast is made, throws at the cast. The label branches
     * and branches 7 and 26 never read first, so any value works there. A selector outside 0..28,
     * negative ones included, falls through to the else branch and shows the buttons_update label
     * rather than failing.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (a) {
            0 -> {
                val scope = first as MeasureScope
                val measurable = second as Measurable
                val constraints = third as Constraints
                // The padding is an Int because it is doubled and subtracted from the placeable's
                // integer fields. Branch 1 reads AccessibilityUtilKt.b here in place of .a.
                val paddingPx = scope.I0(AccessibilityUtilKt.a)
                val constraintsValue = constraints.a
                // Worked example: if I0 returns 8, doublePadding is 16, and that same 16 goes into
                // the constraints call and is later subtracted.
                val doublePadding = paddingPx * 2
                // Measures with the padding added, then reports a width without it
                val placeable: Placeable = measurable.S(ConstraintsKt.i(doublePadding, 0, constraintsValue))
                val height = placeable.b
                // Tracing with paddingPx 8: a placeable whose a is 120 gives a reported width of
                // 104, while height is passed on unchanged from b.
                val width = placeable.a - doublePadding
                // The placement object is built from the single padding value, not the doubled
                // one, together with the literal 4 and the placeable. Branch 1 passes 3 in the
                // middle slot.
                val placement = androidx.compose.material.h(paddingPx, 4, placeable)
                // An empty map goes in as the third argument, so this branch reports no extra
                // entries alongside the size.
                return scope.g1(width, height, emptyMap(), placement)
            }
            1 -> {
                val scope = first as MeasureScope
                val measurable = second as Measurable
                val constraints = third as Constraints
                // Mirror of branch 0. It uses AccessibilityUtilKt.b and swaps the argument order
                // to ConstraintsKt.i, so the doubled padding sits in the second slot and 0 in the
                // first.
                val paddingPx = scope.I0(AccessibilityUtilKt.b)
                val constraintsValue = constraints.a
                val doublePadding = paddingPx * 2
                // Measures with the padding added, then reports a height without it
                val placeable: Placeable = measurable.S(ConstraintsKt.i(0, doublePadding, constraintsValue))
                // Tracing with paddingPx 12: a placeable whose b is 60 gives a reported height of
                // 36, while width is copied straight from a.
                val height = placeable.b - doublePadding
                val width = placeable.a
                val placement = androidx.compose.material.h(paddingPx, 3, placeable)
                return scope.g1(width, height, emptyMap(), placement)
            }
            2 -> {
                val composer = second as Composer
                val changed = third as Int
                // 0x11 is 17, so the second test is false only when bit 4 is set and bit 0 is
                // clear. For example, changed 16 gives false, while 17 and 0 give true. The first
                // argument is just bit 0. When q returns false, nothing is emitted and G is called
                // instead.
                if (composer.q(changed and 1, (changed and 0x11) != 16)) {
                    val text = StringResources_androidKt.b(R.string.clear, composer)
                    val color = Color.c
                    // Every label branch builds this modifier chain the same way: SizeKt.f with
                    // 1.0f, then PaddingKt.g with 16 and 8.
                    val modifier = PaddingKt.g(SizeKt.f(Modifier, 1.0f), 16f, 8f)
                    val fontWeight = FontWeight.e
                    val fontSize = TextUnitKt.c(16)
                    val lineHeight = TextUnitKt.c(20)
                    // The material3 TextKt.b gets TextAlign built from the raw value 3, with size
                    // 16 and line height 20 in sp and letter spacing 0.15. The three trailing
                    // integers differ between branches even where the visible styling matches, so
                    // each call must keep its own values.
                    TextKt.b(text, modifier, color, fontSize, fontWeight, TextUnitKt.b(0.15), TextAlign(3), lineHeight, 0,
                        false, 0, 0, null, composer, 102261168, 48, 258728)
                } else {
                    // Reached only when q returns false. No Text call is made on this path.
                    composer.G()
                }
                // Unit is returned on both paths, so callers cannot tell whether the label was
                // emitted.
                return Unit
            }
            3 -> {
                val composer = second as Composer
                val changed = third as Int
                if (composer.q(changed and 1, (changed and 0x11) != 16)) {
                    // Same styling as branch 2, but the log_in string is shown and the first
                    // trailing integer is 102261120 rather than 102261168.
                    val text = StringResources_androidKt.b(R.string.log_in, composer)
                    val color = Color.c
                    val modifier = PaddingKt.g(SizeKt.f(Modifier, 1.0f), 16f, 8f)
                    val fontSize = TextUnitKt.c(16)
                    val lineHeight = TextUnitKt.c(20)
                    val letterSpacing = TextUnitKt.b(0.15)
                    TextKt.b(text, modifier, color, fontSize, FontWeight.e, letterSpacing, TextAlign(3), lineHeight, 0,
                        false, 0, 0, null, composer, 102261120, 48, 258728)
                } else {
                    composer.G()
                }
                return Unit
            }
            4 -> {
                val composer = second as Composer
                val changed = third as Int
                if (composer.q(changed and 1, (changed and 0x11) != 16)) {
                    // Same output and arguments as branch 2. Only the order of the local
                    // declarations differs.
                    val text = StringResources_androidKt.b(R.string.clear, composer)
                    val letterSpacing = TextUnitKt.b(0.15)
                    val color = Color.c
                    val modifier = PaddingKt.g(SizeKt.f(Modifier, 1.0f), 16f, 8f)
                    val fontSize = TextUnitKt.c(16)
                    val lineHeight = TextUnitKt.c(20)
                    TextKt.b(text, modifier, color, fontSize, FontWeight.e, letterSpacing, TextAlign(3), lineHeight, 0,
                        false, 0, 0, null, composer, 102261168, 48, 258728)
                } else {
                    composer.G()
                }
                return Unit
            }
            5 -> {
                val composer = second as Composer
                val changed = third as Int
                if (composer.q(changed and 1, (changed and 0x11) != 16)) {
                    // Unlike branches 2 to 4, this label goes through
                    // androidx.compose.material.TextKt.b. That call takes one more null argument
                    // and its own set of trailing integers.
                    val text = StringResources_androidKt.b(R.string.skip, composer)
                    val color = Color.c
                    val modifier = PaddingKt.g(SizeKt.f(Modifier, 1.0f), 16f, 8f)
                    val fontSize = TextUnitKt.c(16)
                    val lineHeight = TextUnitKt.c(20)
                    val letterSpacing = TextUnitKt.b(0.15)
                    androidx.compose.material.TextKt.b(text, modifier, color, fontSize, FontWeight.e, letterSpacing,
                        TextAlign(3), lineHeight, 0, false, 0, 0, null, null, composer, 12783024, 6, 129360)
                } else {
                    composer.G()
                }
                return Unit
            }
            6 -> {
                val composer = second as Composer
                val changed = third as Int
                if (composer.q(changed and 1, (changed and 0x11) != 16)) {
                    // Identical to branch 5 except that the clear string is shown. Branch 25
                    // produces the same call again.
                    val text = StringResources_androidKt.b(R.string.clear, composer)
                    val color = Color.c
                    val modifier = PaddingKt.g(SizeKt.f(Modifier, 1.0f), 16f, 8f)
                    val fontSize = TextUnitKt.c(16)
                    val lineHeight = TextUnitKt.c(20)
                    val letterSpacing = TextUnitKt.b(0.15)
                    androidx.compose.material.TextKt.b(text, modifier, color, fontSize, FontWeight.e, letterSpacing,
                        TextAlign(3), lineHeight, 0, false, 0, 0, null, null, composer, 12783024, 6, 129360)
                } else {
                    composer.G()
                }
                return Unit
            }
            7 -> {
                val composer = second as Composer
                // The same 32 value is passed to both SizeKt.h and SizeKt.t.
                val size = 32f
                // PaddingKt.j receives 94 in its second slot, zero in the other three, and 13 as
                // the last argument. The indicator is drawn in AccentColor with 4 as its width
                // argument. Branch 26 repeats this exactly.
                ProgressIndicatorKt.a(PaddingKt.j(SizeKt.t(SizeKt.h(Modifier, size), size), 0.0f, 94f, 0.0f,
                    0.0f, 13), ColorKt.AccentColor, 4f, 0L, 0, composer, 390)
                return Unit
            }
            8 -> {
                val scope = first as AnimatedVisibilityScope
                val composer = second as Composer
                // The error branches cast first to AnimatedVisibilityScope and third to a nullable
                // Int, so a null third argument is accepted. The string from
                // animatedStringResource, built from that value, the scope, a fixed label and the
                // email_holder_error resource, becomes the last argument to ErrorText. Branches 17
                // and 19 are identical to this one.
                ErrorTextKt.ErrorText(0, 2, composer, null,
                    BottomSheetUtils.animatedStringResource(third as Int?, scope,
                        "\$this\$AnimatedVisibility", R.string.email_holder_error, composer))
                return Unit
            }
            9 -> {
                val scope = first as AnimatedVisibilityScope
                val composer = second as Composer
                ErrorTextKt.ErrorText(0, 2, composer, null,
                    BottomSheetUtils.animatedStringResource(third as Int?, scope,
                        "\$this\$AnimatedVisibility", R.string.password_incorrect, composer))
                return Unit
            }
            10 -> {
                val composer = second as Composer
                val changed = third as Int
                if (composer.q(changed and 1, (changed and 0x11) != 16)) {
                    // Material3 label with the create_new_virtual_card string. Its arguments
                    // otherwise match branch 2.
                    val text = StringResources_androidKt.b(R.string.create_new_virtual_card, composer)
                    val color = Color.c
                    val modifier = PaddingKt.g(SizeKt.f(Modifier, 1.0f), 16f, 8f)
                    val fontSize = TextUnitKt.c(16)
                    val lineHeight = TextUnitKt.c(20)
                    val letterSpacing = TextUnitKt.b(0.15)
                    TextKt.b(text, modifier, color, fontSize, FontWeight.e, letterSpacing, TextAlign(3), lineHeight, 0,
                        false, 0, 0, null, composer, 102261168, 48, 258728)
                } else {
                    composer.G()
                }
                return Unit
            }
            11 -> {
                val scope = first as AnimatedVisibilityScope
                val composer = second as Composer
                // Same error-text shape as branch 8 but with the phone_incorrect resource.
                ErrorTextKt.ErrorText(0, 2, composer, null,
                    BottomSheetUtils.animatedStringResource(third as Int?, scope,
                        "\$this\$AnimatedVisibility", R.string.phone_incorrect, composer))
                return Unit
            }
            12 -> {
                val composer = second as Composer
                val changed = third as Int
                if (composer.q(changed and 1, (changed and 0x11) != 16)) {
                    // Identical to branch 2.
                    val text = StringResources_androidKt.b(R.string.clear, composer)
                    val color = Color.c
                    val modifier = PaddingKt.g(SizeKt.f(Modifier, 1.0f), 16f, 8f)
                    val fontSize = TextUnitKt.c(16)
                    val lineHeight = TextUnitKt.c(20)
                    val letterSpacing = TextUnitKt.b(0.15)
                    TextKt.b(text, modifier, color, fontSize, FontWeight.e, letterSpacing, TextAlign(3), lineHeight, 0,
                        false, 0, 0, null, composer, 102261168, 48, 258728)
                } else {
                    composer.G()
                }
                return Unit
            }
            13 -> {
                val composer = second as Composer
                val changed = third as Int
                if (composer.q(changed and 1, (changed and 0x11) != 16)) {
                    // Confirm label with trailing integer 102261120, as in branch 3. Branches 18
                    // and 24 are identical to this one.
                    val text = StringResources_androidKt.b(R.string.confirm, composer)
                    val color = Color.c
                    val modifier = PaddingKt.g(SizeKt.f(Modifier, 1.0f), 16f, 8f)
                    val fontSize = TextUnitKt.c(16)
                    val lineHeight = TextUnitKt.c(20)
                    val letterSpacing = TextUnitKt.b(0.15)
                    TextKt.b(text, modifier, color, fontSize, FontWeight.e, letterSpacing, TextAlign(3), lineHeight, 0,
                        false, 0, 0, null, composer, 102261120, 48, 258728)
                } else {
                    composer.G()
                }
                return Unit
            }
            14 -> {
                val scope = first as AnimatedVisibilityScope
                val composer = second as Composer
                // Same error-text shape as branch 8, using the card_holder_error resource.
                ErrorTextKt.ErrorText(0, 2, composer, null,
                    BottomSheetUtils.animatedStringResource(third as Int?, scope,
                        "\$this\$AnimatedVisibility", R.string.card_holder_error, composer))
                return Unit
            }
            15 -> {
                val composer = second as Composer
                val changed = third as Int
                if (composer.q(changed and 1, (changed and 0x11) != 16)) {
                    // Label for log_in_again. It uses the same trailing integers as branch 13.
                    val text = StringResources_androidKt.b(R.string.log_in_again, composer)
                    val color = Color.c
                    val modifier = PaddingKt.g(SizeKt.f(Modifier, 1.0f), 16f, 8f)
                    val fontSize = TextUnitKt.c(16)
                    val lineHeight = TextUnitKt.c(20)
                    val letterSpacing = TextUnitKt.b(0.15)
                    TextKt.b(text, modifier, color, fontSize, FontWeight.e, letterSpacing, TextAlign(3), lineHeight, 0,
                        false, 0, 0, null, composer, 102261120, 48, 258728)
                } else {
                    composer.G()
                }
                return Unit
            }
            16 -> {
                val composer = second as Composer
                val changed = third as Int
                if (composer.q(changed and 1, (changed and 0x11) != 16)) {
                    // Label for create_new_password. It uses the same trailing integers as branch
                    // 2.
                    val text = StringResources_androidKt.b(R.string.create_new_password, composer)
                    val color = Color.c
                    val modifier = PaddingKt.g(SizeKt.f(Modifier, 1.0f), 16f, 8f)
                    val fontSize = TextUnitKt.c(16)
                    val lineHeight = TextUnitKt.c(20)
                    val letterSpacing = TextUnitKt.b(0.15)
                    TextKt.b(text, modifier, color, fontSize, FontWeight.e, letterSpacing, TextAlign(3), lineHeight, 0,
                        false, 0, 0, null, composer, 102261168, 48, 258728)
                } else {
                    composer.G()
                }
                return Unit
            }
            17 -> {
                val scope = first as AnimatedVisibilityScope
                val composer = second as Composer
                // Identical to branch 8.
                ErrorTextKt.ErrorText(0, 2, composer, null,
                    BottomSheetUtils.animatedStringResource(third as Int?, scope,
                        "\$this\$AnimatedVisibility", R.string.email_holder_error, composer))
                return Unit
            }
            18 -> {
                val composer = second as Composer
                val changed = third as Int
                if (composer.q(changed and 1, (changed and 0x11) != 16)) {
                    // Identical to branch 13.
                    val text = StringResources_androidKt.b(R.string.confirm, composer)
                    val color = Color.c
                    val modifier = PaddingKt.g(SizeKt.f(Modifier, 1.0f), 16f, 8f)
                    val fontSize = TextUnitKt.c(16)
                    val lineHeight = TextUnitKt.c(20)
                    val letterSpacing = TextUnitKt.b(0.15)
                    TextKt.b(text, modifier, color, fontSize, FontWeight.e, letterSpacing, TextAlign(3), lineHeight, 0,
                        false, 0, 0, null, composer, 102261120, 48, 258728)
                } else {
                    composer.G()
                }
                return Unit
            }
            19 -> {
                val scope = first as AnimatedVisibilityScope
                val composer = second as Composer
                // Identical to branch 8.
                ErrorTextKt.ErrorText(0, 2, composer, null,
                    BottomSheetUtils.animatedStringResource(third as Int?, scope,
                        "\$this\$AnimatedVisibility", R.string.email_holder_error, composer))
                return Unit
            }
            20 -> {
                val scope = first as AnimatedVisibilityScope
                val composer = second as Composer
                // Identical to branch 9.
                ErrorTextKt.ErrorText(0, 2, composer, null,
                    BottomSheetUtils.animatedStringResource(third as Int?, scope,
                        "\$this\$AnimatedVisibility", R.string.password_incorrect, composer))
                return Unit
            }
            21 -> {
                val composer = second as Composer
                val changed = third as Int
                if (composer.q(changed and 1, (changed and 0x11) != 16)) {
                    // Identical to branch 2.
                    val text = StringResources_androidKt.b(R.string.clear, composer)
                    val color = Color.c
                    val modifier = PaddingKt.g(SizeKt.f(Modifier, 1.0f), 16f, 8f)
                    val fontSize = TextUnitKt.c(16)
                    val lineHeight = TextUnitKt.c(20)
                    val letterSpacing = TextUnitKt.b(0.15)
                    TextKt.b(text, modifier, color, fontSize, FontWeight.e, letterSpacing, TextAlign(3), lineHeight, 0,
                        false, 0, 0, null, composer, 102261168, 48, 258728)
                } else {
                    composer.G()
                }
                return Unit
            }
            22 -> {
                val composer = second as Composer
                val changed = third as Int
                if (composer.q(changed and 1, (changed and 0x11) != 16)) {
                    // The same bit test as the label branches controls this call, and
                    // ErrorBurningPoints gets only 0 and the composer, with no text or styling
                    // passed in.
                    ErrorBurningPointsKt.ErrorBurningPoints(0, composer)
                } else {
                    composer.G()
                }
                return Unit
            }
            23 -> {
                val composer = second as Composer
                val changed = third as Int
                if (composer.q(changed and 1, (changed and 0x11) != 16)) {
                    // Mirrors branch 22 but emits EmptyBurningPoints. The two branches are told
                    // apart only by the selector.
                    EmptyBurningPointsKt.EmptyBurningPoints(0, composer)
                } else {
                    composer.G()
                }
                return Unit
            }
            24 -> {
                val composer = second as Composer
                val changed = third as Int
                if (composer.q(changed and 1, (changed and 0x11) != 16)) {
                    // Identical to branch 13.
                    val text = StringResources_androidKt.b(R.string.confirm, composer)
                    val color = Color.c
                    val modifier = PaddingKt.g(SizeKt.f(Modifier, 1.0f), 16f, 8f)
                    val fontSize = TextUnitKt.c(16)
                    val lineHeight = TextUnitKt.c(20)
                    val letterSpacing = TextUnitKt.b(0.15)
                    TextKt.b(text, modifier, color, fontSize, FontWeight.e, letterSpacing, TextAlign(3), lineHeight, 0,
                        false, 0, 0, null, composer, 102261120, 48, 258728)
                } else {
                    composer.G()
                }
                return Unit
            }
            25 -> {
                val composer = second as Composer
                val changed = third as Int
                if (composer.q(changed and 1, (changed and 0x11) != 16)) {
                    val text = StringResources_androidKt.b(R.string.clear, composer)
                    val color = Color.c
                    val modifier = PaddingKt.g(SizeKt.f(Modifier, 1.0f), 16f, 8f)
                    val fontWeight = FontWeight.e
                    val fontSize = TextUnitKt.c(16)
                    val lineHeight = TextUnitKt.c(20)
                    // Same material TextKt call and integers as branch 6. Only the font weight is
                    // hoisted into a local.
                    androidx.compose.material.TextKt.b(text, modifier, color, fontSize, fontWeight, TextUnitKt.b(0.15),
                        TextAlign(3), lineHeight, 0, false, 0, 0, null, null, composer, 12783024, 6, 129360)
                } else {
                    composer.G()
                }
                return Unit
            }
            26 -> {
                val composer = second as Composer
                val size = 32f
                // Identical to branch 7.
                ProgressIndicatorKt.a(PaddingKt.j(SizeKt.t(SizeKt.h(Modifier, size), size), 0.0f, 94f, 0.0f,
                    0.0f, 13), ColorKt.AccentColor, 4f, 0L, 0, composer, 390)
                return Unit
            }
            27 -> {
                val composer = second as Composer
                val changed = third as Int
                if (composer.q(changed and 1, (changed and 0x11) != 16)) {
                    // Material TextKt label for the login string, a different resource from log_in
                    // in branch 3. Its first trailing integer is 12782976.
                    val text = StringResources_androidKt.b(R.string.login, composer)
                    val color = Color.c
                    val modifier = PaddingKt.g(SizeKt.f(Modifier, 1.0f), 16f, 8f)
                    val fontSize = TextUnitKt.c(16)
                    val lineHeight = TextUnitKt.c(20)
                    val letterSpacing = TextUnitKt.b(0.15)
                    androidx.compose.material.TextKt.b(text, modifier, color, fontSize, FontWeight.e, letterSpacing,
                        TextAlign(3), lineHeight, 0, false, 0, 0, null, null, composer, 12782976, 6, 129360)
                } else {
                    composer.G()
                }
                return Unit
            }
            28 -> {
                val composer = second as Composer
                val changed = third as Int
                if (composer.q(changed and 1, (changed and 0x11) != 16)) {
                    val text = StringResources_androidKt.b(R.string.skip, composer)
                    // Differs from branch 5 in two ways: it uses AccentColor instead of Color.c
                    // and FontWeight.c instead of FontWeight.e. The first trailing integer also
                    // changes to match.
                    val color = ColorKt.AccentColor
                    val modifier = PaddingKt.g(SizeKt.f(Modifier, 1.0f), 16f, 8f)
                    val fontSize = TextUnitKt.c(16)
                    val lineHeight = TextUnitKt.c(20)
                    val letterSpacing = TextUnitKt.b(0.15)
                    androidx.compose.material.TextKt.b(text, modifier, color, fontSize, FontWeight.c, letterSpacing,
                        TextAlign(3), lineHeight, 0, false, 0, 0, null, null, composer, 12782592, 6, 129360)
                } else {
                    composer.G()
                }
                return Unit
            }
            else -> {
                // Fallback for every selector not matched above. It follows the same composer and
                // changed-flags contract as the label branches.
                val composer = second as Composer
                val changed = third as Int
                if (composer.q(changed and 1, (changed and 0x11) != 16)) {
                    val text = StringResources_androidKt.b(R.string.buttons_update, composer)
                    val color = Color.c
                    val modifier = PaddingKt.g(SizeKt.f(Modifier, 1.0f), 16f, 8f)
                    val fontSize = TextUnitKt.c(16)
                    val lineHeight = TextUnitKt.c(20)
                    val letterSpacing = TextUnitKt.b(0.15)
                    // Uses FontWeight.c like branch 28, but keeps Color.c and the trailing
                    // integers of branch 5.
                    androidx.compose.material.TextKt.b(text, modifier, color, fontSize, FontWeight.c, letterSpacing,
                        TextAlign(3), lineHeight, 0, false, 0, 0, null, null, composer, 12783024, 6, 129360)
                } else {
                    composer.G()
                }
                return Unit
            }
        }
    }
}
