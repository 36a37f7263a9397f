/*
 * Renders the rating-creation screen for a RatingViewModel: a row of rating choices, an expandable
 * explanation card, a title for the chosen rating, toggleable reason chips, a comment field and a
 * submit button pinned to the bottom. Input state lives in the view model. Taps write
 * selectedRating, the two reason sets and comment directly, and canSubmit together with the rating
 * decides whether the button is enabled. uiState drives the error popups, the success hand-off and
 * a loading overlay drawn above everything. Local state here covers only focus, the comment field
 * height, the card's expanded flag and scrolling.
 */
package sellatec.feature.rating.impl.presentation

import android.view.HapticFeedbackConstants
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sellatec.feature.main_card.impl.presentation.ratingTitleContent
import sellatec.core.common.presentation.bottomsheet.BottomSheetUtils
import sellatec.core.common.presentation.errors.ErrorPopup
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.shake.rememberShakeController
import sellatec.core.common.presentation.shake.shake
import sellatec.core.common.presentation.theme.AccentColor
import sellatec.core.common.presentation.theme.buttonDisabledBackground
import sellatec.core.common.presentation.theme.cardBackground
import sellatec.core.common.presentation.theme.screenBackground
import sellatec.core.common.presentation.theme.textFieldCursor
import sellatec.core.common.presentation.theme.textFieldFocused
import sellatec.core.common.presentation.theme.textFieldUnfocused
import sellatec.core.common.presentation.theme.textPrimary
import sellatec.core.common.presentation.theme.textSecondary
import ru.telnotro.lukoilmobileapp.R

