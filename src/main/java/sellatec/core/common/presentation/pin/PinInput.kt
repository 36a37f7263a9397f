/*
 * A PIN entry field built from a text field that draws a row of character boxes instead of its own
 * text. Each edit goes up through the change callback, and the caller feeds the new value and the
 * error flag back down. Every box receives the whole value and its own index, and picks its
 * character, border and text color from them. When the error flag turns true, every box shakes
 * once.
 */
package sellatec.core.common.presentation.pin

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import kotlinx.coroutines.flow.filter

import sellatec.core.common.presentation.shake.AnimationType
import sellatec.core.common.presentation.shake.ShakeConfig
import sellatec.core.common.presentation.shake.rememberShakeController
import sellatec.core.common.presentation.shake.shake
import sellatec.core.common.presentation.theme.SellatecDarkRed
import sellatec.core.common.presentation.theme.activeCodeTextColor
import sellatec.core.common.presentation.theme.codeTextColor

/**
 * Renders one slot of the code field, given the full entered text and this slot's position.
 */
@ExperimentalAnimationApi
@Composable
fun CodeBox(index: Int, text: String, error: Boolean) {

    val shakeController = rememberShakeController()
    val colors = MaterialTheme.colors

    // The focused slot is the next empty one. With "12" entered, index 2 is focused. Once all
    // slots are filled, no index equals the length, so no box is focused.
    val isFocused = text.length == index
    val char = when {
        index >= text.length -> ""
        else -> text[index].toString()
    }

    // The shake only plays when the effect below writes a config into this controller.
    val modifier = Modifier
        .width(48.dp)
        .shake(
            shakeController
        )

    Text(
        text = char,
        modifier = modifier
            .border(
                width = 2.dp,
                color = when (isFocused) {
                    // Focus is checked before error, so the focused box keeps its focus border
                    // even while the error flag is set.
                    true -> {
                        if (colors.isLight) Color(0xFF666666) else Color(0xFFF3F3F3)
                    }
                    else -> {
                        when (error) {
                            true -> SellatecDarkRed
                            else -> {
                                if (colors.isLight) Color(0xFFCCCCCC) else Color(0xFF43443F)
                            }
                        }
                    }
                },
                shape = RoundedCornerShape(12.dp)
            )
            .padding(horizontal = 8.dp, vertical = 16.dp),
        color = when (isFocused) {
            true -> {
                activeCodeTextColor(colors)
            }
            else -> {
                codeTextColor(colors)
            }
        },
        fontSize = 20.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = 0.15.em,
        textAlign = TextAlign.Center,
        lineHeight = 24.sp
    )

    // The effect restarts whenever the error changes. The snapshot flow over the captured value
    // emits once, and the filter lets it through only when true, so each switch to error triggers
    // one spring shake.
    LaunchedEffect(error) {
        snapshotFlow { error }
            .filter { it }
            .collect {
                shakeController.state.value =
                    ShakeConfig(
                        intensity = 4000f,
                        rotate = 0f,
                        rotateY = 0f,
                        translateX = 20f,
                        animationType = AnimationType.SPRING
                    )
            }
    }
}

@Composable
@ExperimentalAnimationApi
fun CodeField(
    modifier: Modifier = Modifier,
    length: Int = 6,
    value: String,
    error: Boolean,
    onValueChanged: (String, Boolean) -> Unit
)  {
    // Input longer than the length is dropped whole, including a paste that overshoots. The second
    // callback argument is true exactly when the value reaches the length, for example at the
    // sixth digit by default.
    BasicTextField(
        value = value,
        onValueChange = {
            if (it.length <= length) {
                onValueChanged(it, it.length == length)
            }
        },
        modifier = modifier,
        decorationBox = {
            Row {
                // The inner text field handed to the decoration is never placed, so only these
                // boxes are drawn.
                repeat(length) { index ->
                    CodeBox(
                        index = index,
                        text = value,
                        error = error
                    )
                }
            }
        },
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.NumberPassword
        )
    )
}
