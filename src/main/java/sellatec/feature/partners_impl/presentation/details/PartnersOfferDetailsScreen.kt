/*
 * Renders the partner offer details screen from the ViewModel's uiState.
 * PartnersOfferDetailsScreen shows a close toolbar and a body chosen by the loading status: a
 * spinner while loading, and OfferDetailsContent for a Success that carries offer data. A one-shot
 * effect watches the status for Success results that should leave the screen. It closes the screen
 * and opens the URL either in the external browser or through the in-app navigationLink.
 * OfferDetailsContent only lays out the data and passes taps back; the screen turns those taps
 * into PartnersOfferClickActions for model.handleOfferClick. The sign-in bottom sheet is shown
 * while the state's needAuthBottomSheet flag is set, and both of its buttons go through
 * model.dismissMessage.
 */
package sellatec.feature.partners_impl.presentation.details

import android.graphics.Typeface
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import sellatec.core.common.presentation.HtmlUrlText
import sellatec.core.common.presentation.buttons.strokeButton
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.swiperefresh.RefreshSpinner
import sellatec.core.common.presentation.theme.Accent
import sellatec.core.common.presentation.theme.LightThemeIcon
import sellatec.core.common.presentation.theme.TextGray
import sellatec.core.common.presentation.theme.arrowTint
import sellatec.core.common.presentation.theme.bottomSheetBackground
import sellatec.core.common.presentation.theme.iconTint
import sellatec.core.common.presentation.theme.imageBackground
import sellatec.core.common.presentation.theme.scrim
import sellatec.core.common.presentation.theme.textBody
import sellatec.core.common.presentation.theme.textPrimary
import sellatec.core.common.presentation.theme.textSecondary
import sellatec.core.common.presentation.toolbar.SimpleToolbar
import sellatec.core.common.utils.startWebBrowser
import ru.telnotro.lukoilmobileapp.R

/** Clickable row with an attachment icon, a single-line title and a trailing arrow, followed by a divider. */
@Composable
fun GoToOfferRow(
    text: String,
    onClick: () -> Unit
) {
    // Colors are read once per composition, and isLight picks between the fixed light-theme icon
    // color and the theme's iconTint.
    val colors = MaterialTheme.colors
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // The click handler is on the Row itself, so the 16dp vertical padding is part of the
        // tappable area, not only the icon and text.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp)
                .clickableNonIndication { onClick() },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_attach),
                contentDescription = null,
                tint = if (colors.isLight) LightThemeIcon else colors.iconTint
            )
            Spacer(modifier = Modifier.width(16.dp))
            Text(
                text = text,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    color = colors.textPrimary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Start,
                    lineHeight = 19.sp
                )
            )
            // The weighted spacer takes whatever width is left after the icon, text and arrow are
            // measured, which pushes the arrow to the trailing edge.
            Spacer(modifier = Modifier.weight(1f))
            // This keeps at least 8dp between the title and the arrow, even when the weighted
            // spacer gets no width.
            Spacer(modifier = Modifier.width(8.dp))
            Icon(
                painter = painterResource(R.drawable.ic_button_arrow_right),
                contentDescription = null,
                tint = colors.arrowTint
            )
        }
        // The 1dp divider is drawn under the row. Its light and dark colors are picked with the
        // same isLight check as the icon.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(if (colors.isLight) Color(0xFFE6E6E6) else Color(0xFF292929))
        )
    }
}

