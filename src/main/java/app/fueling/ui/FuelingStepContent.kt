/*
 * Renders two pieces of a fueling screen. The first is a button label that shows a timer string
 * or, when hidden, a spinner sized to the text's measured height. The second is a step panel that
 * picks a caption from the current step number, draws a progress canvas behind a row of step
 * icons, and shows confetti on step 6. The panel reads currentStep, progress and animateStates as
 * Compose state, so changing them from outside recomposes the caption, icon colors and scale
 * animation. Icons come from the view model's steps flow, and list index i stands for step i+1.
 */
package app.fueling.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Colors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import sellatec.core.common.presentation.swiperefresh.RefreshSpinner
import sellatec.core.common.presentation.theme.ColorWhite
import sellatec.feature.fueling_stepper.impl.presentation.ConfettiBurst
import sellatec.feature.fueling_stepper.impl.presentation.FuelingAnimatedText
import sellatec.feature.fueling_stepper.impl.presentation.FuelingProgressViewModel
import sellatec.feature.fueling_stepper.impl.presentation.drawFuelingProgress
import sellatec.feature.fueling_stepper.impl.presentation.model.ConfettiConfig
import ru.telnotro.lukoilmobileapp.R

/**
 * Lays out the timer label inside the button's row, centered across the full width, and overlays a
 * white spinner when hideTimerText is true.
 */
@Composable
fun RowScope.FuelingButtonContent(
    hideTimerText: Boolean,
    timerDigits: String,
    timerRadius: Dp,
    density: Density,
    enabled: Boolean,
    activeColor: Color,
    colors: Colors,
    fontSize: TextUnit,
    fontWeight: FontWeight,
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // Starts at 0.dp and is updated after layout; because onSizeChanged comes after padding in
        // the chain, it records the text's own height without the vertical timerRadius padding.
        var textHeight by remember { mutableStateOf(0.dp) }
        // When hidden, the text becomes empty but stays in the layout, so the Box keeps roughly
        // the same height instead of collapsing when the spinner replaces the digits.
        Text(
            text = if (hideTimerText) "" else timerDigits,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = timerRadius)
                .onSizeChanged { textHeight = with(density) { it.height.toDp() } },
            style = TextStyle(
                color = if (enabled) {
                    // Enabled always wins; the theme's light flag only matters for the disabled
                    // color.
                    activeColor
                } else if (colors.isLight) {
                    Color.White
                } else {
                    // Used only when the button is disabled and the theme is not light.
                    Color(0xFFB5B5B5)
                },
                fontSize = fontSize,
                fontWeight = fontWeight,
                textAlign = TextAlign.Center
            )
        )
        // On the first frame textHeight is still 0.dp, so the spinner is sized only after the text
        // has been measured once.
        if (hideTimerText) {
            // The spinner takes the measured height of the hidden text
            Box(
                modifier = Modifier.padding(vertical = timerRadius)
            ) {
                // The same vertical padding is used as on the Text above, so the spinner lines up
                // with where the digits would sit.
                RefreshSpinner(textHeight, Color.White)
            }
        }
    }
}

/**
 * Shows the caption for the current step, the progress drawing with one circular icon per step on
 * top of it, and confetti once the flow reaches step 6.
 */
@Composable
fun ColumnScope.FuelingStepContent(
    stepTwoStarted: Boolean,
    isFuelingFlowPrepayment: Boolean,
    currentStep: MutableIntState,
    fuelingViewModel: FuelingProgressViewModel,
    activeColor: Color,
    progress: State<Int>,
    iconSize: Dp,
    doneColor: Color,
    animateStates: MutableState<Boolean>,
) {
    Box(
        modifier = Modifier.fillMaxWidth()
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Step 2 splits first on stepTwoStarted and then on the prepayment flow, and step 3
            // splits only on the prepayment flow. Any value outside 1..6, for example 0, falls
            // back to the step-two-start caption.
            val animatedText = when (currentStep.intValue) {
                1 -> stringResource(R.string.fueling_step_one)
                2 -> if (stepTwoStarted) {
                    if (isFuelingFlowPrepayment) stringResource(R.string.fueling_step_two_prepayment)
                    else stringResource(R.string.fueling_step_two)
                } else {
                    stringResource(R.string.fueling_step_two_start)
                }

                3 -> if (isFuelingFlowPrepayment) stringResource(R.string.fueling_step_three_prepayment)
                else stringResource(R.string.fueling_step_three)

                4 -> stringResource(R.string.fueling_step_four)
                5 -> stringResource(R.string.fueling_step_five)
                6 -> {
                    stringResource(R.string.fueling_step_six)
                }

                else -> stringResource(R.string.fueling_step_two_start)
            }

            FuelingAnimatedText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                text = animatedText,
            )

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 16.dp),
                contentAlignment = Alignment.Center
            ) {
                // The canvas comes before the Row in the same Box, so the icons are drawn over the
                // progress drawing.
                Canvas(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    drawFuelingProgress(fuelingViewModel, activeColor, progress)
                }

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // Collected here so that a new emission of the steps list recomposes only this
                    // Row. Each element is used as a drawable resource id.
                    val steps by fuelingViewModel.steps.collectAsState()

                    // With currentStep 3 and animateStates true, index 2 animates to 1.2 and all
                    // other icons stay at 1. When animateStates turns false, the icon eases back
                    // to 1 over the same 400 ms.
                    steps.forEachIndexed { index, icon ->
                        val scale by animateFloatAsState(
                            targetValue = if (index == currentStep.intValue - 1 && animateStates.value) {
                                1.2f
                            } else {
                                1f
                            },
                            animationSpec = tween(400)
                        )

                        // Scale is applied after size, so the enlarged icon grows visually without
                        // changing its layout slot, and the SpaceBetween spacing stays fixed.
                        Box(
                            modifier = Modifier
                                .size(iconSize)
                                .scale(scale)
                                .clip(CircleShape)
                                .background(
                                    when {
                                        // Icons up to and including the current step get
                                        // doneColor, and later ones get activeColor.
                                        index <= currentStep.intValue - 1 -> doneColor
                                        else -> activeColor
                                    }
                                ),
                            contentAlignment = Alignment.Center
                        ) {
                            Image(
                                painter = painterResource(id = icon),
                                contentDescription = null,
                                modifier = Modifier.size(iconSize).padding(6.dp),
                                colorFilter = when {
                                    // Icons up to the current step are tinted with Compose's
                                    // Color.White, and later ones with the theme's ColorWhite.
                                    index <= currentStep.intValue - 1 -> ColorFilter.tint(Color.White)
                                    index > currentStep.intValue - 1 -> ColorFilter.tint(ColorWhite)
                                    else -> ColorFilter.tint(Color.White)
                                },
                            )
                        }
                    }
                }
            }
        }

        // The confetti is a sibling of the Column inside the outer Box, so it overlays the whole
        // panel, and it stays composed only while the step equals 6.
        if (currentStep.intValue == 6) {
            ConfettiBurst(
                modifier = Modifier.fillMaxWidth(),
                config = ConfettiConfig(
                    500f,
                    6f..10f,
                    -2f..2f,
                    -10f..10f,
                )
            )
        }
    }
}
