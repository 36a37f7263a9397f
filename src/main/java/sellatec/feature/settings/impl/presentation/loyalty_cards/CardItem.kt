/*
 * Renders one loyalty card row that can be dragged left to reveal a delete icon behind it, and
 * opens a disconnect bottom sheet when deletion is requested. The drag offset is kept in a
 * remembered float state clamped between minus the reveal width and zero. On release it snaps to
 * whichever end is closer, and an animated copy of that offset shifts the foreground row. A
 * saveable boolean controls the bottom sheet. Both the revealed icon and the edit-mode icon set
 * it, while dismissing the sheet or a successful disconnect clears it and closes the row.
 */
package sellatec.feature.settings.impl.presentation.loyalty_cards

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import kotlin.math.roundToInt

import kotlinx.coroutines.launch

import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.theme.ColorBlackAlpha
import sellatec.core.common.presentation.theme.itemBackground
import sellatec.core.common.presentation.theme.primaryText
import sellatec.core.common.presentation.theme.secondaryText
import sellatec.feature.settings.impl.presentation.disconnect_card.DisconnectCardBottomSheet

import ru.telnotro.lukoilmobileapp.R

@Composable
internal fun CardItem(
    modifier: Modifier,
    itemData: UiData.CardItem,
    editMode: Boolean,
) {
    val colors = MaterialTheme.colors
    val density = LocalDensity.current
    // Offset in pixels, where negative values slide the row left and zero means closed; plain
    // remember means it returns to zero when the state is recreated.
    val cardItemOffset = remember {
        mutableFloatStateOf(0f)
    }
    // True only between a drag event and drag end, so the animation duration is 0 while the finger
    // moves (the row tracks it exactly) and 100 ms linear for the snap afterwards.
    val isDragging = remember {
        mutableStateOf(false)
    }
    val animatedOffset = animateFloatAsState(
        targetValue = cardItemOffset.floatValue,
        animationSpec = tween(
            durationMillis = if (isDragging.value) 0 else 100,
            easing = LinearEasing
        ),
        label = ""
    )
    // Reveal width in pixels: at a density of 2.75, 68dp gives 187 px, so the drag range is -187
    // to 0 and the snap threshold is -93.5.
    val hideThought = with(density) { 68.dp.toPx() }
    val scope = rememberCoroutineScope()
    // Saveable, unlike the offset, so an open sheet survives recreation while the row itself comes
    // back closed.
    val isFormShowed = rememberSaveable {
        mutableStateOf(false)
    }
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(ColorBlackAlpha)
            .pointerInput(Unit) {
                // Only the horizontal part of each drag is used. For example, releasing at -120 px
                // with a 187 px width passes -93.5 and snaps to -187, while releasing at -50 snaps
                // back to 0.
                detectDragGestures(
                    onDragEnd = {
                        isDragging.value = false
                        scope.launch {
                            // Snap either to the fully revealed or to the closed position
                            cardItemOffset.floatValue = if (cardItemOffset.floatValue < -hideThought / 2) {
                                -hideThought
                            } else 0f
                        }
                    },
                    onDrag = { change, dragAmount ->
                        change.consume()
                        isDragging.value = true
                        cardItemOffset.floatValue =
                            (cardItemOffset.floatValue + dragAmount.x).coerceIn(-hideThought, 0f)
                    }
                )
            }
    ) {
        // Drawn under the row at its right edge, so it is only visible once the row slides left;
        // it is clickable only while the target offset is nonzero, which means a closed row cannot
        // trigger it.
        Icon(
            modifier = Modifier
                .padding(end = 22.dp)
                .size(24.dp)
                .align(Alignment.CenterEnd)
                .clickableNonIndication(
                    onClick = {
                        isFormShowed.value = true
                    },
                    enabled = cardItemOffset.floatValue != 0f
                ),
            painter = painterResource(id = R.drawable.ic_delete_1),
            contentDescription = null,
            tint = Color.Red
        )
        Row(
            modifier = Modifier
                .offset {
                    // Reads the animated value inside the offset lambda, so the shift is applied
                    // at placement and the row slides smoothly between the drag and snap
                    // positions.
                    IntOffset(animatedOffset.value.roundToInt(), 0)
                }
                .fillMaxWidth()
                .background(colors.itemBackground)
                .padding(14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(itemData.type),
                contentDescription = null
            )
            Spacer(Modifier.width(12.dp))
            Column(
                modifier = Modifier.weight(1f)
            ) {
                Text(
                    text = itemData.number,
                    style = TextStyle(
                        color = colors.primaryText,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                )
                Spacer(Modifier.height(2.dp))
                // The points count selects the plural form and also fills the format argument.
                val randomText = pluralStringResource(
                    R.plurals.card_points,
                    itemData.points,
                    itemData.points
                )
                Text(
                    text = randomText,
                    style = TextStyle(
                        color = colors.secondaryText,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal
                    )
                )
            }
            Spacer(Modifier.width(12.dp))
            // Edit mode takes priority, so a default card in edit mode shows the delete icon
            // instead of the check; otherwise a 24dp spacer keeps the text column the same width
            // as in rows that have an icon.
            when {
                editMode -> {
                    Icon(
                        painter = painterResource(R.drawable.ic_delete_1),
                        contentDescription = null,
                        modifier = Modifier
                            .size(24.dp)
                            .clickableNonIndication(onClick = { isFormShowed.value = true }),
                        tint = if (colors.isLight) ColorBlackAlpha else Color(0xFFFB4761)
                    )
                }
                itemData.isDefault -> Icon(
                    painter = painterResource(R.drawable.ic_done),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = Color.Green
                )
                else -> Spacer(Modifier.size(24.dp))
            }
        }
    }
    // Placed after the Box and given the card id. Both callbacks close the sheet and zero the
    // offset, which animates the row back to closed.
    DisconnectCardBottomSheet(
        cardNumber = itemData.id,
        show = isFormShowed.value,
        onDismissRequest = {
            isFormShowed.value = false
            cardItemOffset.floatValue = 0f
        },
        onDisconnectSuccess = {
            isFormShowed.value = false
            cardItemOffset.floatValue = 0f
        }
    )
}