@Composable
internal fun OfferDetailsContent(
    modifier: Modifier,
    offerDetailsUIData: OfferDetailsUIData,
    favoriteButtonClick: (OfferDetailsUIData) -> Unit,
    navigationLink: (String) -> Unit,
    toOfferTitleClick: () -> Unit,
    actionButtonClick: () -> Unit
) {
    // The context is only forwarded to OfferBannerImage here; the screen builds its click actions
    // with its own context.
    val context = LocalContext.current
    val colors = MaterialTheme.colors
    // Copying timePeriod into a local val lets the when below smart-cast it to each subtype and
    // read startDate, endDate or date.
    val timePeriod = offerDetailsUIData.timePeriod

    // The whole details body scrolls as one column. rememberScrollState keeps the scroll position
    // across recompositions.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState())
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        // RoundedCornerShape(4) is a percentage of the box's smaller side, so a 360x200dp banner
        // gets 8dp corners. The imageBackground color shows behind a transparent or not yet loaded
        // image.
        BoxWithConstraints(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clip(RoundedCornerShape(4))
                .background(colors.imageBackground),
            contentAlignment = Alignment.Center
        ) {
            // The banner receives the whole offer data object and the context. The centered
            // alignment above applies to whatever size it chooses.
            OfferBannerImage(
                context = context,
                offerDetailsUIData = offerDetailsUIData
            )
        }
        Spacer(modifier = Modifier.height(20.dp))
        Text(
            text = offerDetailsUIData.title,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            style = TextStyle(
                color = colors.textPrimary,
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start,
                lineHeight = 24.sp
            )
        )
        Spacer(modifier = Modifier.height(14.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only the rate value is bold and drawn in textPrimary. The space and the label take
            // textSecondary from the outer style, so a rate of 4.5 reads as a bold "4.5" followed
            // by the plain label.
            Text(
                text = buildAnnotatedString {
                    withStyle(
                        SpanStyle(
                            color = colors.textPrimary,
                            fontWeight = FontWeight.Bold
                        )
                    ) {
                        append(offerDetailsUIData.rate.toString())
                    }
                    append(" ")
                    append(stringResource(R.string.partners_details_titles_rate))
                },
                style = TextStyle(
                    color = colors.textSecondary,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Start,
                    lineHeight = 20.sp
                )
            )
            Spacer(modifier = Modifier.weight(1f))
            // The tap passes the current offer data back unchanged. The screen derives isAdding as
            // the inverse of isCurrentUserAddToFavorite, so the tap toggles the state.
            Box(
                modifier = Modifier
                    .wrapContentSize()
                    .clickableNonIndication { favoriteButtonClick(offerDetailsUIData) }
            ) {
                // The "on" state is an untinted Image that keeps its drawable's own colors. The
                // "off" state is an Icon tinted per theme.
                if (offerDetailsUIData.isCurrentUserAddToFavorite) {
                    Image(
                        painter = painterResource(R.drawable.ic_favorite_on),
                        contentDescription = null,
                        modifier = Modifier.width(20.dp)
                    )
                } else {
                    Icon(
                        painter = painterResource(R.drawable.ic_favorite_off),
                        contentDescription = null,
                        modifier = Modifier.width(20.dp),
                        tint = if (colors.isLight) LightThemeIcon else Color(0xFFF3F3F3)
                    )
                }
            }
        }
        // The calendar row and its divider appear only for Full, OnlyStart or OnlyEnd periods;
        // WithoutDate hides the whole block, spacing included.
        if (timePeriod !is OfferDetailsUIData.TimePeriod.WithoutDate) {
            Spacer(modifier = Modifier.height(14.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_calendar),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = Accent
                )
                Spacer(modifier = Modifier.width(10.dp))
                // This when is used as an expression, so it must cover every TimePeriod subtype.
                // The WithoutDate branch is required for that and never renders because of the
                // guard above.
                val periodText = when (timePeriod) {
                    is OfferDetailsUIData.TimePeriod.Full -> stringResource(
                        R.string.promo_details_titles_promo_period_full,
                        timePeriod.startDate,
                        timePeriod.endDate
                    )

                    is OfferDetailsUIData.TimePeriod.OnlyStart -> stringResource(
                        R.string.promo_details_titles_promo_period_only_start,
                        timePeriod.date
                    )

                    is OfferDetailsUIData.TimePeriod.OnlyEnd -> stringResource(
                        R.string.promo_details_titles_promo_period_only_end,
                        timePeriod.date
                    )

                    // Kept only for exhaustiveness, since this block is skipped for WithoutDate.
                    OfferDetailsUIData.TimePeriod.WithoutDate -> ""
                }
                Text(
                    text = periodText,
                    modifier = Modifier.wrapContentSize(),
                    style = TextStyle(
                        color = TextGray,
                        fontSize = 16.sp,
                        textAlign = TextAlign.Start,
                        lineHeight = 20.sp
                    )
                )
            }
            // Divider below the period row, inside the same condition, so it disappears together
            // with the row.
            Spacer(modifier = Modifier.height(17.dp))
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(if (colors.isLight) Color(0xFFE6E6E6) else Color(0xFF3F3F3F))
            )
        }
        // The profit row follows the rate row directly when there is no period, with only this
        // 16dp spacer between them.
        Spacer(modifier = Modifier.height(16.dp))
        // The label sits at the start and the profit value at the end; the weighted spacer between
        // them takes the leftover width.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.partners_details_titles_profitable),
                style = TextStyle(
                    color = colors.textSecondary,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Start,
                    lineHeight = 20.sp
                )
            )
            // Pushes the profit value to the trailing edge, however short the label is.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = offerDetailsUIData.profit,
                style = TextStyle(
                    color = colors.textPrimary,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Start,
                    lineHeight = 20.sp
                )
            )
        }
        // A divider always separates the profit row from the description, unlike the conditional
        // divider under the period.
        Spacer(modifier = Modifier.height(18.dp))
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(if (colors.isLight) Color(0xFFE6E6E6) else Color(0xFF3F3F3F))
        )
        Spacer(modifier = Modifier.height(24.dp))
        // The description is passed to HtmlUrlText with a body style and an accent, underlined
        // span style. The String handed to the last lambda is forwarded unchanged to
        // navigationLink.
        HtmlUrlText(
            offerDetailsUIData.description,
            Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            TextStyle(
                color = colors.textBody,
                fontSize = 16.sp,
                fontFamily = FontFamily(Typeface.SANS_SERIF),
                textAlign = TextAlign.Start,
                lineHeight = 21.sp
            ),
            SpanStyle(
                color = Accent,
                textDecoration = TextDecoration.Underline
            ),
            { navigationLink(it) }
        )
        // The go-to-offer row is shown only when offerUrl is non-empty. Its tap calls
        // toOfferTitleClick, which the screen turns into an OpenApplyAction.
        if (offerDetailsUIData.offerUrl.isNotEmpty()) {
            Spacer(modifier = Modifier.height(16.dp))
            GoToOfferRow(
                text = stringResource(R.string.partners_details_titles_go_to_offer),
                onClick = toOfferTitleClick
            )
        }
        Spacer(modifier = Modifier.height(32.dp))
        // The action button is always shown, labelled with buttonText, and its tap goes to
        // actionButtonClick, which the screen turns into an OpenOfferAction.
        strokeButton(
            Modifier.fillMaxWidth(),
            offerDetailsUIData.buttonText,
            onClick = actionButtonClick
        )
        Spacer(modifier = Modifier.height(32.dp))
    }
}

