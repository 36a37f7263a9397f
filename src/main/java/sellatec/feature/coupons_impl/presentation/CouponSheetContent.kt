/*
 * Lays out a coupon delete-confirmation sheet: an illustration, a title, a confirmation message,
 * then a cancel stroke button and a confirm fill button. CouponSheetContent holds the colors, a
 * single enabled flag and two callbacks, and its ColumnScope extension must run inside a Column. A
 * second private class draws a tag strip inside a FlowRow: a favorites tag first, then one item
 * per tag, passing each click to its own callback.
 */
package sellatec.feature.coupons_impl.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Colors
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.rememberPainterResource
import sellatec.core.common.presentation.buttons.fillButton as FillButton
import sellatec.core.common.presentation.buttons.strokeButton as StrokeButton
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.theme.bodyTextColor
import sellatec.core.common.presentation.theme.strokeButtonColor
import sellatec.core.common.presentation.theme.titleTextColor
import sellatec.feature.map.presentation.map_filters.FavoritesTag
import sellatec.feature.map.presentation.map_filters.TagItem
import sellatec.feature.map.presentation.map_filters.TagsBlockItemUiData
import ru.telnotro.lukoilmobileapp.R

/**
 * Every value is fixed when the object is built, so a different enabled state or callback needs a
 * new instance.
 */
internal class CouponSheetContent(
    private val colors: Colors,
    private val isEnabled: Boolean,
    private val onCancel: () -> Unit,
    private val onAction: () -> Unit
) {
    /**
     * The ColumnScope receiver is what allows Modifier.align(Alignment.CenterHorizontally) on the
     * image below, so this can only be called from inside a Column.
     */
    @Composable
    internal fun ColumnScope.invoke() {
        val painter = rememberPainterResource(id = R.drawable.ic_delete_coupon)
        // The illustration takes 40% of the sheet width, centered, and FillHeight scales it by
        // height within that box.
        Image(
            painter = painter,
            contentDescription = null,
            contentScale = ContentScale.FillHeight,
            modifier = Modifier
                .fillMaxWidth(0.4f)
                .align(alignment = Alignment.CenterHorizontally)
                .padding(top = 48.dp)
        )

        // 50dp padding on each side narrows the title so it wraps toward the middle.
        Text(
            text = stringResource(id = R.string.coupons_delete_titles_main),
            style = TextStyle(
                color = colors.titleTextColor,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 24.sp,
                letterSpacing = 0.15.sp,
                textAlign = TextAlign.Center,
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 50.dp, top = 24.dp, end = 50.dp)
        )

        Spacer(modifier = Modifier.height(height = 12.dp))
        Text(
            text = stringResource(id = R.string.coupons_delete_titles_confirm),
            style = TextStyle(
                color = colors.bodyTextColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 22.sp,
                letterSpacing = 0.15.sp,
                textAlign = TextAlign.Center,
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 50.dp)
        )

        // A 48dp gap separates the message from the buttons.
        Spacer(modifier = Modifier.height(height = 48.dp))
        // Both buttons read the same isEnabled, so cancel and confirm are always enabled or
        // disabled together.
        StrokeButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            text = stringResource(R.string.coupons_delete_buttons_cancel),
            fontWeight = FontWeight(700),
            enabledBorderColor = colors.strokeButtonColor,
            enabled = isEnabled,
            onClick = onCancel,
        )
        Spacer(modifier = Modifier.height(height = 16.dp))
        // Confirm calls onAction, and cancel calls onCancel; this function does no deletion
        // itself.
        FillButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            text = stringResource(R.string.coupons_delete_buttons_confirm),
            fontWeight = FontWeight(700),
            enabled = isEnabled,
            onClick = onAction,
        )

        Spacer(modifier = Modifier.height(height = 16.dp))
    }
}

/**
 * Renders a tag row whose selection state and click handling all come from the caller.
 */
private class TagsFlowRowContent(
    private val onAllTagsClick: () -> Unit,
    private val isAllSelected: Boolean,
    private val tags: List<TagsBlockItemUiData>,
    private val onTagClick: (TagsBlockItemUiData) -> Unit
) {
    /**
     * FlowRowScope is an experimental layout API, which is why the opt-in is required.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    internal fun FlowRowScope.invoke() {
        // The favorites tag always comes first, shows isAllSelected as its state, and calls
        // onAllTagsClick when tapped.
        FavoritesTag(
            Modifier.clickableNonIndication { onAllTagsClick() },
            isAllSelected
        )
        // Tags render in list order, each click lambda capturing its own tag; with an empty list
        // only the favorites tag is shown.
        for (tag in tags) {
            TagItem(
                Modifier.clickableNonIndication { onTagClick(tag) },
                tag
            )
        }
    }
}
