/*
 * Renders an appeal form for a user with several loyalty cards: optional station details, the
 * selected card, three read-only contact lines, email and comment fields, a photo picker with a
 * removable thumbnail row, and a submit button. All state lives in AppealViewModel. The composable
 * reads the model's state holders and passes edits back through onEmailChanged, onCommentChanged,
 * onPhotosPicked, openSheet and onSendClick. Photo removal and closing the sheet are the
 * exceptions: they write model state directly. The form's controls check
 * appealState.value.isLoading, so fields cannot be edited and the appeal cannot be sent again
 * while a submission runs.
 */
package sellatec.feature.help.impl.presentation.states

import android.view.HapticFeedbackConstants
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch
import sellatec.core.common.presentation.headers.headerText
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.textfields.AppTextField
import sellatec.core.common.presentation.textfields.TrailingType
import sellatec.core.common.presentation.theme.buttonBackground
import sellatec.core.common.presentation.theme.cardBackground
import sellatec.core.common.presentation.theme.disabledButtonBackground
import sellatec.core.common.presentation.theme.inactiveText
import sellatec.core.common.presentation.theme.linkText
import sellatec.core.common.presentation.theme.sheetBackground
import sellatec.core.common.presentation.theme.textPrimary
import sellatec.core.common.presentation.theme.textSecondary
import sellatec.core.common.presentation.theme.titleText
import sellatec.core.common.utils.debounceAction
import sellatec.feature.help.impl.presentation.AppealViewModel
import sellatec.feature.help.impl.presentation.PhotoCardItem
import ru.telnotro.lukoilmobileapp.R
import sellatec.core.common.utils.getCardIconRes
import sellatec.feature.help.impl.presentation.CardsBottomSheet
import sellatec.feature.help.impl.presentation.HelpCardItem

