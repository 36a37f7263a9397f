/*
 * Builds the fueling progress card and its decorations in Jetpack Compose. FuelingProgress reads
 * theme colors and keeps the done step index and a short bounce-pause flag in saved state. It
 * animates that index and hands it, with the view model, to FuelingStepContent. ConfettiBurst
 * creates 50 random particles once and drives them with a 3-second Animatable whose per-frame
 * block calls updateConfetti, drawing circles until the run ends. FuelingAnimatedText reveals its
 * text one character cluster at a time, and FuelingProgressTitle renders a plain heading.
 */
package sellatec.feature.fueling_stepper.impl.presentation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import app.fueling.ui.FuelingStepContent

import java.text.BreakIterator
import java.text.StringCharacterIterator

import kotlinx.coroutines.delay

import kotlin.random.Random

import sellatec.core.common.presentation.theme.cardBackground
import sellatec.core.common.presentation.theme.stepActiveColor
import sellatec.core.common.presentation.theme.stepDoneColor
import sellatec.core.common.presentation.theme.textPrimary
import sellatec.feature.fueling_stepper.impl.presentation.model.Confetti
import sellatec.feature.fueling_stepper.impl.presentation.model.ConfettiConfig

/**
 * Icon size passed down to FuelingStepContent for every step.
 */
private val SIZE_DP = 32.dp

@Composable
fun FuelingProgress(
  viewModel: FuelingProgressViewModel = hiltViewModel(),
  paddingTop: Dp = 16.dp,
  paddingStart: Dp = 16.dp,
  paddingEnd: Dp = 16.dp,
  hideSteps: Boolean = false,
  isPrepayment: Boolean = false,
  targetPos: Int
) {
  val themeColors = MaterialTheme.colors
  val activeColor = themeColors.stepActiveColor
  val doneColor = stepDoneColor

  // Zero-based index of the last done step, e.g. targetPos 3 gives 2. rememberSaveable has no key,
  // so a later targetPos does not reset it, and it survives configuration changes. This function
  // never writes it; the state object itself goes to FuelingStepContent.
  val currentStepDone = rememberSaveable { mutableIntStateOf(targetPos - 1) }
  val stopBounce = rememberSaveable { mutableStateOf(false) }

  // Briefly flag the step change so the content can pause its bounce animation
  LaunchedEffect(currentStepDone.intValue) {
    // The effect also runs on first composition, so the flag is set for the first 400 ms; a new
    // step value cancels the pending delay and restarts the window.
    stopBounce.value = true
    delay(400)
    stopBounce.value = false
  }
  // Integer tween over 100 ms, so a jump from 1 to 3 passes through 2 before settling.
  val animatedStep =
    animateIntAsState(
      targetValue = currentStepDone.intValue,
      animationSpec = tween(durationMillis = 100)
    )

  Card(
    modifier =
      Modifier
        .fillMaxWidth()
        .padding(
          start = paddingStart,
          top = paddingTop,
          end = paddingEnd
        ),
    shape = RoundedCornerShape(16),
    colors =
      CardDefaults.cardColors(
        containerColor = themeColors.cardBackground
      ),
    elevation = CardDefaults.cardElevation()
  ) {
    // Arguments are positional, so their order must match the FuelingStepContent signature.
    FuelingStepContent(
      isPrepayment,
      hideSteps,
      currentStepDone,
      viewModel,
      activeColor,
      animatedStep,
      SIZE_DP,
      doneColor,
      stopBounce
    )
  }
}

