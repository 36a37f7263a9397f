/*
 * Renders a rounded list of bank cards in which each row can be swiped left to uncover a delete
 * icon, or shows a delete icon inline while editing. BankCardList lays out one BankCardItem per
 * entry with dividers between them, and passes the same isEditing flag and callbacks to every row.
 * Each item keeps its own swipe offset in remembered state. Drag gestures write that offset, and
 * an animation reads it to slide the foreground row over the icon behind it. Entering editing mode
 * resets the offset and drops the drag handler.
 */
package sellatec.feature.payments.impl.presentation.bank_card_list

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import kotlin.math.roundToInt

import kotlinx.coroutines.launch

import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.theme.cardBackground
import sellatec.core.common.presentation.theme.dividerColor
import sellatec.core.common.presentation.theme.surfaceColor

import ru.telnotro.lukoilmobileapp.R

/**
 * Draws two layers in one Box: a delete icon pinned to the end, and a full-width Row on top whose
 * background hides the icon until the Row is shifted left. Both delete paths and the row tap
 * report the same data object to the caller.
 */
@Composable
fun BankCardItem(
    data: BankCardItemUiData,
    isEditing: Boolean,
    onChange: (BankCardItemUiData) -> Unit,
    onDelete: ((BankCardItemUiData) -> Unit)?
) {
    val colors = MaterialTheme.colors

    // Horizontal offset of the foreground row in pixels, kept within -load..0. At 0 the row is
    // closed; at -load the delete icon is fully exposed.
    val enabled = remember { mutableFloatStateOf(0f) }

    // Set during a drag step that jumps straight across the whole range, so that step is shown
    // with no animation.
    val withDnD = remember { mutableStateOf(false) }

    // The offset is not applied directly but animated toward the stored value, normally over 100
    // ms, or instantly when withDnD is set.
    val animatedTranslation = animateFloatAsState(
        targetValue = enabled.floatValue,
        animationSpec = tween(
            durationMillis = if (withDnD.value) 0 else 100,
            easing = LinearEasing
        ),
        label = ""
    )

    // Swipe distance that fully exposes the delete icon. 68dp becomes 136px at density 2.
    val load = with(LocalDensity.current) { 68.dp.toPx() }
    val scope = rememberCoroutineScope()

    // Keyed on isEditing, so this runs each time the mode changes. It closes an open swipe when
    // editing starts, which keeps the behind icon covered and not clickable.
    LaunchedEffect(isEditing) {
        if (isEditing) {
            enabled.floatValue = 0f
        }
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                cardBackground,
                RectangleShape
            )
            .then(
                when (isEditing) {
                    // Swiping left reveals the delete icon behind the row
                    false -> Modifier.pointerInput(Unit) {
                        // Installed only outside editing mode. Because the when swaps the whole
                        // modifier, switching modes removes or restores this handler.
                        detectHorizontalDragGestures(
                            onDragEnd = {
                                scope.launch {
                                    // Snaps open or closed at the halfway point. With load =
                                    // 136px, a release at -80 opens to -136, while a release at
                                    // -50 closes to 0.
                                    enabled.floatValue =
                                        if (enabled.floatValue < -load / 2) -load else 0f
                                }
                            },
                            onHorizontalDrag = { input, dragAmount ->
                                val newOffset = enabled.floatValue + dragAmount

                                withDnD.value =
                                    (enabled.floatValue == 0f && newOffset < -load) || (enabled.floatValue == -load && newOffset > 0f)

                                enabled.floatValue = newOffset

                                enabled.floatValue = when {
                                    // Clamps a step that overshoots. For example, -130 plus a drag
                                    // of -20 gives -150, which is held at -136 so the row never
                                    // moves past the icon.
                                    enabled.floatValue < -load -> -load
                                    // Keeps the row from moving right of its resting position.
                                    enabled.floatValue > 0f -> 0f
                                    else -> enabled.floatValue
                                }
                            }
                        )
                    }
                    true -> Modifier
                }
            ),
        contentAlignment = Alignment.TopStart
    ) {

            // Sits beneath the Row and is reachable only when the row is shifted. Its click is
            // enabled only while the offset is non-zero, so a closed row's hidden icon cannot be
            // tapped.
            Icon(
                painter = painterResource(R.drawable.ic_delete_1),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 22.dp)
                    .size(24.dp)
                    .align(Alignment.CenterEnd)
                    .clickableNonIndication(
                        enabled = enabled.floatValue != 0f,
                        onClick = { onDelete?.invoke(data) }
                    ),
                tint = Color.Unspecified,
            )

        Row(
            modifier = Modifier
                            .offset {
                                // Reads the animated value inside the offset lambda and rounds it
                                // to whole pixels. Only the x axis moves.
                                IntOffset(
                                    animatedTranslation.value.roundToInt(),
                                    0
                                )
                            }
                .fillMaxWidth()
                .background(
                    colors.surfaceColor,
                    RectangleShape
                )
                .padding(vertical = 16.dp)
                .clickableNonIndication(
                    onClick = {
                        if (isEditing) {
                            // A tap on the row reports this item through onChange in either mode.
                            onChange(data)
                        } else {
                            onChange(data)
                        }
                    },
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Weight 1 lets the title take all the width left over after the fixed spacers and the
            // 24dp trailing slot.
            CardTitleRow(
                iconId = data.iconResId,
                title = data.title,
                modifier = Modifier.weight(1f)
            )
            Spacer(modifier = Modifier.width(16.dp))

                    // The trailing slot is always 24dp wide. It holds a delete icon while editing,
                    // a check mark for the checked card, or an empty spacer, so titles line up
                    // across rows.
                    if (isEditing) {
                        Icon(
                            painter = painterResource(R.drawable.ic_delete_1),
                            contentDescription = null,
                            modifier = Modifier
                                .size(24.dp)
                                .clickableNonIndication(
                                    onClick = {
                                        onDelete?.invoke(data)
                                    },
                                ),
                            tint = if (colors.isLight) cardBackground else Color(0xFFFB4761)
                        )
                    } else if (data.isChecked) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_done),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                            tint = if (colors.isLight) cardBackground else Color(0xFFF3F3F3)
                        )
                    } else {
                        Spacer(
                            modifier = Modifier
                                .size(24.dp)
                        )
                    }

            Spacer(modifier = Modifier.width(16.dp))
        }



    }
}

/**
 * Each row gets its own remembered swipe state, so opening one row does not close the others.
 */
@Composable
fun BankCardList(
    modifier: Modifier,
    items: List<BankCardItemUiData>,
    isEditing: Boolean,
    onChange: (BankCardItemUiData) -> Unit,
    onDelete: ((BankCardItemUiData) -> Unit)?
) {
    val colors = MaterialTheme.colors

    // The background and clip share the same 24dp corner shape, so swiped rows and dividers are
    // cut to the rounded outline. The start padding insets both rows and dividers on the leading
    // side.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                colors.surfaceColor,
                RoundedCornerShape(24.dp)
            )
            .clip(RoundedCornerShape(24.dp))
            .padding(start = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An empty list draws nothing, so last() is never reached and never throws.
        items.forEach {
            BankCardItem(
                data = it,
                isEditing = isEditing,
                onChange = onChange,
                onDelete = onDelete
            )
            // Compares by equality rather than by index, so any earlier item equal to the last one
            // also gets no divider below it.
            if (items.last() != it) {
            // A 1dp full-width divider drawn between rows.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(
                        colors.dividerColor,
                        RectangleShape
                    )
            )}
        }

    }
}
