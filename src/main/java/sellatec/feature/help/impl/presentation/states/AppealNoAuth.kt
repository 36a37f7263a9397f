/*
 * Renders a scrollable appeal form made of optional station details, second name, first name,
 * phone and email fields, an appeal comment, a strip of attached photos and a send button. Every
 * field value, error flag, the photo list and the loading state are read from AppealViewModel, and
 * every edit goes straight back to one of its handlers, so the composable keeps no form data of
 * its own. Photos come from the system media picker into viewModel::onPhotosPicked and are shown
 * from viewModel.photos. Tapping a photo card rewrites that list directly here. While appealState
 * reports isLoading, the inputs, adding photos and removing photos are all blocked, and a send tap
 * passes through throttledAction before it reaches viewModel.onSendClick.
 */
package sellatec.feature.help.impl.presentation.states

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import sellatec.core.common.presentation.headers.headerText
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.textfields.AppTextField
import sellatec.core.common.presentation.textfields.AppealPhoneTextField
import sellatec.core.common.presentation.textfields.TrailingType
import sellatec.core.common.presentation.theme.ButtonBackground
import sellatec.core.common.presentation.theme.DisabledText
import sellatec.core.common.presentation.theme.disabledButtonBackground
import sellatec.core.common.presentation.theme.linkText
import sellatec.core.common.presentation.theme.primaryText
import sellatec.core.common.presentation.theme.secondaryText
import sellatec.core.common.presentation.theme.titleText
import sellatec.core.common.utils.throttledAction
import sellatec.feature.help.impl.presentation.AppealViewModel
import sellatec.feature.help.impl.presentation.PhotoCardItem
import ru.telnotro.lukoilmobileapp.R

/**
 * Takes all of its state from viewModel rather than from parameters. The modifier argument is
 * applied only to the send button, not to the outer column.
 */
