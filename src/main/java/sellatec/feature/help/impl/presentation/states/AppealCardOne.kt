/*
 * Renders the first appeal form as one vertically scrolling column whose content comes from
 * AppealViewModel state. Station details and up to three contact cards appear only when their
 * values are present. They are followed by an email field with an animated error line, a comment
 * field, a photo picker with a removable thumbnail strip, and a send button. Input goes back
 * through view model callbacks such as onEmailChanged, onCommentChanged, onPhotosPicked and
 * onSendClick. While appealState reports loading, the text fields are disabled and picking,
 * removing and sending are blocked, and the photo count caps the add-photo action at five.
 */
package sellatec.feature.help.impl.presentation.states

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.EaseIn
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.headers.headerText
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.textfields.AppTextField
import sellatec.core.common.presentation.textfields.TrailingType
import sellatec.core.common.presentation.theme.AccentColor
import sellatec.core.common.presentation.theme.DisabledTextColor
import sellatec.core.common.presentation.theme.accentText
import sellatec.core.common.presentation.theme.cardBackground
import sellatec.core.common.presentation.theme.disabledButtonBackground
import sellatec.core.common.presentation.theme.primaryText
import sellatec.core.common.presentation.theme.secondaryText
import sellatec.core.common.presentation.theme.titleText
import sellatec.core.common.utils.debounceClick
import sellatec.feature.help.impl.presentation.AppealViewModel
import sellatec.feature.help.impl.presentation.PhotoCardItem
import ru.telnotro.lukoilmobileapp.R

/**
 * The caller's modifier is applied only to the send button; every other child builds its own
 * Modifier chain from scratch.
 */
