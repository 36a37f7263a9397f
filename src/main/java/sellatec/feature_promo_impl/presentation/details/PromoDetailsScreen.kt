/*
 * Renders a promotion's detail screen from the view model's UI state. A toolbar hosts the details
 * header content. Below it, a scrolling list is built from the promo's description blocks,
 * followed by an optional period row and the participation item. A bottom sheet is shown or hidden
 * by the same state. Image blocks are drawn full width, and text blocks are rendered as HTML with
 * underlined accent links whose clicks go to navigationLink. Every read goes through
 * uiState.value, so each new state from the view model recomposes the parts that read it.
 */
package sellatec.feature_promo_impl.presentation.details

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import sellatec.core.common.presentation.HtmlUrlText
import sellatec.core.common.presentation.images.imageWithPlaceholder
import sellatec.core.common.presentation.lists.lastItemBottomArrangement
import sellatec.core.common.presentation.theme.accent
import sellatec.core.common.presentation.theme.primaryText
import sellatec.core.common.presentation.toolbar.SimpleToolbar
import sellatec.feature.promo.domain.models.Promo
import sellatec.feature_promo_impl.presentation.redesign.details.participationBottomSheet
import ru.telnotro.lukoilmobileapp.R

@Composable
internal fun PromoDetailsScreen(
    navigationBack: () -> Unit,
    navigationLink: (String) -> Unit,
    model: PromoDetailsViewModel = hiltViewModel(),
) {
    val colors = MaterialTheme.colors
    // remember keeps the same State reference across recompositions, and reading its value in the
    // composables below subscribes them to later updates.
    val uiState: State<UiData> = remember { model.uiState }
    Column(Modifier.fillMaxHeight()) {
        SimpleToolbar(
            title = "",
            onNavigationIconClick = navigationBack,
            content = {
                DetailsItemContent(model, colors, uiState)
            }
        )
        // weight(1f) gives the list only the height left after the toolbar, so long content
        // scrolls inside it instead of growing the column.
        LazyColumn(
            Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = 16.dp),
            verticalArrangement = lastItemBottomArrangement,
        ) {
            val promoItem = uiState.value.promoItem
            // When no promo is loaded, promoItem is null and this list is empty. The period row
            // below is also skipped, so only the participation item is shown.
            val descriptions = promoItem?.descriptions.orEmpty()
            items(descriptions) { description ->
                when (description) {
                    is Promo.DescriptionType.Image -> {
                        imageWithPlaceholder(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 4.dp),
                            url = description.url,
                            contentScale = ContentScale.FillWidth,
                            placeholderSize = 0f,
                        )
                    }
                    is Promo.DescriptionType.Text -> {
                        // One style is shared by every text block. The 16sp font with a 22sp line
                        // height sets the spacing between wrapped lines.
                        val textStyle: TextStyle = TextStyle(
                            color = colors.primaryText,
                            fontSize = 16.sp,
                            textAlign = TextAlign.Start,
                            lineHeight = 22.sp,
                        )
                        // Link clicks inside the HTML pass the clicked URL string straight to
                        // navigationLink, so the caller decides how to open it.
                        HtmlUrlText(
                            text = description.text,
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight(),
                            style = textStyle,
                            linkStyle = SpanStyle(
                                color = accent,
                                textDecoration = TextDecoration.Underline
                            ),
                            onClickUrl = { link -> navigationLink.invoke(link) }
                        )
                    }
                }
            }
            // The period row appears only when both the promo and its period are non-null, and it
            // always comes after all description blocks.
            promoItem?.period?.let { period -> item { PromoPeriodText(period) } }
            // The participation item is added unconditionally, so it is the last list entry
            // whether or not a promo has loaded.
            item { ParticipationItemContent(model, uiState) }
        }
    }
    // The sheet is placed outside the Column and its visibility comes from the state. The dismiss
    // lambda is remembered per model, so recompositions pass the same instance, and dismissing
    // asks the model to hide the sheet.
    participationBottomSheet(
        visible = uiState.value.participationBottomSheetVisible,
        message = stringResource(R.string.promo_details_titles_confirm_participation_message),
        onDismiss = remember(model) { { model.hideParticipationBottomSheet() } }
    )
}

/**
 * Draws a calendar icon followed by the period text. For example, OnlyStart with startDate "01.02"
 * formats the only-start string with that single argument.
 */
@Composable
internal fun PromoPeriodText(period: PromoItemData.PromotionPeriod) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null contentDescription marks the icon as decorative for accessibility services.
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_calendar),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = accent
        )
        Spacer(modifier = Modifier.width(10.dp))
        // This when covers every variant of the sealed PromotionPeriod, so a new variant will not
        // compile until a string is chosen for it here.
        val text = when (period) {
            is PromoItemData.PromotionPeriod.Full -> {
                stringResource(
                    R.string.promo_details_titles_promo_period_full,
                    period.startDate,
                    period.endDate
                )
            }
            is PromoItemData.PromotionPeriod.OnlyStart -> {
                stringResource(
                    R.string.promo_details_titles_promo_period_only_start,
                    period.startDate
                )
            }
            is PromoItemData.PromotionPeriod.OnlyEnd -> {
                stringResource(
                    R.string.promo_details_titles_promo_period_only_end,
                    period.endDate
                )
            }
        }
        Text(
            text = text,
            modifier = Modifier.wrapContentWidth(),
            color = Color(0xFF999999),
            fontSize = 16.sp,
            textAlign = TextAlign.Start,
            lineHeight = 18.75.sp,
        )
    }
}
