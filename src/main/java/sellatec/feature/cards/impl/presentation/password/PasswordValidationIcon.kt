package sellatec.feature.cards.impl.presentation.password

import androidx.compose.animation.CrossfadeKt
import androidx.compose.animation.core.AnimationSpecKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.Colors
import androidx.compose.material3.IconKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.PainterResources_androidKt

import sellatec.feature.account_deletion.impl.presentation.states.StateIconContent
import sellatec.feature.change.password.card.impl.presentation.PasswordPicContent

import ru.telnotro.lukoilmobileapp.R

/**
 * Content of a password rule row: while the rule is pending a crossfading picture is shown,
 * otherwise a "done" icon tinted for the current theme.
 */
class PasswordValidationIcon(
    @JvmField val isValid: Boolean,
    @JvmField val colors: Colors,
    @JvmField val passedState: State<*>,
    @JvmField val variant: Int
) : Function3<Pair<*, *>, Composer, Int, Unit> {
    override fun invoke(
        state: Pair<*, *>,
        composer: Composer,
        changed: Int
    ) {
        val modifierCompanion = Modifier.Companion.a
        val passedState = passedState
        val colors = colors
        val isValid = isValid

        // variant picks the crossfade content: 0 uses StateIconContent(passedState, 1), any other
        // value uses PasswordPicContent(passedState). The done-icon branch is identical in both.
        when (variant) {
            0 -> {
                var changed = changed
                // When both bits of 0x6 are clear, they are filled from composer.N(state): 4 if
                // true, 2 otherwise.
                if (changed and 0x6 == 0) {
                    changed = changed or if (composer.N(state))
                        4
                    else
                        2
                }
                // The second argument is false only when the bits under 0x13 equal 18 (0x10 |
                // 0x2). For example, a changed of 0x10 with 2 added gives 18, and composer.G()
                // runs instead of drawing.
                if (composer.q(changed and 0x1, changed and 0x13 != 18)) {
                    // state.first must be a Boolean, or the cast throws. True shows the crossfade
                    // driven by isValid, and false shows the done icon.
                    if (state.first as Boolean) {
                        composer.O(-1259591517)
                        // Switching isValid crossfades over 800 ms; "pass_pic" is the label given
                        // to the crossfade.
                        CrossfadeKt.b(
                            isValid, null, AnimationSpecKt.e(800, 0, null, 6), "pass_pic",
                            ComposableLambdaKt.d(930637482, StateIconContent(passedState, 1), composer),
                            composer, 28032, 2
                        )
                        composer.I()
                    } else {
                        composer.O(-1258688704)
                        val painter: Painter = PainterResources_androidKt.a(
                            R.drawable.ic_password_validation_done,
                            0,
                            composer
                        )
                        val modifier = SizeKt.o(modifierCompanion, 20f)
                        // The tint depends only on colors.g(), choosing one of two fixed colors;
                        // the icon has no content description.
                        IconKt.a(
                            painter, null, modifier,
                            if (colors.g()) ColorKt.d(4291611852L) else ColorKt.d(4288256409L),
                            composer, 432, 0
                        )
                        composer.I()
                    }
                } else {
                    composer.G()
                }
            }
            else -> {
                var changed = changed
                if (changed and 0x6 == 0) {
                    changed = changed or if (composer.N(state))
                        4
                    else
                        2
                }
                if (composer.q(changed and 0x1, changed and 0x13 != 18)) {
                    // This matches the variant 0 branch except for the content lambda and the
                    // group keys.
                    if (state.first as Boolean) {
                        composer.O(546971845)
                        CrossfadeKt.b(
                            isValid, null, AnimationSpecKt.e(800, 0, null, 6), "pass_pic",
                            ComposableLambdaKt.d(-1352117432, PasswordPicContent(passedState), composer),
                            composer, 28032, 2
                        )
                        composer.I()
                    } else {
                        composer.O(547874658)
                        val painter: Painter = PainterResources_androidKt.a(
                            R.drawable.ic_password_validation_done,
                            0,
                            composer
                        )
                        val modifier = SizeKt.o(modifierCompanion, 20f)
                        IconKt.a(
                            painter, null, modifier,
                            if (colors.g()) ColorKt.d(4291611852L) else ColorKt.d(4288256409L),
                            composer, 432, 0
                        )
                        composer.I()
                    }
                } else {
                    composer.G()
                }
            }
        }
    }
}