/**
 * The opt-in is needed for FlowRow, which the reason chips use.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun RatingCreate(
    modifier: Modifier,
    model: RatingViewModel
) {
    // These are the view model's state holders, not their values. Reading .value further down is
    // what makes the screen recompose when they change.
    val comment = model.comment
    val selectedRating = model.selectedRating

    val colors = MaterialTheme.colors
    val scrollState = rememberScrollState()
    val view = LocalView.current
    val scope = rememberCoroutineScope()
    val controller = rememberShakeController()
    val focusManager = LocalFocusManager.current
    val interactionSource = remember { MutableInteractionSource() }
    // True while the comment field has focus, because that field is given this same interaction
    // source.
    val focusState = interactionSource.collectIsFocusedAsState()
    // This flag is handed to FocusShakeListener on the comment field, and it takes part in
    // choosing the field height below.
    val lineSpace = remember { mutableStateOf(false) }
    // Example: unfocused with lineSpace false gives 3, and focusing the field gives 6. Both
    // minLines and maxLines use this value, so the field is always exactly that many lines tall.
    val lines = if (lineSpace.value || focusState.value) 6 else 3
    // rememberSaveable keeps the card's expanded flag across configuration changes.
    val expandedAboutRestaurant = rememberSaveable { mutableStateOf(false) }
    // Rotates the drop-down arrow from 0 to 180 degrees over 150 ms as the card expands, and back
    // as it collapses.
    val rating1ArrowUpDown by animateFloatAsState(
        targetValue = if (expandedAboutRestaurant.value) 180f else 0f,
        animationSpec = tween(150, easing = LinearEasing),
        label = ""
    )
    // Fades the explanation text in over 600 ms. Alpha only affects drawing, so the text keeps its
    // space in the card even at 0.
    val aboutExpandedTextAlpha by animateFloatAsState(
        targetValue = if (expandedAboutRestaurant.value) 1f else 0f,
        animationSpec = tween(600, easing = LinearEasing),
        label = ""
    )
    // Status and loading are read through uiState.value below, so any change to them recomposes
    // the screen.
    val uiState = remember { model.uiState }

    // Chooses what to show for the request status on each composition.
    when (uiState.value.status) {
        sellatec.feature.rating.impl.presentation.RatingViewModel.UiState.Status.NetworkError -> {
            // Network errors show a fixed message, and tapping the popup submits again.
            ErrorPopup(
                message = stringResource(R.string.service_error_title),
                onClick = { model.onSubmit() },
            )
        }

        sellatec.feature.rating.impl.presentation.RatingViewModel.UiState.Status.Success -> {
            // On success, control passes to the view model. This screen draws nothing extra for
            // that status.
            model.onSuccess()
        }

        sellatec.feature.rating.impl.presentation.RatingViewModel.UiState.Status.Idle -> {}
        // Service errors show the message carried in the state, and the popup also retries through
        // onSubmit.
        sellatec.feature.rating.impl.presentation.RatingViewModel.UiState.Status.ServiceError -> {
            ErrorPopup(
                message = uiState.value.errorMessage,
                onClick = { model.onSubmit() },
            )
        }
    }

    val density = LocalDensity.current
    // The keyboard's bottom inset in pixels, which is 0 while it is hidden.
    val visiblePx = WindowInsets.ime.getBottom(density)
    val MarginPx = 0
    // The threshold is 0, so any nonzero inset counts as the keyboard being open.
    val keyboardVisible = visiblePx > MarginPx
    // Once the keyboard opens, scroll to the bottom so the comment field stays visible
    LaunchedEffect(keyboardVisible) {
        // The effect restarts whenever keyboardVisible flips. On the closing flip it returns at
        // once and does nothing.
        if (!keyboardVisible) return@LaunchedEffect
        // Waits 300 ms before scrolling.
        delay(300)
        // The scroll runs in the composition scope rather than the effect's own coroutine. A later
        // restart of the effect therefore does not cancel an animation already in progress.
        scope.launch {
            scrollState.animateScrollTo(
                value = scrollState.maxValue,
                animationSpec = tween(durationMillis = 150, easing = FastOutLinearInEasing),
            )
        }
    }

    // The children are drawn in this order: the scrolling form, the bottom button bar over it, and
    // the loading overlay on top.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.Transparent)
    ) {
        // The whole form scrolls as one column. The keyboard effect above scrolls this same
        // scrollState to its maximum.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colors.screenBackground)
                .verticalScroll(scrollState),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = androidx.compose.ui.Modifier
                    .fillMaxWidth()
                    .align(Alignment.Start)
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp
                    ),
                text = stringResource(R.string.your_evaluation),
                color = colors.textPrimary,
                fontSize = 20.sp,
                fontWeight = FontWeight.Medium,
                letterSpacing = 0.15.sp,
                textAlign = TextAlign.Start,
                lineHeight = 24.sp,
            )

            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Keys come from each item's rating, so ratings must be unique within items,
                // because LazyRow rejects duplicate keys. Keying this way also ties each entry's
                // state to its rating rather than to its position in the list.
                items(
                    count = model.items.size,
                    key = { index -> model.items[index].rating },
                    itemContent = { index -> RatingItemsContent(model.items, view, model, colors).invoke(this, index) }
                )
            }

            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(
                        start = 16.dp,
                        top = 24.dp,
                        end = 16.dp
                    ),
                shape = RoundedCornerShape(16.dp),
                backgroundColor = colors.cardBackground,
                elevation = 0.dp
            ) {
                // The clickable covers the whole column, so a tap anywhere on the card toggles it,
                // with a haptic tick on each toggle.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickableNonIndication(
                            onClick = {
                                view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                                expandedAboutRestaurant.value = !expandedAboutRestaurant.value
                            }
                        )
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 16.dp,
                                top = 4.dp,
                                end = 16.dp
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f),
                            text = stringResource(R.string.about_restaurant),
                            color = colors.textPrimary,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                            letterSpacing = 0.15.sp,
                            textAlign = TextAlign.Start,
                        )
                        // Turned by the animated angle from the expanded flag, so the arrow points
                        // up while the card is open.
                        Icon(
                            modifier = Modifier
                                .padding(end = 4.dp)
                                .size(18.dp)
                                .rotate(rating1ArrowUpDown),
                            imageVector = Icons.Default.ArrowDropDown,
                            contentDescription = "",
                            tint = colors.textPrimary
                        )
                    }
                    Spacer(Modifier.height(8.dp))
                    // Always laid out; only its alpha animates between hidden and shown.
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                bottom = 4.dp,
                                start = 16.dp,
                                top = 0.dp,
                                end = 16.dp
                            )
                            .alpha(aboutExpandedTextAlpha),
                        text = "Мы заботимся о качестве нашего обслуживания и поэтому просим вас оценить работу персонала",
                        color = colors.textSecondary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        letterSpacing = 0.25.sp,
                        textAlign = TextAlign.Start,
                    )
                }
            }

            // contentKey makes each distinct rating value its own content. Changing the rating
            // fades the old title out while the new one fades in.
            AnimatedContent(
                targetState = selectedRating.value,
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                label = "",
                contentKey = { it },
                content = ratingTitleContent(colors),
            )

            Text(
                modifier = androidx.compose.ui.Modifier
                    .fillMaxWidth()
                    .align(Alignment.Start)
                    .padding(
                        start = 16.dp,
                        top = 12.dp,
                        end = 16.dp
                    ),
                text = stringResource(R.string.few_reasons_can_be_chosen),
                color = colors.textSecondary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.15.sp,
                textAlign = TextAlign.Start,
                lineHeight = 22.sp,
            )
            Spacer(Modifier.height(12.dp))
            // At most two chips per row. Example: 5 reasons give rows of 2, 2 and 1.
            FlowRow(
                modifier = Modifier
                    .padding(
                        horizontal = 16.dp
                    ),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                maxItemsInEachRow = 2,
            ) {
                model.ratingFlows.forEach {
                    // Each tap toggles the reason and then calls checkSubmit after both sets have
                    // changed.
                    OutlinedCard(
                        modifier = Modifier
                            .clickableNonIndication(
                                onClick = {
                                    view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                                    if (model.ratingReasonsSet.contains(it.title)) {
                                        // Title and tag are removed together, so the two sets stay
                                        // in step.
                                        model.ratingReasonsSet.remove(it.title)
                                        model.ratingReasonsIdeasSet.remove(it.tag)
                                    } else {
                                        // Title and tag are added together. Membership is tested
                                        // by title only, so reasons that share a title toggle as
                                        // one.
                                        model.ratingReasonsSet.add(it.title)
                                        model.ratingReasonsIdeasSet.add(it.tag)
                                    }
                                    model.checkSubmit()
                                }
                            ),
                        shape = RoundedCornerShape(16.dp),
                        colors = CardDefaults.outlinedCardColors(
                            containerColor = Color.Transparent,
                            contentColor = Color.Transparent
                        ),
                    ) {
                        // Selected chips get white text and others black, whatever the theme, on a
                        // transparent container.
                        Text(
                            modifier = Modifier
                                .padding(horizontal = 16.dp, vertical = 4.dp),
                            text = it.title,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Normal,
                            color = if (model.ratingReasonsSet.contains(it.title)) Color(0xFFFFFFFF.toInt()) else Color(
                                0xFF000000.toInt()
                            ),
                        )
                    }
                }
            }
            // The same shake controller is passed to the focus listener on the field inside. The
            // background is white in the light theme and a dark grey otherwise.
            Box(
                modifier = Modifier
                    .shake(shakeController = controller)
                    .fillMaxWidth()
                    .align(Alignment.Start)
                    .padding(start = 16.dp, top = 24.dp, end = 16.dp)
                    .background(
                        Color(if (colors.isLight) 0xFFFFFFFF else 0xFF3F424F),
                        RoundedCornerShape(16.dp)
                    )
                    .clipToBounds()
            ) {
                // A local copy of the current text that shadows the outer comment holder within
                // this block.
                val comment = comment.value
                OutlinedTextField(
                    modifier = Modifier
                        .fillMaxSize()
                        .onFocusChanged(remember(controller) { FocusShakeListener(controller, lineSpace) }),
                    value = comment,
                    onValueChange = { newText ->
                        model.comment.value = newText
                    },
                    textStyle = TextStyle(
                        color = colors.textPrimary,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 20.sp,
                    ),
                    placeholder = {
                        Text(
                            text = stringResource(R.string.max_limit_rating),
                            color = colors.textSecondary,
                            fontSize = 14.sp
                        )
                    },
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Sentences,
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Done,
                    ),
                    maxLines = lines,
                    minLines = lines,
                    interactionSource = interactionSource,
                    shape = RoundedCornerShape(16.dp),
                    colors = TextFieldDefaults.outlinedTextFieldColors(
                        textColor = colors.textPrimary,
                        focusedBorderColor = colors.textFieldFocused,
                        unfocusedBorderColor = colors.textFieldUnfocused,
                        cursorColor = colors.textFieldCursor
                    )
                )
            }

            // Keep the comment within 400 characters
            LaunchedEffect(comment.value) {
                // Example: a paste giving 412 characters is cut by take(400) to the first 400.
                // That write changes the effect's key, so it runs again, finds 400 and stops.
                // Until the effect runs, the longer text is briefly shown.
                if (model.comment.value.length > 400) {
                    model.comment.value = model.comment.value.take(400)
                }
            }

            Text(
                modifier = androidx.compose.ui.Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = 8.dp,
                        end = 16.dp
                    ),
                text = stringResource(R.string.max_limit_rating),
                color = colors.textSecondary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.25.sp,
                textAlign = TextAlign.Start,
                lineHeight = 20.sp,
            )

            // Leaves room at the end of the scroll so the last content can be scrolled above the
            // overlaid button bar.
            Spacer(Modifier.height(100.dp))
        }

        // Anchored to the bottom of the outer Box, this bar overlays the scrolling form instead of
        // taking space below it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .background(color = Color.Transparent)
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(30.dp)
                    .drawBehind {
                        // A 30 dp gradient from transparent to the screen background, so content
                        // fades out as it scrolls under the button.
                        drawRect(Brush.verticalGradient(listOf(Color.Transparent, colors.screenBackground)))
                    }
            )

            // The only place the caller's modifier is applied.
            Box(
                modifier = modifier
                    .fillMaxWidth()
                    .background(colors.screenBackground)
            ) {
                // Enabled when canSubmit is true or the rating is above 3. Example: 4 or 5 enables
                // the button with no reasons or comment, while 3 or lower waits on canSubmit. The
                // click clears focus, which closes the keyboard and can shrink the field back to 3
                // lines, before submitting.
                Button(
                    modifier = androidx.compose.ui.Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .padding(
                            start = 16.dp,
                            end = 16.dp,
                            bottom = 16.dp
                        ),
                    enabled = if (model.canSubmit.collectAsState().value) true
                    else if (selectedRating.value > 3) true else false,
                    onClick = {
                        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                        focusManager.clearFocus()
                        model.onSubmit()
                    },
                    elevation = ButtonDefaults.elevation(
                        defaultElevation = 0.dp,
                        pressedElevation = 0.dp,
                        disabledElevation = 0.dp
                    ),
                    shape = RoundedCornerShape(16.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = AccentColor,
                        disabledBackgroundColor = colors.buttonDisabledBackground,
                    ),
                ) {
                    Text(
                        text = stringResource(sellatec.feature.rating.impl.R.string.send_rating),
                        color = colors.textPrimary,
                        fontSize = 14.sp
                    )
                }
            }
        }

        // Placed last in the Box so it is drawn over the form and the button bar while a request
        // is loading.
        if (uiState.value.isLoading) { BottomSheetUtils.loadingStub() }
    }
}
