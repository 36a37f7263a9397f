/*
 * Lays out a list of social networks as equal-width clickable cells inside a flow row, each with
 * an icon above a localized name. The caller supplies the items and an onClick callback. invoke
 * runs in a FlowRowScope, emits one weighted Column per item and then pads the last row with
 * weighted spacers.
 */
package sellatec.feature.card_details.impl.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Colors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.theme.socialNetworkText

internal class SocialNetworkFlowContent(
    private val items: ArrayList<SocialNetworkUiData>,
    private val onClick: (SocialNetworkUiData) -> Unit,
    colors: Colors
) {

    /**
     * Declared as a FlowRowScope extension, so it can only be invoked inside a FlowRow content
     * block, which supplies the weight modifier used here.
     */
    @Composable
    operator fun FlowRowScope.invoke() {
        items.forEach { item ->
            Column (
                modifier = Modifier
                    .weight(1f)
                    .clickableNonIndication {
                        // A tap anywhere in the cell passes that same item to onClick.
                        onClick.invoke(item)
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The icon has no content description, so accessibility services read only the
                // name below it.
                Image(
                    imageVector = ImageVector.vectorResource(item.socialNetworkIconId),
                    contentDescription = null,
                    modifier = Modifier.size(52.dp)
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = stringResource(item.socialNetworkNameId),
                    style = TextStyle(
                        color = socialNetworkText,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Center,
                        lineHeight = 16.sp
                    ),
                    modifier = Modifier
                        .fillMaxWidth(1f)
                )
                // The spacing under each cell separates one row from the next.
                Spacer(modifier = Modifier.height(16.dp))
            }
        }

        // Fill the last row with empty cells so every item keeps a third of the width
        val rest = items.size % 3
        if (rest > 0) {
            // For example, 7 items leave rest 1 and add 2 spacers, 8 items add 1, and 6 items add
            // none.
            repeat(3 - rest) {
                Spacer(modifier = Modifier.weight(1f))
            }
        }
    }
}
