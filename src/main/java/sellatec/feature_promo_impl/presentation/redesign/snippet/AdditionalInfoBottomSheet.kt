/*
 * Provides an info icon that opens a bottom sheet with a title and a text. InfoSheetHost owns the
 * open flag: it renders InfoBottomSheet with that flag and gives the trigger content a callback
 * that opens the sheet, while dismissing resets the flag. AdditionalInfoSheet feeds the host a
 * snippet's title and rules, and PromoInfoSheet a promo's title and description. Both use the info
 * icon as the trigger.
 */
package sellatec.feature_promo_impl.presentation.redesign.snippet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.clickable
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import sellatec.core.common.presentation.bottomsheet.SellatecBottomSheet
import sellatec.core.common.presentation.theme.textColor
import sellatec.feature_promo_impl.presentation.details.PromoItemData

@Composable
internal fun AdditionalInfoSheet(
    modifier: Modifier,
    snippetItemData: PromoSnippetItemData,
) {
    // When hasRules is false, the host composes neither the icon nor the sheet.
    InfoSheetHost(
        title = snippetItemData.title,
        content = snippetItemData.rules,
        isVisible = snippetItemData.hasRules,
    ) { onInfoClick ->
        InfoText(
            onClick = onInfoClick,
            modifier = modifier
        )
    }
}

/**
 * Same as AdditionalInfoSheet, but reads the title and description of promoItemData; an empty
 * description shows nothing.
 */
@Composable
internal fun PromoInfoSheet(
    modifier: Modifier,
    promoItemData: PromoItemData,
) {
    InfoSheetHost(
        title = promoItemData.title,
        content = promoItemData.description,
        isVisible = promoItemData.description.isNotEmpty(),
    ) { onInfoClick ->
        InfoText(
            onClick = onInfoClick,
            modifier = modifier
        )
    }
}

/**
 * Visibility comes in through isVisible and closing is reported through onDismissRequest, so the
 * caller holds the open flag.
 */
@Composable
fun InfoBottomSheet(
    title: String,
    content: String,
    isVisible: Boolean,
    onDismissRequest: () -> Unit,
) {
    // The theme colors are read once, so both texts get the same textColor.
    val colors = MaterialTheme.colors
    SellatecBottomSheet(
        visible = isVisible,
        onDismissRequest = onDismissRequest,
    ) { onDismiss ->
        Column(
            modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The title uses the h5 style and the body text uses the caption style.
            Text(
                text = title,
                style = MaterialTheme.typography.h5,
                color = textColor(colors)

            )

            Text(
                text = content,
                style = MaterialTheme.typography.caption,
                color = textColor(colors)
            )
        }
    }
}

// Shows the trigger content; invoking its callback opens the info sheet.
@Composable
fun InfoSheetHost(
    title: String,
    content: String,
    isVisible: Boolean,
    bottomContent: @Composable (onClick: () -> Unit) -> Unit,
) {
    // The isVisible parameter decides whether anything is composed. The local isVisible below
    // shadows it and tracks whether the sheet is open.
    if (isVisible) {
        // remember keeps the open flag across recompositions and starts closed. The flag is lost
        // if the host leaves composition, for example when the outer isVisible turns false.
        val isVisible = remember { mutableStateOf(false) }
        // The fourth argument is the dismiss callback, which closes the sheet by clearing the
        // flag.
        InfoBottomSheet(
            title = title,
            content = content,
            isVisible = isVisible.value,
            { isVisible.value = false }
        )

        // Clicking the trigger sets the flag, and recomposition then shows the sheet.
        bottomContent {
            isVisible.value = true
        }
    }
}

/**
 * The info trigger: an info icon.
 */
@Composable
internal fun InfoText(onClick: () -> Unit, modifier: Modifier) =
    Icon(Icons.Outlined.Info, contentDescription = null, modifier = modifier.clickable(onClick = onClick))
