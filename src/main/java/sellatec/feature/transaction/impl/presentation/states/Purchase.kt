/*
 * Renders the purchase screen for a transaction that may be null, as a full-screen scrolling list
 * with a button pinned over its bottom edge that calls navigationHelp. The arrowScale Animatable
 * is owned here. A launched effect drives it once, and it is passed to transactionListContent so
 * the list content can read its value as it changes. The list and the bottom overlay share one
 * Box, with the overlay drawn second so it sits on top.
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
fun Purchase(
    transaction: Transaction?,
    navigationHelp: () -> Unit,
) {
    // Read once per composition and shared by the list, the gradient and the button area, so all
    // three use the same screenBackground.
    val colors = MaterialTheme.colors
    val scrollState = rememberLazyListState()
    
    // Starts at 1f, the same value the pulse ends on, so when the pulse is skipped the value
    // already rests at 1f.
    val arrowScale = remember { Animatable(initialValue = 1f) }
    
    // This flag is saved across recreation such as rotation, unlike arrowScale, so the pulse plays
    // only on the first entry to the screen.
    var hasPlayedArrowAnimation by rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(key1 = Unit) {
        if(hasPlayedArrowAnimation) return@LaunchedEffect
        // The flag is set before the suspending calls, so an effect cancelled mid-animation still
        // counts as played and is not restarted.
        hasPlayedArrowAnimation = true
        // animateTo suspends until it finishes, so the two calls run in turn; this one falls from
        // 1 to 0.1 by 100 ms and holds there until 400 ms.
        arrowScale.animateTo(
            targetValue = 0.1F,
            animationSpec = keyframes {
                durationMillis = 400
                0.1F at 100
            }
        )
        
        // The second call climbs from 0.1 back to 1 by 300 ms and holds until 400 ms, so the whole
        // pulse lasts 800 ms.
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
        
        // The list fills the whole Box, so its last items can sit behind the overlay Column drawn
        // after it.
        LazyColumn(
            state = scrollState,
            modifier = Modifier
                .fillMaxSize()
                .then(other = Modifier.background(
                    color = colors.screenBackground,
                    shape = RectangleShape
                ))
        ) {
            transactionListContent(
                transaction = transaction,
                colorPalette = colors,
                arrowScale = arrowScale
            )
        }
    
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
                        // Paints the 30dp strip from clear at the top to screenBackground at the
                        // bottom, matching the solid button area just below.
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
                // All three elevations are zero, so the button casts no shadow over the list. The
                // padding keeps it 16dp off the sides and the bottom.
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
                    purchaseContentAlt()
                }
            }
        }
        
    }
}
