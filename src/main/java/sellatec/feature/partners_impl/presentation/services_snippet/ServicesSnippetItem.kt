/*
 * Draws one tappable partner-service card whose size comes from the screen width: a framed square
 * image beside a title and an optional description, with a pill label underneath. Image URLs,
 * texts and the label are read from ServicesSnippetItemUiData, and taps are passed to onClick. The
 * card's height is fixed, so the top row shares out whatever height the spacer and label leave.
 */
package sellatec.feature.partners_impl.presentation.services_snippet

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.images.imageWithPlaceholder
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.theme.LabelBackground
import sellatec.core.common.presentation.theme.cardBackground
import sellatec.core.common.presentation.theme.textPrimary
import ru.telnotro.lukoilmobileapp.R

@Composable
internal fun servicesSnippetItem(
    uiData: ServicesSnippetItemUiData,
    onClick: () -> Unit,
) {

    // Dark mode here follows the system setting and picks the image URL, while the frame border
    // below uses the theme's isLight, so the two can disagree when the app theme does not follow
    // the system.
    val isSystemInDarkTheme = isSystemInDarkTheme()
    val colors = MaterialTheme.colors

    // The card is 55% of the screen width and 63% of that tall; on a 360dp screen that is 198dp by
    // about 124.7dp, so every card has the same shape on any device.
    val itemWidth = LocalConfiguration.current.screenWidthDp.dp * 0.55f
    val itemHeight = itemWidth * 0.63f

    val title = uiData.title
    val description = uiData.description
    val labelText = uiData.labelText

    Column(
        modifier =
        Modifier
            .width(itemWidth)
            .height(itemHeight)
            .background(color = colors.cardBackground, shape = RoundedCornerShape(24.dp))
            .padding(16.dp)
            .clickableNonIndication(onClick = onClick),
    ) {
        // weight(1f) gives this row all the card height left after the 12dp spacer and the label
        // row, so long text cannot push the label out of the card.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // fillMaxHeight with aspectRatio(1f) makes the frame a square as tall as the row; its
            // 10dp inner padding keeps the image clear of the 1dp border.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .aspectRatio(1f)
                    .border(
                        width = 1.dp,
                        color = Color(if (colors.isLight) 0xFFF0F0F5 else 0xFF3F3F3F),
                        shape = RoundedCornerShape(12.dp),
                    )
                    .padding(10.dp),
            ) {
                imageWithPlaceholder(
                    modifier = Modifier.fillMaxSize(),
                    url = if (isSystemInDarkTheme) uiData.darkImageUrl else uiData.lightImageUrl,
                    placeholderSize = 0f,
                )
            }

            Spacer(modifier = Modifier.width(8.dp))

            // This column takes the row width left after the square and the 8dp spacer, so both
            // texts wrap and ellipsize within that width.
            Column(
                modifier = Modifier.weight(weight = 1f, fill = true),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = title,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    style = TextStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 20.sp,
                        color = colors.textPrimary,
                    ),
                )

                // An empty description adds no line, so the title sits centred on its own; the
                // title may use two lines and the description only one.
                if (description.isNotEmpty()) {
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = description,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = TextStyle(
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium,
                            lineHeight = 20.sp,
                            color = colors.textPrimary,
                        ),
                    )
                }
            }
        }

        Spacer(modifier = Modifier.height(12.dp))

        // The label keeps its place in the layout even when there is no text
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .alpha(if (!labelText.isNullOrEmpty()) 1f else 0f)
                .background(
                    color = LabelBackground,
                    shape = CircleShape,
                )
                .padding(vertical = 4.dp, horizontal = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The white circle is 18dp around a 12dp icon, leaving a 3dp ring on each side.
            Box(
                modifier = Modifier
                    .size(18.dp)
                    .background(
                        color = Color.White,
                        shape = CircleShape,
                    ),
                contentAlignment = Alignment.Center,
            ) {
                Image(
                    modifier = Modifier.size(12.dp),
                    painter = painterResource(R.drawable.ic_icon_lebel),
                    contentDescription = null,
                )
            }

            Spacer(modifier = Modifier.width(4.dp))

            // orEmpty turns a null label into an empty string; in that case alpha 0 hides the row,
            // but it is still measured.
            Text(
                modifier = Modifier.wrapContentWidth(),
                text = labelText.orEmpty(),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = TextStyle(
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 16.sp,
                    color = Color.White,
                    textAlign = TextAlign.Center,
                ),
            )
        }
    }
}
