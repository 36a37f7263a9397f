/*
 * Renders the services section: a heading, then one shared card that lists every service group
 * with its title and chips always shown. Unlike the properties section, groups cannot collapse and
 * are not split into separate cards. Spacing comes from an explicit spacer under the heading and a
 * 24 dp gap between groups.
 */
package sellatec.feature.map.presentation.map_point_details.properties

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.theme.textPrimary
import sellatec.feature.map.presentation.map_point_details.PetrolStationUiData
import ru.telnotro.lukoilmobileapp.R

@Composable
fun Services(items: List<PetrolStationUiData.Property>, bottomPadding: Float) {

    // With no items nothing is emitted, so neither the heading nor bottomPadding takes up space.
    if (items.isNotEmpty()) {

        val colors = MaterialTheme.colors

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, bottom = bottomPadding.dp, end = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Text(
                text = stringResource(R.string.map_point_details_titles_services),
                style = TextStyle(
                    color = colors.textPrimary,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 24.sp,
                )
            )

            // Top arrangement adds no gaps of its own, so this spacer alone separates the heading
            // from the card.
            Spacer(modifier = Modifier.height(16.dp))

            // One background and 16 dp of inner padding wrap all the groups; spacedBy puts 24 dp
            // between neighbouring groups, with none before the first or after the last.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = if (colors.isLight) Color.White else Color(0xFF3F3F3F),
                        shape = RoundedCornerShape(16.dp, 16.dp, 16.dp, 16.dp)
                    )
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(24.dp),
                horizontalAlignment = Alignment.Start
            ) {

                items.forEach {

                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {

                        PropertyTitle(it.imageUrl, it.title)

                        Spacer(modifier = Modifier.height(16.dp))

                        // The chips render directly under their title with no toggle, unlike in
                        // ExpandableProperty.
                        PropertyFlow(listItems = it.flowItems)
                    }
                }
            }
        }
    }
}