@Composable
fun AppealCardOne(
    viewModel: AppealViewModel,
    modifier: Modifier
) {
    // The holders themselves are kept rather than their values, so each `.value` read below
    // happens either during composition or inside a click lambda and sees the value current at
    // that moment.
    val isEmailError = viewModel.isEmailError
    // photos holds the picked URIs; its size drives the five-photo limit and its order drives the
    // index-based removal further down.
    val photos = viewModel.photos
    // The Android view is kept so that focus can be cleared on both the view and the Compose focus
    // manager before picking photos or sending.
    val view = LocalView.current
    val colors = MaterialTheme.colors
    // The scroll position survives recomposition, so the form keeps its place while fields change.
    val scrollState = rememberScrollState()
    val focusManager = LocalFocusManager.current

    // The launcher returns the list of chosen URIs, which is empty when the user cancels, and
    // passes it unchanged to onPhotosPicked.
    val pickMedia =
        rememberLauncherForActivityResult(ActivityResultContracts.PickMultipleVisualMedia()) { uris ->
            viewModel.onPhotosPicked(uris)
        }
    // The holder is captured once per composition.
    val uiState = remember { viewModel.uiState }
    // As with uiState, only the holder is remembered, and isLoading is read from it on each
    // recomposition and inside the click handlers, so clicks are checked against the current
    // loading flag.
    val appealState = remember { viewModel.appealState }

    // The column fills the available space, paints the surface colour and scrolls, so the whole
    // form stays reachable on short screens.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.surface, RectangleShape)
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
            // The station block is shown only when a station id is set; with a null id the form
            // starts directly at the contact header.
            if(uiState.value.stationId != null){
                headerText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Start)
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                    text = stringResource(R.string.appeal_titles_station_details)
                )
                Spacer(modifier = Modifier.height(16.dp))
                // Name and address are joined with a comma and a space, so a station "A" at "B"
                // reads "A, B".
                Text(
                    text = "${uiState.value.stationName}, ${uiState.value.stationAddress}",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    style = TextStyle(
                        color = colors.primaryText,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = 0.15.sp,
                        textAlign = TextAlign.Start,
                        lineHeight = 22.sp
                    )
                )
                // This spacer, together with the next header's 16 dp top padding, separates the
                // station block from the contact section.
                Spacer(modifier = Modifier.height(16.dp))
            }

    // The contact header always appears, even when all three contact values are empty.
    headerText(
        modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.Start)
            .padding(start = 16.dp, top = 16.dp, end = 16.dp),
        text = stringResource(R.string.contact_information)
    )

    // Each contact card is skipped when its string is empty, so anywhere from zero to three cards
    // can appear; the three blocks differ only in which value they read.
    if (viewModel.primaryContact.value.isNotEmpty()) {
        Card(
            elevation = 0.dp,
            backgroundColor = colors.cardBackground,
            shape = RoundedCornerShape(16.dp),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, top = 24.dp)
        ) {
            Text(
                text = viewModel.primaryContact.value,
                color = colors.primaryText,
                modifier = Modifier.padding(16.dp)
            )
        }
    }

    // Same empty-string check, applied to the second contact value.
    if (viewModel.secondaryContact.value.isNotEmpty()) {
        Card(
            elevation = 0.dp,
            backgroundColor = colors.cardBackground,
            shape = RoundedCornerShape(16.dp),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, top = 24.dp)
        ) {
            Text(
                text = viewModel.secondaryContact.value,
                color = colors.primaryText,
                modifier = Modifier.padding(16.dp)
            )
        }
    }

    // Same empty-string check, applied to the third contact value.
    if (viewModel.extraContact.value.isNotEmpty()) {
        Card(
            elevation = 0.dp,
            backgroundColor = colors.cardBackground,
            shape = RoundedCornerShape(16.dp),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, top = 24.dp)
        ) {
            Text(
                text = viewModel.extraContact.value,
                color = colors.primaryText,
                modifier = Modifier.padding(16.dp)
            )
        }
    }


        // Every keystroke goes to onEmailChanged, and isError takes the view model's email error
        // flag; the field is locked while a request is loading.
        AppTextField(

            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Start)
                .padding(start = 16.dp, end = 16.dp, top = 24.dp),
            inputText = viewModel.email.value,
            label = stringResource(R.string.email),
            keyboardType = KeyboardType.Email,
            isError = isEmailError.value,
            enabled = !appealState.value.isLoading,
            trailingType = TrailingType.Clear,
            onValueChange = { text ->
                viewModel.onEmailChanged(text)
            }
        )


        // The error line fades in and expands when isEmailError turns true, and fades out and
        // collapses when it turns false, so the content below shifts only on those changes.
        AnimatedVisibility(
            visible = isEmailError.value,
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically()
        ) {
            // The message is a literal in the code, unlike the other texts here, which come from
            // string resources.
            Text(
                text = "Некорректный формат электронной почты",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 8.dp),
                style = TextStyle(color = MaterialTheme.colors.error, fontSize = 14.sp, fontWeight = FontWeight.Normal, letterSpacing = 0.25.sp, lineHeight = 18.sp)
            )
        }


    // Header row of the appeal section, with the title on the left and the add-photo action on the
    // right, both aligned to the row's bottom edge.
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Text(
            text = stringResource(R.string.appeal),
            color= colors.titleText,
            fontSize= 20.sp,
            fontWeight = FontWeight.Normal,
            letterSpacing = 0.15.sp,
            textAlign = TextAlign.Start,
            lineHeight = 24.sp,
            modifier = Modifier
                .align(Alignment.Bottom)
                .padding(start = 16.dp, top = 32.dp)
        )

        // With fewer than five photos the action uses the accent colour and is clickable; at five,
        // for example after picking five images, it turns grey and its click is disabled.
        Text(
            text = stringResource(R.string.add_photo),
            color = if(photos.value.size<5){colors.accentText} else DisabledTextColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            letterSpacing = 0.15.sp,
            textAlign = TextAlign.Start,
            lineHeight = 22.sp,
            modifier = Modifier
                .align(Alignment.Bottom)
                .padding(
                    start = 24.dp,
                    end = 16.dp
                )
                .clickableNonIndication(enabled = photos.value.size < 5) {
                    // Focus is dropped on both the view and the Compose focus manager before the
                    // system picker opens.
                    view.clearFocus()
                    focusManager.clearFocus()
                    // Even when the photo count allows it, the picker is not launched while a
                    // request is loading.
                    if (!appealState.value.isLoading) {
                        // The request limits the picker to images only.
                        pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                    }
                }
        )

    }


    // The comment field accepts multi-line text with sentence capitalization, shows up to four
    // lines, and, like the email field, is disabled while loading.
    AppTextField(
        modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.Start)
            .padding(start = 16.dp, end = 16.dp, top = 24.dp),
        inputText = viewModel.comment.value,
        label = stringResource(R.string.comment),
        capitalization = KeyboardCapitalization.Sentences,
        keyboardType = KeyboardType.Text,
        maxLines = 4,
        singleLine = false,
        enabled = !appealState.value.isLoading,
        onValueChange = { text ->
            viewModel.onCommentChanged(text)
        },
        trailingType = TrailingType.Clear
    )

