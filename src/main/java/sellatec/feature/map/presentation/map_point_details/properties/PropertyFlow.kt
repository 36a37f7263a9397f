/*
 * Lays out a property's items as rounded text chips that wrap onto new lines when the row runs out
 * of width. Both the collapsible property cards and the services block use it, and it draws
 * whatever list it is given, in order.
 */
package sellatec.feature.map.presentation.map_point_details.properties

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.MaterialTheme
import sellatec.core.common.presentation.theme.textPrimary

/**
 * FlowRow belongs to an experimental part of the Compose layout API, so this opt-in is required to
 * call it.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PropertyFlow(listItems: ArrayList<PropertyFlowItem>) {

    val colors = MaterialTheme.colors

    // Chips sit 8 dp apart within a line, and wrapped lines sit 8 dp apart from each other.
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {

        listItems.forEach {

            // Both card colors are transparent, so each chip shows only its rounded shape; the
            // text stays visible because it sets its own color below.
            Card(
                shape = RoundedCornerShape(20.dp),
                colors = CardDefaults.cardColors(
                    containerColor = Color.Transparent,
                    contentColor = Color.Transparent,
                ),
            ) {
                Box(modifier = Modifier.padding(start = 8.dp, end = 8.dp, top = 4.dp, bottom = 4.dp)) {
                    Text(
                        text = it.text,
                        style = TextStyle(
                            fontSize = 16.sp,
                            color = colors.textPrimary
                        )
                    )
                }
            }
        }
    }
}
