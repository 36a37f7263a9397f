/*
 * Builds the refund screen, a scrolling list for a transaction that may be null, overlaid at the
 * bottom by a gradient strip and a full-width button that calls navigationHelp. The layout and the
 * one-time arrowScale pulse match Purchase. This screen differs only in passing swapPriceLogic =
 * true to transactionListContent and in filling the button with refundContentAlt. arrowScale is
 * owned here and read by the list content while the launched effect animates it.
 */
package sellatec.feature.transaction.impl.presentation.states

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.keyframes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import sellatec.core.common.presentation.theme.ButtonBackground
import sellatec.core.common.presentation.theme.screenBackground
import sellatec.feature.transaction.api.domain.models.Transaction

@Composable
fun Refund(
    transaction: Transaction?,
    navigationHelp: () -> Unit,
) {
    val colors = MaterialTheme.colors
    val scrollState = rememberLazyListState()
    
    // The Animatable lives only while this composable stays in composition and is not saved. After
    // recreation it starts again at 1f, the value the pulse finishes on.
    val arrowScale = remember { Animatable(initialValue = 1f) }
    
    // LaunchedEffect with a Unit key starts anew each time the composable enters composition. This
    // saveable flag is what keeps the pulse from replaying after rotation or restore.
    var hasPlayedArrowAnimation by rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(key1 = Unit) {
        if(hasPlayedArrowAnimation) return@LaunchedEffect
        // The flag is flipped first, so an effect cancelled mid-pulse, such as by leaving the
        // screen, is not retried later.
        hasPlayedArrowAnimation = true
        // The keyframes put 0.1 at 100 ms within a 400 ms duration, so the value drops quickly
        // from 1 and then holds at 0.1 for 300 ms.
        arrowScale.animateTo(
            targetValue = 0.1F,
            animationSpec = keyframes {
                durationMillis = 400
                0.1F at 100
            }
        )
        
        // Runs only after the shrink completes. It reaches 1 at 300 ms and holds for the last 100
        // ms, 800 ms in total across both steps.
        arrowScale.animateTo(
            targetValue = 1F,
            animationSpec = keyframes {
                durationMillis = 400
                1F at 300
            }
        )
    }
    
    Box(
        modifier = Modifier
            .fillMaxSize()
            .then(other = Modifier.background(
                color = Color.Transparent,
                shape = RectangleShape
            ))
    ) {
        
        LazyColumn(
            state = scrollState,
            modifier = Modifier
                .fillMaxSize()
                .then(other = Modifier.background(
                    color = colors.screenBackground,
                    shape = RectangleShape
                ))
        ) {
            // swapPriceLogic = true is the only argument that differs from the purchase screen's
            // call.
            transactionListContent(
                transaction = transaction,
                colorPalette = colors,
                arrowScale = arrowScale,
                swapPriceLogic = true
            )
        }
        
        // The Column is aligned to the bottom of the Box and drawn after the list, so the gradient
        // and the button float over the lower part of the list.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .then(other = Modifier.background(
                    color = Color.Transparent,
                    shape = RectangleShape
                ))
        ) {
            // Fade between the list and the button area
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .size(30.dp)
                    .drawBehind {
                        // The gradient runs from clear at the top to screenBackground at the
                        // bottom of the 30dp strip, meeting the opaque button area with no visible
                        // seam.
                        drawRect(
                            brush = Brush.verticalGradient(
                                colors = listOf(Color.Transparent, colors.screenBackground)
                            )
                        )
                    }
            )
            
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .then(other = Modifier.background(
                        color = colors.screenBackground,
                        shape = RectangleShape
                    )),
            ) {
                // Elevation is zero for the default, pressed and disabled states, so no shadow
                // ever shows. The 16dp start, end and bottom padding insets the button from the
                // screen edges.
                Button(
                    onClick = { navigationHelp() },
                    shape = RoundedCornerShape(size = 16.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = ButtonBackground
                    ),
                    elevation = ButtonDefaults.buttonElevation(
                        defaultElevation = 0.dp,
                        pressedElevation = 0.dp,
                        disabledElevation = 0.dp
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp)
                ) {
                    refundContentAlt()
                }
            }
        }
        
    }
}