/**
 * The opt-in is required because ModalBottomSheet and ModalBottomSheetProperties are experimental
 * Material3 APIs. The model defaults to a Hilt-provided instance, so callers normally pass only
 * the navigation callbacks.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun PartnersOfferDetailsScreen(
    navigationBack: () -> Unit,
    navigationLink: (String) -> Unit,
    navigationAuth: () -> Unit,
    model: PartnersOfferDetailsViewModel = hiltViewModel()
) {
    // This scope is tied to the screen's composition and is used only by the sheet's sign-in
    // button.
    val coroutineScope = rememberCoroutineScope()
    // Read once per composition.
    val isDark = isSystemInDarkTheme()
    val colors = MaterialTheme.colors
    val context = LocalContext.current

    // remember keeps the same uiState holder across recompositions. The snapshotFlow below and the
    // .value reads further down both read status and needAuthBottomSheet through it.
    val uiData = remember { model.uiState }

    // Keyed on Unit, this collector starts once when the screen enters composition and runs until
    // the screen leaves it. snapshotFlow emits only when status changes, and mapNotNull drops
    // every status that is not Success.
    LaunchedEffect(Unit) {
        snapshotFlow { uiData.value.status }
            .mapNotNull { it as? UiData.Status.Success }
            .collect { status ->
                when (val data = status.dataType) {
                    is UiData.DataType.WebBrowser -> {
                        // A WebBrowser result without offer details has nothing to show inline.
                        // The screen closes first and then opens data.url in the external browser.
                        // With details present, the screen stays and the body renders them
                        // instead.
                        if (data.offerDetailsUIData == null) {
                            navigationBack()
                            context.startWebBrowser(data.url)
                        }
                    }

                    is UiData.DataType.WebView -> {
                        // A WebView result always closes this screen and then hands the URL to
                        // navigationLink, so the body below renders nothing for this case.
                        navigationBack()
                        navigationLink(data.url)
                    }

                    else -> Unit
                }
            }
    }

    // The sheet stays in composition while needAuthBottomSheet is true. Back press, an outside tap
    // and the Later button all route to model.dismissMessage.
    if (uiData.value.needAuthBottomSheet) {
        ModalBottomSheet(
            onDismissRequest = { model.dismissMessage() },
            shape = RoundedCornerShape(
                topStart = 12.dp,
                topEnd = 12.dp
            ),
            containerColor = colors.bottomSheetBackground,
            scrimColor = colors.scrim,
            dragHandle = {},
            properties = ModalBottomSheetProperties(
                shouldDismissOnBackPress = true,
                shouldDismissOnClickOutside = true
            )
        ) {
            // In the sign-in handler, dismissMessage is launched on Dispatchers.Main rather than
            // called directly. navigationAuth is therefore invoked before the launched
            // dismissMessage runs.
            OfferDetailsBottomSheetContent(
                clickLaterButton = { model.dismissMessage() },
                clickAuthButton = {
                    coroutineScope.launch(Dispatchers.Main) {
                        model.dismissMessage()
                    }
                    navigationAuth()
                }
            )
        }
    }

    // The column places the toolbar above a body that fills the rest of the screen.
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // The empty title leaves only the close icon, which calls navigationBack.
        SimpleToolbar(
            title = "",
            navIcon = R.drawable.ic_close,
            onNavigationIconClick = navigationBack,
            content = null
        )

        // weight(1f) gives the body all the height below the toolbar. Center alignment places the
        // loading spinner in the middle of that area.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contentAlignment = Alignment.Center
        ) {
            // The body is chosen from the status read during composition, so it switches between
            // the loading, error and success states whenever the state changes.
            when (val status = uiData.value.status) {
                is UiData.Status.Error -> {
                }

                // The spinner shows for as long as the status stays Loading.
                UiData.Status.Loading -> {
                    RefreshSpinner()
                }

                is UiData.Status.Success -> {
                    // WebView renders nothing because the effect above navigates away. WebBrowser
                    // renders content only when offerDetailsUIData is non-null, and Native always
                    // renders its data.
                    when (val data = status.dataType) {
                        is UiData.DataType.WebView -> Unit

                        is UiData.DataType.WebBrowser -> data.offerDetailsUIData?.let {
                            // Inside favoriteButtonClick, it refers to the lambda's own parameter,
                            // which is the data OfferDetailsContent passes back. In the other two
                            // callbacks, it is the non-null details unwrapped by let.
                            OfferDetailsContent(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .padding(
                                        start = 16.dp,
                                        end = 16.dp
                                    ),
                                offerDetailsUIData = it,
                                favoriteButtonClick = {
                                    model.handleOfferClick(
                                        PartnersOfferClickActions
                                            .AddToFavoriteActions(
                                                id = it.id,
                                                isAdding = !(it.isCurrentUserAddToFavorite)
                                            )
                                    )
                                },
                                navigationLink = navigationLink,
                                toOfferTitleClick = {
                                    model.handleOfferClick(
                                        PartnersOfferClickActions.OpenApplyAction(
                                            offerDetailsUIData = it,
                                            context = context
                                        )
                                    )
                                },
                                actionButtonClick = {
                                    model.handleOfferClick(
                                        PartnersOfferClickActions
                                            .OpenOfferAction(
                                                offerDetailsUIData = it,
                                                context = context
                                            )
                                    )
                                }
                            )
                        }

                        is UiData.DataType.Native -> OfferDetailsContent(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(
                                    start = 16.dp,
                                    end = 16.dp
                                ),
                            offerDetailsUIData = data.offerDetailsUIData,
                            favoriteButtonClick = {
                                model.handleOfferClick(
                                    PartnersOfferClickActions
                                        .AddToFavoriteActions(
                                            id = it.id,
                                            isAdding = !(it.isCurrentUserAddToFavorite)
                                        )
                                )
                            },
                            navigationLink = navigationLink,
                            toOfferTitleClick = {
                                model.handleOfferClick(
                                    PartnersOfferClickActions.OpenApplyAction(
                                        offerDetailsUIData = data.offerDetailsUIData,
                                        context = context
                                    )
                                )
                            },
                            actionButtonClick = {
                                model.handleOfferClick(
                                    PartnersOfferClickActions
                                        .OpenOfferAction(
                                            offerDetailsUIData = data.offerDetailsUIData,
                                            context = context
                                        )
                                )
                            }
                        )
                    }
                }
            }
        }
    }
}
