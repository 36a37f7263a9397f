/*
 * Builds a charity donation screen in Compose where the user picks a charity card, enters a number
 * of points and submits them, while the CharityViewModel holds all the state. Donation reads
 * uiState only for error popups and the loader. The rest of the screen reads the model's own state
 * fields directly and sends every user action back through model methods. The card picker sheet is
 * open while model.isSheetVisible is true and is closed by animating sheetState.hide before that
 * flag is cleared. NumberInfoRow is a separate row helper that pairs a short number drawn over a
 * circle with a line of body text.
 */
package sellatec.feature.charity.impl.presentation.states

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch
import sellatec.core.common.presentation.errors.ErrorPopup
import sellatec.core.common.presentation.errors.ErrorText
import sellatec.core.common.presentation.loader.Loader
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.textfields.AppTextField
import sellatec.core.common.presentation.textfields.TrailingType
import sellatec.core.common.presentation.theme.ButtonBackground
import sellatec.core.common.presentation.theme.bodyText
import sellatec.core.common.presentation.theme.captionText
import sellatec.core.common.presentation.theme.cardBackground
import sellatec.core.common.presentation.theme.disabledButtonBackground
import sellatec.core.common.presentation.theme.linkText
import sellatec.core.common.presentation.theme.numberText
import sellatec.core.common.presentation.theme.screenBackground
import sellatec.core.common.presentation.theme.sheetBackground
import sellatec.core.common.presentation.theme.titleText
import sellatec.feature.charity.api.domain.models.ErrorPointsType
import sellatec.feature.charity.impl.presentation.CharityViewModel
import ru.telnotro.lukoilmobileapp.R

