/*
 * Draws one of two fixed lazy-list items for the partners category screen, chosen by an integer
 * kind. Kind 0 shows an empty-state block with an image and a centred message. Any other value
 * shows the "select subcategory" header followed by a thin divider. Colors are passed in rather
 * than read from the theme, so the caller decides the palette.
 */
package sellatec.feature.partners_impl.presentation.category

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Colors
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.rememberPainterResource
import sellatec.core.common.presentation.theme.primaryText
import ru.telnotro.lukoilmobileapp.R

/**
 * Holds only the palette and the kind selector; it has no state of its own and reads nothing else.
 */
internal class CategoryStateItem(
    private val colors: Colors,
    private val kind: Int
) {
    @Composable
    fun LazyItemScope.Content() {
        // Only 0 is special-cased; values such as 1 or -5 all fall through to the header branch.
        when(kind) {
            0 -> Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // The image takes 45% of the column width, and the column centres it horizontally.
                Image(
                    modifier = Modifier
                        .fillMaxWidth(0.45f),
                    painter = rememberPainterResource(R.mipmap.ic_empty_box),
                    contentDescription = null
                )

                // The 24 dp gap separates the image from the message text below it.
                Spacer(
                    modifier = Modifier.height(24.dp)
                )

                // Horizontal padding of 24 dp keeps the centred text clear of the screen edges
                // while it still fills the width.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp),
                    text = stringResource(id = R.string.partners_details_titles_empty),
                    style = TextStyle(
                        color = colors.primaryText,
                        fontSize = 20.sp,
                        lineHeight = 24.sp,
                        fontWeight = FontWeight(400),
                        textAlign = TextAlign.Center
                    )
                )
            }
            else -> {
                // The header is left-aligned at weight 500 and is slightly smaller than the
                // empty-state message, which uses 20 sp at weight 400.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 20.dp),
                    text = stringResource(id = R.string.partners_category_titles_select_subcategory),
                    style = TextStyle(
                        fontSize = 18.sp,
                        lineHeight = 22.sp,
                        fontWeight = FontWeight(500),
                        color = colors.primaryText
                    )
                )
                // A 1 dp full-width spacer with a background acts as the divider, and its colour
                // switches with the palette's isLight flag so it shows in both light and dark
                // themes.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(if (colors.isLight) Color(0xFFF0F0F0) else Color(0xFF3F3F3F))
                )
            }
        }
    }
}