// This warning is shown whether or not any photos are attached.
Text(
    text = stringResource(R.string.photo_warning_message),
    color = colors.secondaryText,
    fontSize = 14.sp,
    fontWeight = FontWeight.Bold,
    letterSpacing = 0.25.sp,
    textAlign = TextAlign.Start,
    lineHeight = 18.sp,
    modifier = Modifier
        .fillMaxWidth()
        .padding(
            start = 34.dp,
            end = 34.dp,
            top = 8.dp
        )

)


    // The thumbnail strip expands over 500 ms once the list becomes non-empty and shrinks the same
    // way when the last photo is removed.
    AnimatedVisibility(
        visible = photos.value.isNotEmpty(),
        enter = expandVertically(
            animationSpec = tween(
                durationMillis = 500,
                easing = EaseIn
            )
        ),
        exit = shrinkVertically(
            animationSpec = tween(
                durationMillis = 500,
                easing = EaseIn
            )
        )

    ) {                 LazyRow(

        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        contentPadding = PaddingValues(horizontal = 8.dp),
        content = {
            itemsIndexed(photos.value) { index, item ->


                PhotoCardItem(
                    uri = item,
                    onClick = {
                        if (!appealState.value.isLoading) {
                            // Removal keeps every photo except the tapped index, so tapping index
                            // 1 in [a, b, c] leaves [a, c]. It writes the holder directly rather
                            // than calling a view model method, and it does nothing while loading.
                            viewModel.photos.value = viewModel.photos.value.filterIndexed { i, _ -> i != index }
                        }
                    }
                )
            }
        }
    )

    }


    Spacer(modifier = Modifier.weight(1f))

    // The send action is wrapped by debounceClick with minDelayMillis of 1000. Inside the action,
    // focus is cleared first, and the send is skipped while loading.
    val onClick = debounceClick (
        minDelayMillis = 1000L,
        action = {
            view.clearFocus()
            focusManager.clearFocus()
            if (!appealState.value.isLoading) {
                // onSendClick runs only when no request is in flight; the same loading flag also
                // gates the text fields and photo actions above.
                viewModel.onSendClick()
            }
        })
// The button's enabled state comes only from isSendEnabled, while the loading check lives in the
// click action. Zero elevation in every state keeps the button flat.
Button(onClick = onClick,
    modifier = modifier
        .fillMaxWidth()
        .align(Alignment.CenterHorizontally)
        .padding(
            start = 16.dp,
            end = 16.dp,
            top = 24.dp,
            bottom = 16.dp

        )
,
    enabled = viewModel.isSendEnabled.value,
    elevation = ButtonDefaults.elevation(
        defaultElevation = 0.dp,
        pressedElevation = 0.dp,
        disabledElevation = 0.dp
    ),
    shape = RoundedCornerShape(16.dp),
    colors = ButtonDefaults.buttonColors(
        backgroundColor = AccentColor,
        disabledBackgroundColor = colors.disabledButtonBackground
    )
)
    {
        // The label uses the titleText colour over the accent background set in the button
        // colours.
        Text(text = stringResource(R.string.send), color = colors.titleText)
    }
    }
}
