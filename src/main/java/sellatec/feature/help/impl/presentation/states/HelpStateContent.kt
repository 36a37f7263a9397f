/*
 * Small help-screen pieces: a bold, white, centred text button labelled with the clear string, and
 * 24 dp info icons that run a handler the caller supplies when tapped. None of these composables
 * keeps state. The caller passes in the modifier and the tap handler.
 */
package sellatec.feature.help.impl.presentation.states

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.modifier.clickableNonIndication
import ru.telnotro.lukoilmobileapp.R

/**
 * The caller's modifier comes first, so fillMaxWidth and the 16 by 8 dp padding are added after
 * whatever the caller set.
 */
@Composable
fun RowScope.ClearButton(
    modifier: Modifier
) = Text(
    text = stringResource(R.string.clear),
    color = Color.White,
    modifier = modifier
        .fillMaxWidth()
        .padding(
            horizontal = 16.dp,
            vertical = 8.dp
        ),
    fontSize = 16.sp,
    fontWeight = FontWeight.Bold,
    lineHeight = 20.sp,
    letterSpacing = 0.15.sp,
    textAlign = TextAlign.Center
)

/**
 * With a null contentDescription, accessibility services get no label for this icon.
 */
@Composable
fun InfoIcon(
    modifier: Modifier,
    showDescription: () -> Unit
) = Image(
    painter = painterResource(R.drawable.ic_info),
    contentDescription = null,
    modifier = modifier
        .size(24.dp)
        .clickableNonIndication {
            // The icon only forwards the tap, and showing the description is the caller's job.
            showDescription()
        }
)

/**
 * This uses the same drawable, size and tap handling as InfoIcon.
 */
@Composable
fun AppealInfoIcon(
    modifier: Modifier,
    showDescription: () -> Unit
) = Image(
        painter = painterResource(R.drawable.ic_info),
        contentDescription = null,
        modifier = modifier
            .size(24.dp)
            .clickableNonIndication {
                showDescription()
            }
    )
