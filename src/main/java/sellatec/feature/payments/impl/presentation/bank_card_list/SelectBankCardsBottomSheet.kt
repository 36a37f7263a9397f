/*
 * Shows a modal bottom sheet where the user picks a bank card, confirms the choice or asks to add
 * a new card. SelectBankCardsSheet hosts the sheet and hands its list and callbacks unchanged to
 * BankCardListContent, which draws the card rows and the two buttons. Nothing here keeps selection
 * state: each row's check mark comes from the item's isSelected flag, and taps only go out through
 * callbacks. The caller must rebuild the items list for a new selection to show.
 */
package sellatec.feature.payments.impl.presentation.bank_card_list

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import sellatec.core.common.presentation.buttons.fillButton as FillButton
import sellatec.core.common.presentation.buttons.strokeButton as StrokeButton
import sellatec.core.common.presentation.bottomsheet.DragHandle
import sellatec.core.common.presentation.theme.StrokeButtonColor
import sellatec.core.common.presentation.theme.dividerColor
import sellatec.core.common.presentation.theme.sheetBackgroundColor
import sellatec.core.common.presentation.theme.sheetContainerColor

import ru.telnotro.lukoilmobileapp.R

/**
 * Draws the card list inside one rounded, padded block, then the Add button and the Select button
 * below it, all full width. An empty list draws nothing but the empty background block, and both
 * buttons stay shown.
 */
@Composable
fun BankCardListContent(
    modifier: Modifier,
    items: List<BankCardItemData>,
    onSelectItem: (BankCardItemData) -> Unit,
    onConfirmSelect: () -> Unit,
    onClickAddButton: () -> Unit,
) {
    // Theme colors feed the block background, the dividers and the light/dark choice for the Add
    // button.
    val colors = MaterialTheme.colors
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Bank card list
        Column(
            modifier = modifier
                .fillMaxWidth()
                .background(colors.sheetBackgroundColor, RoundedCornerShape(16.dp))
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each row gets its own click lambda that captures its item, so onSelectItem receives
            // the tapped card. With three items, lastIndex is 2, so dividers follow only the rows
            // at index 0 and 1.
            items.forEachIndexed { index, item ->
                BankCardRow(
                    Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp),
                    item.iconResId,
                    item.bankTitle,
                    item.bankCardNumber,
                    item.isSelected
                ) { onSelectItem(item) }
                // Divider between cards, none after the last one
                if (index < items.lastIndex) {
                    // The divider is a 1 dp Spacer filled with the divider color.
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(colors.dividerColor, RectangleShape)
                    )
                }
            }
        }
        // Add button
        Spacer(modifier = Modifier.height(32.dp))
        // In a light palette the text and border use StrokeButtonColor whether enabled or not.
        // Otherwise they use fixed colors.
        StrokeButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.payment_select_card_buttons_add),
            enabledTextColor = if (colors.isLight) StrokeButtonColor else Color(0xFFE6E6E6),
            disabledTextColor = if (colors.isLight) StrokeButtonColor else Color(0xFFE6E6E6),
            enabledBorderColor = if (colors.isLight) StrokeButtonColor else Color(0xFFCCCCCC),
            disabledBorderColor = if (colors.isLight) StrokeButtonColor else Color(0xFFCCCCCC),
            shape = RoundedCornerShape(10.dp),
            onClick = { onClickAddButton() }
        )
        // Select button
        Spacer(modifier = Modifier.height(16.dp))
        // Confirming passes no item, so the caller must already know the selection from earlier
        // onSelectItem calls.
        FillButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.payment_select_card_buttons_select),
            shape = RoundedCornerShape(10.dp),
            onClick = { onConfirmSelect() }
        )
    }
}

/**
 * Holds no selection logic of its own. Dismissing the sheet only calls onDismissRequest, and
 * sheetState is owned by the caller.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectBankCardsSheet(
    sheetState: SheetState,
    items: List<BankCardItemData>,
    onDismissRequest: () -> Unit,
    onSelectItem: (BankCardItemData) -> Unit,
    onConfirmSelect: () -> Unit,
    onClickAddButton: () -> Unit
) {
    val colors = MaterialTheme.colors
    // System-bar icon appearance follows the system dark setting, not colors.isLight, so the two
    // can disagree if the app theme differs from the system.
    val isDarkTheme = isSystemInDarkTheme()
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        containerColor = colors.sheetContainerColor,
        dragHandle = { DragHandle() },
        properties = ModalBottomSheetProperties(
            isAppearanceLightStatusBars = !isDarkTheme,
            isAppearanceLightNavigationBars = !isDarkTheme
        )
    ) {
        // A plain Modifier is passed, so the content column only gets the full-width sizing it
        // adds itself.
        BankCardListContent(
            modifier = Modifier,
            items = items,
            onSelectItem = onSelectItem,
            onConfirmSelect = onConfirmSelect,
            onClickAddButton = onClickAddButton
        )
    }
}