@Composable
fun ConfettiBurst(modifier: Modifier, config: ConfettiConfig) {
  // Theme read here; particle color depends on isLight at the moment the list is first built.
  val baseColor = MaterialTheme.colors

  // Nothing sets this back to true, so the canvas stays removed once the run has ended, even after
  // recreation.
  var isAnimating by rememberSaveable { mutableStateOf(true) }

  // Unkeyed remember builds the list once, so a new config does not regenerate particles;
  // updateConfetti changes the particles in place.
  val confettiList by
    remember {
      mutableStateOf(
        List(50) {
          // Each value is start + (end - start) * r with r in [0, 1), e.g. range 2..6 and r = 0.5
          // give 4; x spans 0 up to 1000 px.
          Confetti(
            x = Random.nextFloat() * 1000f,
            velocityY =
              config.velocityYRange.start +
                (config.velocityYRange.endInclusive - config.velocityYRange.start) * Random.nextFloat(),
            velocityX =
              config.velocityXRange.start +
                (config.velocityXRange.endInclusive - config.velocityXRange.start) * Random.nextFloat(),
            size =
              config.sizeRange.start +
                (config.sizeRange.endInclusive - config.sizeRange.start) * Random.nextFloat(),
            color = if (baseColor.isLight) Color(0xFFDB7C00) else Color(0xFFE9C46A)
          )
        }
      )
    }

  // Its value only paces the frames; the particles never read it.
  val progress = remember { Animatable(0f) }
  LaunchedEffect(Unit) {
    // The block runs on every animation frame, so each particle advances one physics step per
    // frame, and faster frame rates take more steps within the same 3000 ms.
    progress.animateTo(
      targetValue = 1f,
      animationSpec = tween(3000, easing = FastOutSlowInEasing),
      block = { confettiList.forEach { confetti -> updateConfetti(confetti, config) } }
    )
    // Reached only when animateTo finishes; if the composable leaves first, the coroutine is
    // cancelled and this line is skipped.
    isAnimating = false
  }

  if (isAnimating) {
    Canvas(modifier = modifier) {
      confettiList.forEach { confetti ->
        drawCircle(color = confetti.color, center = Offset(confetti.x, confetti.y), radius = confetti.size)
      }
    }
  }
}

@Composable
fun FuelingAnimatedText(modifier: Modifier, text: String) {
  // A fresh iterator per text value; the effect sets its text before use.
  val characterIterator = remember(text) {
    BreakIterator.getCharacterInstance()
  }
  val colors = MaterialTheme.colors

  // Unkeyed, so after a text change the old string stays visible through the 100 ms delay until
  // the effect clears it.
  var visibleText by remember { mutableStateOf("") }

  LaunchedEffect(text) {
    delay(100)
    characterIterator.setText(StringCharacterIterator(text))

    // The first next() gives the end of the first character, so "Hi" shows "H" and then "Hi". For
    // empty text it returns DONE at once and visibleText stays cleared.
    visibleText = ""
    var index = characterIterator.next()
    while (index != BreakIterator.DONE) {
      // Character-instance boundaries fall between whole user-perceived characters, so an emoji or
      // a letter with a combining accent is never cut in half.
      visibleText = text.subSequence(0, index).toString()
      index = characterIterator.next()
      // The wait follows each update, so the k-th character appears about 100 + 50 × (k − 1) ms
      // after the text is set; a text change mid-loop cancels the loop.
      delay(50) // Задержка для анимации
    }
  }

  Text(
    text = visibleText,
    modifier = modifier,
    color = colors.textPrimary,
    fontSize = 16.sp,
    fontWeight = FontWeight.Bold,
    letterSpacing = 0.15.em,
    textAlign = TextAlign.Start,
    lineHeight = 22.sp
  )
}

/** Title line of the fueling steps. */
@Composable
fun FuelingProgressTitle(modifier: Modifier, title: String) {
  // Fixed 20 sp bold heading in the theme's textPrimary color.
  Text(text = title, modifier = modifier, color = MaterialTheme.colors.textPrimary, fontSize = 20.sp, fontWeight = FontWeight.Bold, lineHeight = 24.sp)
}

/** One animation frame of a particle: air resistance, the move, then gravity; alpha fades with depth. */
internal fun updateConfetti(confetti: Confetti, config: ConfettiConfig) {
    // Damping applies before the move, e.g. velocityY 10 with airResistance 0.9 moves y by 9.
    val newVelocityX = confetti.velocityX * config.airResistance
    val newVelocityY = confetti.velocityY * config.airResistance
    val newX = confetti.x + newVelocityX
    val newY = confetti.y + newVelocityY
    // Gravity is added after the move, so it only affects the next frame: with gravity 0.5 the
    // stored velocityY becomes 9.5.
    val newVelocityYWithGravity = newVelocityY + config.gravity

    confetti.x = newX
    confetti.y = newY
    confetti.velocityX = newVelocityX
    confetti.velocityY = newVelocityYWithGravity
    // Alpha falls linearly with depth, e.g. maxY 1000 and y 250 give 0.75; y at or past maxY gives
    // 0, and negative y is capped at 1.
    confetti.alpha = (1f - newY / config.maxY).coerceIn(0f, 1f)
}