/**
 * The opt-in is needed for ModalBottomSheet, rememberModalBottomSheetState and
 * ModalBottomSheetProperties from Material 3. The rest of the form uses Material 2 Card, Button
 * and colors, so theme colors come from MaterialTheme.colors and not from the Material 3 color
 * scheme.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppealCardsMany(model: AppealViewModel, modifier: Modifier) {
    // These are the model's own holders and not copies, so writes through them change model state;
    // the photo row below writes photos.value directly.
    val isEmailError = model.isEmailError
    val photos = model.photos
    // Read once per composition and used only to choose light or dark status and navigation bar
    // icons while the bottom sheet is open.
    val isDark = isSystemInDarkTheme()

    val view = LocalView.current
    val colors = MaterialTheme.colors
    val scrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()

    val focusManager = LocalFocusManager.current
    // Setting skipPartiallyExpanded to true makes the card sheet open straight to full height,
    // with no half-open stop between shown and hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // The multi-select picker hands its list of chosen URIs unchanged to onPhotosPicked. Merging
    // those URIs with the photos already attached happens there and not in this composable.
    val pickMediaLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.PickMultipleVisualMedia(),
    ) { uris -> model.onPhotosPicked(uris) }

    // Because remember has no keys, the holder fetched on first composition is kept across
    // recompositions. Reading .value inside the layout is still what subscribes the UI to changes.
    val uiState = remember { model.uiState }
    val appealState = remember { model.appealState }

    // The whole form scrolls as one column, so a long comment or many contact lines push the
    // submit button down instead of squeezing the fields.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.background)
            .verticalScroll(scrollState)
    ) {
        // The station block is drawn only when stationName is non-null. If there is no name, the
        // form starts directly with the loyalty card header.
        uiState.value.stationName?.let {
            headerText(
                modifier = Modifier.fillMaxWidth()
                    .align(Alignment.Start)
                    .padding(start = 16.dp, end = 16.dp, top = 16.dp),
                text = stringResource(R.string.appeal_titles_station_details),
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Name and address are joined with a comma and a space. For example, the name Central
            // and the address Main St 1 are shown as Central, Main St 1.
            Text(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                text = "${uiState.value.stationName}, ${uiState.value.stationAddress}",
                color = colors.textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                letterSpacing = 0.15.sp,
                textAlign = TextAlign.Start,
                lineHeight = 22.sp
            )

            Spacer(modifier = Modifier.height(16.dp))
        }

        headerText(
            modifier = Modifier.fillMaxWidth()
                .align(Alignment.Start)
                .padding(start = 16.dp, end = 16.dp, top = 16.dp),
            text = stringResource(R.string.loyalty_card),
        )

        // The whole card is a tap target, so the user can open the sheet by tapping padding
        // outside HelpCardItem as well as the item itself.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 24.dp, end = 16.dp)
                .wrapContentHeight()
                .clickableNonIndication(onClick = {
                    if (!appealState.value.isLoading) {
                        // The keyboard tap haptic and the focus clear run only when the tap is
                        // accepted. Clearing focus closes the keyboard for the email or comment
                        // field before the sheet slides up over it.
                        view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                        focusManager.clearFocus()
                        model.openSheet()
                    }
                }),
            shape = RoundedCornerShape(16.dp),
            backgroundColor = colors.cardBackground,
            elevation = 0.dp
        ) {
            // If no card is selected yet, the card is drawn empty but can still be tapped to open
            // the sheet. HelpCardItem's own click gate repeats the loading check but has no haptic
            // or focus clear.
            model.selectedCard.value?.let { card ->
                HelpCardItem(getCardIconRes(card.cardLevel), card.cardNumber, card.balance.toString(), false, true) { if (!appealState.value.isLoading) model.openSheet() }
            }
        }

        // The sheet is in the composition only while isSheetVisible is true. openSheet is expected
        // to set that flag, and both close paths below reset it.
        if (model.isSheetVisible.value) {
            // Dismissal by swipe, back press or tap outside is not gated by isLoading, unlike the
            // controls that open the sheet.
            ModalBottomSheet(
                onDismissRequest = {
                    coroutineScope.launch { sheetState.hide(); model.isSheetVisible.value = false }
                },
                modifier = Modifier.wrapContentHeight(),
                sheetState = sheetState,
                shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
                containerColor = colors.sheetBackground,
                dragHandle = { BottomSheetDefaults.DragHandle() },
                properties = ModalBottomSheetProperties(
                    isAppearanceLightStatusBars = !isDark,
                    isAppearanceLightNavigationBars = !isDark
                ),
            ) {
                // CardsBottomSheet gets the same hide-then-clear closing sequence as a callback,
                // so closing after a card is chosen animates the same way as a user dismissal.
                CardsBottomSheet(model) {
                    coroutineScope.launch { sheetState.hide(); model.isSheetVisible.value = false }
                }
            }
        }

        headerText(
            modifier = Modifier.fillMaxWidth()
                .align(Alignment.Start)
                .padding(start = 16.dp, end = 16.dp, top = 32.dp),
            text = stringResource(R.string.contact_information),
        )

        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 24.dp, end = 16.dp),
            shape = RoundedCornerShape(16.dp),
            backgroundColor = colors.cardBackground,
            elevation = 0.dp
        ) {
            // The three contact cards only display text from the model and have no click handling,
            // so they are not gated by isLoading.
            Text(text = model.primaryContact.value, modifier = Modifier.padding(16.dp), color = colors.textPrimary)
        }

        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 24.dp, end = 16.dp),
            shape = RoundedCornerShape(16.dp),
            backgroundColor = colors.cardBackground,
            elevation = 0.dp
        ) {
            Text(text = model.secondaryContact.value, modifier = Modifier.padding(16.dp), color = colors.textPrimary)
        }

        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 24.dp, end = 16.dp),
            shape = RoundedCornerShape(16.dp),
            backgroundColor = colors.cardBackground,
            elevation = 0.dp
        ) {
            Text(text = model.extraContact.value, modifier = Modifier.padding(16.dp), color = colors.textPrimary)
        }

        // The field is disabled while a submission is loading. Its red error style follows
        // isEmailError, which is the same flag that shows the message below.
        AppTextField(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Start)
                .padding(start = 16.dp, top = 24.dp, end = 16.dp),
            inputText = model.email.value,
            label = stringResource(R.string.email),
            onValueChange = { model.onEmailChanged(it) },
            keyboardType = KeyboardType.Email,
            trailingType = TrailingType.Clear,
            enabled = !appealState.value.isLoading,
            isError = isEmailError.value
        )

        // Fading and expanding together make the error line push the content below down smoothly
        // instead of jumping.
        AnimatedVisibility(
            visible = isEmailError.value,
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically(),
        ) {
            // The 36dp start padding is wider than the field's 16dp, so the message lines up with
            // the text inside the field rather than with its border.
            Text(
                modifier = Modifier.fillMaxWidth().padding(start = 36.dp, top = 4.dp, end = 16.dp),
                text = stringResource(R.string.invalid_email_format),
                color = sellatec.core.common.presentation.theme.accentRed,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold
            )
        }
        // The title and the add-photo link sit at opposite ends of the row. Both are aligned to
        // the bottom so their baselines stay level even though the title uses a larger font and
        // extra top padding.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier
                    .align(Alignment.Bottom)
                    .padding(start = 16.dp, top = 32.dp),
                text = stringResource(R.string.appeal),
                color = colors.titleText,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.15.sp,
                textAlign = TextAlign.Start,
                lineHeight = 24.sp
            )
            // At most five photos can be attached
            Text(
                modifier = Modifier
                    .align(Alignment.Bottom)
                    .padding(start = 24.dp, end = 16.dp)
                    .clickableNonIndication(onClick = {
                        if (!appealState.value.isLoading) {
                            // The picker is launched with an ImageOnly request, so videos cannot
                            // be chosen even though the contract accepts all visual media.
                            view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                            focusManager.clearFocus()
                            pickMediaLauncher.launch(
                                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                            )
                        }
                    }, enabled = photos.value.size < 5),
                text = stringResource(R.string.add_photo),
                color = if (photos.value.size < 5) colors.linkText else inactiveText,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                letterSpacing = 0.15.sp,
                textAlign = TextAlign.Start,
                lineHeight = 22.sp
            )
        }

        // The comment field grows up to four lines and then scrolls inside itself. Like the email
        // field, it is disabled while loading.
        AppTextField(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Start)
                .padding(start = 16.dp, top = 24.dp, end = 16.dp),
            inputText = model.comment.value,
            label = stringResource(R.string.comment),
            onValueChange = { model.onCommentChanged(it) },
            keyboardType = KeyboardType.Text,
            maxLines = 4,
            singleLine = false,
            trailingType = TrailingType.Clear,
            enabled = !appealState.value.isLoading,
        )

        Text(
            modifier = Modifier.fillMaxWidth().padding(start = 34.dp, top = 8.dp, end = 34.dp),
            text = stringResource(R.string.photo_warning_message),
            color = colors.textSecondary,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            letterSpacing = 0.25.sp,
            textAlign = TextAlign.Start,
            lineHeight = 18.sp
        )

        // The thumbnail row expands in over 500 ms when the first photo arrives and collapses when
        // the last one is removed, so no empty strip is left behind.
        AnimatedVisibility(
            visible = photos.value.isNotEmpty(),
            enter = expandVertically(animationSpec = tween(durationMillis = 500, easing = EaseInOut)),
            exit = shrinkVertically(animationSpec = tween(durationMillis = 500, easing = EaseInOut)),
        ) {
            LazyRow(
                modifier = Modifier.fillMaxWidth().padding(start = 4.dp),
                contentPadding = PaddingValues(horizontal = 16.dp),
            ) {
                // Each thumbnail remembers the index it had when the row was last composed.
                // Tapping it removes that position, so after each removal the row recomposes with
                // fresh indices.
                itemsIndexed(photos.value) { index, item ->
                    PhotoCardItem(
                        uri = item,
                        onClick = {
                            if (!appealState.value.isLoading) {
                                // A new list is built with the tapped position dropped, and the
                                // old list is not changed. For example, with photos a, b, c,
                                // tapping index 1 leaves a, c. Assigning a new list is what the
                                // state holder sees as a change.
                                photos.value = photos.value.filterIndexed { i, _ -> i != index }
                            }
                        }
                    )
                }
            }
        }

        Spacer(modifier = Modifier.weight(1f))

        Button(
            onClick = debounceAction(1000L) {
                // The loading check inside the debounced handler stops a second onSendClick while
                // a submission runs, even if the button is still enabled.
                if (!appealState.value.isLoading) {
                    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    focusManager.clearFocus()
                    model.onSendClick()
                }
            },
            modifier = modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp),
            enabled = model.isSendEnabled.value,
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp,
                disabledElevation = 0.dp
            ),
            shape = RoundedCornerShape(16.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = buttonBackground,
                disabledBackgroundColor = colors.disabledButtonBackground,
            )
        ) {
            // While loading, a 24dp white spinner replaces the label inside the button, so the
            // button keeps its place and size in the layout.
            if (appealState.value.isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    color = Color.White,
                    strokeWidth = 3.dp,
                )
            } else {
                Text(
                    text = stringResource(R.string.submit_appeal),
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}