@Composable
fun AppealNoAuth(viewModel: AppealViewModel, modifier: Modifier) {
    // Delegated reads of the view model's State holders. Each read during composition subscribes
    // this screen, so a change to any error flag or to the photo list triggers recomposition.
    val isPhoneError by viewModel.isPhoneError
    val isEmailError by viewModel.isEmailError
    val isFirstNameError by viewModel.isFirstNameError
    val isSecondNameError by viewModel.isSecondNameError
    val photos by viewModel.photos

    // The hosting View and the focus manager are captured here only so they can be handed to
    // onSendClick when the button is tapped.
    val view = LocalView.current
    val colors = MaterialTheme.colors
    val scrollState = rememberScrollState()
    val focusManager = LocalFocusManager.current
    // The launcher must be created during composition, before any tap can call launch on it. The
    // list of picked items it returns is passed unchanged to viewModel::onPhotosPicked.
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.PickMultipleVisualMedia(),
        onResult = viewModel::onPhotosPicked
    )

    // remember keeps whatever object these properties return on first composition. Later
    // recompositions keep reading .value from that same object, even if the view model property
    // would return a different one.
    val uiState = remember { viewModel.uiState }
    val appealState = remember { viewModel.appealState }

    // The column fills the screen, paints the theme background and scrolls vertically as a whole,
    // so the send button is reached by scrolling on short screens.
    Column(
        Modifier
            .fillMaxSize()
            .background(colors.background, RectangleShape)
            .verticalScroll(scrollState)
    ) {
        // The station heading and the "name, address" line are shown only when uiState carries a
        // stationId. With a null stationId the form starts directly at the contact information
        // heading.
        if (uiState.value.stationId != null) {
            headerText(
                text = stringResource(R.string.appeal_titles_station_details),
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Start)
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp)
            )
            Spacer(modifier = Modifier.height(16.dp))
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
            Spacer(modifier = Modifier.height(16.dp))
        }
        headerText(
            text = stringResource(R.string.contact_information),
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Start)
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
        )
        // The displayed text is read from viewModel.secondName on each recomposition, and every
        // change goes to onSecondNameChanged, so whatever the handler stores is what the field
        // shows. Like every input here, the field is disabled while appealState.value.isLoading is
        // true.
        AppTextField(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Start)
                .padding(start = 16.dp, top = 24.dp, end = 16.dp),
            inputText = viewModel.secondName.value,
            label = stringResource(R.string.second_name),
            onValueChange = { viewModel.onSecondNameChanged(it) },
            capitalization = KeyboardCapitalization.Sentences,
            keyboardType = KeyboardType.Text,
            enabled = !appealState.value.isLoading,
            isError = isSecondNameError,
            trailingType = TrailingType.Clear
        )
        // The message fades and expands in when isSecondNameError becomes true and collapses when
        // it turns false, so the fields below move smoothly instead of jumping. The same pattern
        // is repeated under each validated field.
        AnimatedVisibility(
            visible = isSecondNameError,
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically(),
        ) {
            Text(
                text = stringResource(R.string.second_name_error),
                color = colors.secondaryText,
                fontSize = 14.sp,
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.25.sp,
                lineHeight = 18.sp,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp, start = 36.dp)
            )
        }
        // Same controlled pattern as the second name field, backed by viewModel.firstName and
        // onFirstNameChanged.
        AppTextField(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Start)
                .padding(start = 16.dp, top = 24.dp, end = 16.dp),
            inputText = viewModel.firstName.value,
            label = stringResource(R.string.first_name),
            onValueChange = { viewModel.onFirstNameChanged(it) },
            capitalization = KeyboardCapitalization.Sentences,
            keyboardType = KeyboardType.Text,
            enabled = !appealState.value.isLoading,
            isError = isFirstNameError,
            trailingType = TrailingType.Clear
        )
        AnimatedVisibility(
            visible = isFirstNameError,
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically(),
        ) {
            Text(
                text = stringResource(R.string.first_name_error),
                color = colors.secondaryText,
                fontSize = 14.sp,
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.25.sp,
                lineHeight = 18.sp,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp, start = 36.dp)
            )
        }
        // Focus changes on this field are reported to onPhoneFocusChanged. checkFormat is the
        // inverse of viewModel.isPhoneFocused, so when isPhoneFocused is true no format check is
        // requested, and when it is false one is. The country code comes from the view model, and
        // onClick does nothing.
        AppealPhoneTextField(
            modifier = Modifier
                .onFocusChanged(viewModel::onPhoneFocusChanged)
                .fillMaxWidth()
                .align(Alignment.Start)
                .padding(start = 16.dp, top = 24.dp, end = 16.dp),
            inputText = viewModel.phone.value,
            label = stringResource(R.string.phone_number),
            placeholder = null,
            onValueChange = { viewModel.onPhoneChanged(it) },
            onClick = {},
            countryCode = viewModel.countryCode.value,
            trailingType = TrailingType.Clear,
            checkFormat = !viewModel.isPhoneFocused.value,
            enabled = !appealState.value.isLoading,
            isError = isPhoneError
        )
        AnimatedVisibility(
            visible = isPhoneError,
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically(),
        ) {
            Text(
                text = stringResource(R.string.phone_error),
                color = colors.secondaryText,
                fontSize = 14.sp,
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.25.sp,
                lineHeight = 18.sp,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp, start = 36.dp)
            )
        }
        // The email field uses the email keyboard and passes no capitalization argument, so
        // AppTextField's default applies instead of the Sentences setting used by the name fields.
        AppTextField(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Start)
                .padding(start = 16.dp, top = 24.dp, end = 16.dp),
            inputText = viewModel.email.value,
            label = stringResource(R.string.email),
            onValueChange = { viewModel.onEmailChanged(it) },
            keyboardType = KeyboardType.Email,
            enabled = !appealState.value.isLoading,
            isError = isEmailError,
            trailingType = TrailingType.Clear
        )
        AnimatedVisibility(
            visible = isEmailError,
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically(),
        ) {
            Text(
                text = stringResource(R.string.email_error),
                color = colors.secondaryText,
                fontSize = 14.sp,
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.25.sp,
                lineHeight = 18.sp,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp, start = 36.dp)
            )
        }
        // The section title sits at the left edge and the add-photo link at the right. Both are
        // aligned to the bottom of the row, so the 20.sp and 16.sp texts share a bottom edge.
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(
                text = stringResource(R.string.appeal),
                color = colors.titleText,
                fontSize = 20.sp,
                fontWeight = FontWeight.Normal,
                letterSpacing = 0.15.sp,
                textAlign = TextAlign.Start,
                lineHeight = 24.sp,
                modifier = Modifier
                    .align(Alignment.Bottom)
                    .padding(start = 16.dp, top = 32.dp)
            )
            // At most five photos can be attached
            val isAddEnabled = photos.size < 5 && !appealState.value.isLoading
            // Two separate conditions apply here. The colour depends only on the photo count,
            // while clickability (isAddEnabled) also requires that no send is in progress. With 4
            // photos the link is link-coloured and clickable. With 5 it turns DisabledText and
            // taps are ignored.
            Text(
                text = stringResource(R.string.add_photo),
                color = if (photos.size < 5) colors.linkText else DisabledText,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                letterSpacing = 0.15.sp,
                textAlign = TextAlign.Start,
                lineHeight = 22.sp,
                modifier = Modifier
                    .align(Alignment.Bottom)
                    .padding(start = 24.dp, end = 16.dp)
                    .clickableNonIndication(enabled = isAddEnabled) {
                        // The request limits the picker to images only. The five-photo limit is
                        // checked only before launching, and this screen does not count how many
                        // items the picker returns.
                        launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                    }
            )
        }
        // The comment field is multi-line, shows up to four lines, and has no error flag, so it
        // never shows a validation message here.
        AppTextField(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Start)
                .padding(start = 16.dp, top = 24.dp, end = 16.dp),
            inputText = viewModel.comment.value,
            label = stringResource(R.string.comment),
            onValueChange = { viewModel.onCommentChanged(it) },
            capitalization = KeyboardCapitalization.Sentences,
            keyboardType = KeyboardType.Text,
            maxLines = 4,
            singleLine = false,
            enabled = !appealState.value.isLoading,
            trailingType = TrailingType.Clear
        )
        // This warning is always shown, whether or not any photos are attached.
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
                .padding(start = 34.dp, top = 8.dp, end = 34.dp)
        )
        // The photo strip exists only while at least one photo is attached. It expands in over 500
        // ms and shrinks out over 500 ms, both with EaseInOut.
        AnimatedVisibility(
            visible = photos.isNotEmpty(),
            enter = expandVertically(animationSpec = tween(durationMillis = 500, easing = EaseInOut)),
            exit = shrinkOut(animationSpec = tween(durationMillis = 500, easing = EaseInOut))
        ) {
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
            ) {
                // No key is given, so items are identified by position. Each card's click lambda
                // captures the index it had when it was composed.
                itemsIndexed(photos) { index, photo ->
                    PhotoCardItem(photo) {
                        // Photos can't be removed while the appeal is being sent
                        if (!appealState.value.isLoading) {
                            // Removal builds a new list without the tapped position and assigns it
                            // back. For example, with [a, b, c] and index 1 tapped, the result is
                            // [a, c]. Assigning through photos.value updates the list this screen
                            // reads above, which recomposes the strip and the five-photo check.
                            viewModel.photos.value = viewModel.photos.value.filterIndexed { i, _ -> i != index }
                        }
                    }
                }
            }
        }
        Spacer(modifier = Modifier.weight(1f))
        // throttledAction receives 1000L and the send block. Its return value becomes the button's
        // onClick, so every tap goes through it before onSendClick runs with the captured view and
        // focus manager.
        throttledAction(1000L) {
            viewModel.onSendClick(view, focusManager)
        }.let { sendAction ->
            Button(
                onClick = sendAction,
                modifier = modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp),
                enabled = viewModel.isSendEnabled.value,
                elevation = ButtonDefaults.elevation(
                    defaultElevation = 0.dp,
                    pressedElevation = 0.dp,
                    disabledElevation = 0.dp
                ),
                shape = RoundedCornerShape(16.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = ButtonBackground,
                    disabledBackgroundColor = colors.disabledButtonBackground
                )
            ) {
                Text(text = stringResource(R.string.send))
            }
        }
    }
}