/**
 * Lays out the donation form in one scrolling column and draws an error popup before it and a
 * loader after it, according to uiState. The optional charity card and its sheet appear only when
 * a card is selected. The points field, the error text and the submit button are bound to the
 * model's state fields, so the model must update those fields for the screen to change.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Donation(
    model: CharityViewModel,
    navigationFoundation: (String) -> Unit
) {
    val isDarkTheme = isSystemInDarkTheme()
    // Colors come from the Material 2 theme object, and the custom color names used below, such as
    // captionText or sheetBackground, are read from it.
    val colors = MaterialTheme.colors
    val view = LocalView.current
    val scrollState = rememberScrollState()
    val focusManager = LocalFocusManager.current
    // This scope is tied to the composition and runs the sheet's hide animation from the dismiss
    // callback, which is not a suspend context.
    val scope = rememberCoroutineScope()

    // remember keeps the same uiState holder across recompositions, and the by delegate reads its
    // current value on each access, so status and isLoading below always reflect the latest state.
    val state by remember { model.uiState }

    // With skipPartiallyExpanded set, the sheet goes straight to fully expanded and has no
    // half-open resting state.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )

    // Floating animation of the selected charity card
    val infiniteTransition = rememberInfiniteTransition(label = "charity_card")
    // The value moves linearly from 25 to -25 in 2000 ms and then back, so one full cycle takes
    // 4000 ms. The State object itself is passed on rather than its value, so Donation does not
    // read it and is not recomposed on every frame.
    val floatingOffset = infiniteTransition.animateFloat(
        initialValue = 25f,
        targetValue = -25f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 2000, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "charity_card"
    )

    // Rebuilt on each recomposition from three spans: caption-styled lead text, an underlined bold
    // link, and caption-styled closing text. The link URL is taken from charityRulesLink at build
    // time, and LinkAnnotation.Url opens it through the platform URI handler when tapped.
    val annotatedString = buildAnnotatedString {
        withStyle(
            SpanStyle(
                color = colors.captionText,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                letterSpacing = 0.25.sp
            )
        ) {
            append(stringResource(R.string.agree_in_rules_participation_start))
            // The space is appended inside the styled span so the lead text and the link do not
            // run together. The same applies to the space after the link, which is therefore
            // underlined as part of the link.
            append(" ")
        }

        withLink(
            LinkAnnotation.Url(
                url = model.charityRulesLink.value,
                styles = TextLinkStyles(
                    style = SpanStyle(
                        color = colors.linkText,
                        textDecoration = TextDecoration.Underline,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = 0.25.sp,
                    )
                )
            )
        ) {
            append(stringResource(R.string.agree_in_rules_participation_link))
            append(" ")
        }

        withStyle(
            SpanStyle(
                color = colors.captionText,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                letterSpacing = 0.25.sp
            )
        ) {
            append(stringResource(R.string.agree_in_rules_participation_end))
        }
    }

    // Only the two error statuses draw anything here, and both popups call model.retry. Idle and
    // Success draw nothing, so the form below is composed in every status.
    when (state.status) {

        CharityViewModel.UiState.Status.Idle -> Unit

        // A network failure shows a fixed resource string, whereas a service error shows the
        // message carried in state.errorMessage.
        CharityViewModel.UiState.Status.NetworkError -> {
            ErrorPopup(
                message = stringResource(R.string.service_error_title)
            ) { model.retry() }
        }

        CharityViewModel.UiState.Status.Success -> Unit

        CharityViewModel.UiState.Status.ServiceError -> {
            ErrorPopup(
                message = state.errorMessage
            ) { model.retry() }
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.screenBackground, RectangleShape)
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.specify_number_of_points),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = 16.dp,
                    start = 16.dp,
                    end = 16.dp
                ),
            color = colors.titleText,
            fontSize = 20.sp,
            fontWeight = FontWeight.Medium,
            letterSpacing = 0.15.sp,
            lineHeight = 24.sp,
            textAlign = TextAlign.Start
        )

        Text(
            text = stringResource(R.string.number_of_points_message),
            modifier = Modifier.padding(
                top = 12.dp,
                start = 16.dp,
                end = 16.dp
            ),
            color = colors.bodyText,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            letterSpacing = 0.15.sp,
            lineHeight = 22.sp,
            textAlign = TextAlign.Start
        )

        // The card and its picker sheet exist only while a card is selected. With selectedCard
        // null, both are left out, and the points field follows the intro text directly.
        if (model.selectedCard.value != null) {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 24.dp,
                        start = 16.dp,
                        end = 16.dp
                    )
                    .clickableNonIndication(
                        enabled = model.cardCount.intValue > 1,
                        onClick = {
                            focusManager.clearFocus()
                            model.onPointsClick()
                        }
                    ),
                shape = RoundedCornerShape(16.dp),
                backgroundColor = colors.cardBackground,
                elevation = 0.dp
            ) {
                CharityCardContent(model, floatingOffset, colors)
            }

            // The sheet is composed only while the flag is true. On a back press or an outside
            // tap, the hide animation runs first and the flag is cleared afterwards. Clearing it
            // first would remove the sheet from composition without its exit animation.
            if (model.isSheetVisible.value) {
                ModalBottomSheet(
                    onDismissRequest = {
                        scope.launch {
                            sheetState.hide()
                            model.isSheetVisible.value = false
                        }
                    },
                    sheetState = sheetState,
                    modifier = Modifier.wrapContentHeight(),
                    containerColor = colors.sheetBackground,
                    shape = RoundedCornerShape(
                        topStart = 24.dp,
                        topEnd = 24.dp
                    ),
                    dragHandle = {},
                    properties = ModalBottomSheetProperties(
                        shouldDismissOnBackPress = true,
                        shouldDismissOnClickOutside = true
                    )
                ) {
                    // cardsBottomSheetContent returns a lambda, which is invoked here with the
                    // sheet's ColumnScope receiver so its content is laid out inside the sheet's
                    // column.
                    cardsBottomSheetContent(model, scope, sheetState)(this)
                }
            }
        }

        // The field displays model.points, reports every edit to model.onValueChange and shows its
        // error state from model.isPointsError. Any validation of the typed amount therefore
        // happens in the model, not here.
        AppTextField(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Start)
                .padding(
                    top = 24.dp,
                    start = 16.dp,
                    end = 16.dp
                ),
            inputText = model.points.value,
            label = stringResource(R.string.number_of_points),
            onValueChange = { value -> model.onValueChange(value) },
            keyboardType = KeyboardType.Number,
            trailingType = TrailingType.Clear,
            isError = model.isPointsError.value
        )

        // The error line fades and expands in while isPointsError is true. ZERO selects the
        // no_less_value_error text, and any other errorType, including null, selects
        // not_enough_points_error.
        AnimatedVisibility(
            visible = model.isPointsError.value,
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically()
        ) {
            ErrorText(
                stringResource(if (model.errorType.value == ErrorPointsType.ZERO) R.string.no_less_value_error else R.string.not_enough_points_error),
                Modifier.fillMaxWidth().padding(start = 16.dp, top = 8.dp, end = 16.dp)
            )
        }

        // The enabled state comes only from isDonateEnabled. A tap clears focus and then calls
        // onSubmit, and the outcome reaches the screen through uiState status and isLoading.
        Button(
            onClick = {
                focusManager.clearFocus()
                model.onSubmit()
            },
            enabled = model.isDonateEnabled.value,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .padding(
                    top = 16.dp,
                    start = 16.dp,
                    end = 16.dp
                ),
            elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp),
            shape = RoundedCornerShape(16.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = ButtonBackground,
                disabledBackgroundColor = colors.disabledButtonBackground
            )
        ) {
            Text(
                text = stringResource(R.string.transfer_points)
            )
        }

        // The consent text with the rules link is centered, with wider 34 dp side insets than the
        // 16 dp used elsewhere.
        Text(
            text = annotatedString,
            modifier = Modifier
                .padding(
                    top = 16.dp,
                    start = 34.dp,
                    end = 34.dp
                )
                .align(Alignment.CenterHorizontally),
            style = TextStyle(
                textAlign = TextAlign.Center,
                lineHeight = 20.sp
            )
        )

        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = 24.dp,
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 16.dp
                ),
            shape = RoundedCornerShape(16.dp),
            backgroundColor = colors.cardBackground,
            elevation = 0.dp
        ) {

        }
    }

    // The loader is emitted last, after the popup and the column, whenever isLoading is true,
    // whatever the status is.
    if (state.isLoading) {
        Loader()
    }
}

/**
 * Lays out a number and a text side by side in a full-width row, both aligned to the top, with 16
 * dp padding on top and on both sides.
 */
@Composable
fun NumberInfoRow(
    number: String,
    info: String
) {
    val colors = MaterialTheme.colors

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = 16.dp,
                start = 16.dp,
                end = 16.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = number,
            modifier = Modifier
                .padding(start = 7.dp)
                .drawBehind { drawCircle(color = colors.primary) },
            color = colors.numberText,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            letterSpacing = 0.15.sp,
            lineHeight = 22.sp
        )

        Text(
            text = info,
            modifier = Modifier
                .padding(start = 16.dp)
                .offset(y = (-2).dp),
            color = colors.bodyText,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            letterSpacing = 0.15.sp,
            lineHeight = 22.sp
        )
    }
}
