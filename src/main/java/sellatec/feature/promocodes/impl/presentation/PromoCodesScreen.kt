/*
 * Renders the promo codes screen: a toolbar above a pull-to-refresh list of gift levels, plus
 * overlays driven by the view model. PromoCodesScreen reads model.uiState for the refresh spinner,
 * the error popup and the two promo result sheets, while model.loadingFlow alone decides whether
 * the promo status bottom sheet is composed. The list body comes from PromoCodesLazyContent, which
 * gets the same uiState, coroutine scope and sheet state as the sheet content. GiftsLevels turns
 * each level into a PromoCodeItem, and that item uses its integer kind to choose the badge colour,
 * clickability and end-date badge.
 */
package sellatec.feature.promocodes.impl.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch
import sellatec.core.common.presentation.errors.ErrorPopup
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.swiperefresh.PullRefreshIndicator as LicardPullRefreshIndicator
import sellatec.core.common.presentation.theme.GiftLevelBadgeActive
import sellatec.core.common.presentation.theme.GiftLevelBadgeDefault
import sellatec.core.common.presentation.theme.GiftLevelBadgeInactive
import sellatec.core.common.presentation.theme.sheetBackground
import sellatec.core.common.presentation.toolbar.ToolbarTitleOnly
import ru.telnotro.lukoilmobileapp.R

/**
 * Both opt-ins are needed because ModalBottomSheet is experimental in material3 and pullRefresh is
 * experimental in material.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterialApi::class)
@Composable
internal fun PromoCodesScreen(
    navigationBack: () -> Unit,
    model: PromoCodesViewModel,
) {
    // Dark theme flips the sheet's system bars, so light status and navigation bar appearance is
    // requested only in light theme.
    val isDark = isSystemInDarkTheme()
    val colors = MaterialTheme.colors

    // Remembering the State object and reading it through the delegate means each access to a
    // state field below subscribes this composable to uiState changes.
    val state by remember { model.uiState }

    // refreshing is fixed at false here, and the visible spinner is driven instead by the Loading
    // status passed to the indicator below; a pull only calls model.refresh.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = false,
        onRefresh = model::refresh,
    )

    // The view, scope and sheetState are created once here and shared, so the sheet content and
    // the lazy list operate on the same sheet instance.
    val view = LocalView.current
    val coroutineScope = rememberCoroutineScope()
    // skipPartiallyExpanded = true opens the sheet straight to full height with no half-open
    // resting state.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )
    // The sheet stays in composition only while model.loadingFlow is true. Closing it from inside
    // animates sheetState, and onDismissRequest reports the dismissal to the model.
    val sheetModalIsShowing by model.loadingFlow.collectAsState()

    if (sheetModalIsShowing) {
        // The empty dragHandle removes the default handle, and wrapContentHeight sizes the sheet
        // to its content.
        ModalBottomSheet(
            onDismissRequest = model::onPromoStatusModalDismiss,
            modifier = Modifier
                .wrapContentHeight(),
            sheetState = sheetState,
            shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
            containerColor = colors.sheetBackground,
            dragHandle = {},
            properties = ModalBottomSheetProperties(
                isAppearanceLightStatusBars = !isDark,
                isAppearanceLightNavigationBars = !isDark
            ),
            content = {
                PromoStatusSheetContent(view, sheetState, coroutineScope, model)(this)
            },
        )
    }

    // The toolbar takes its natural height at the top, and the Box below takes all remaining
    // height through weight(1f).
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = colors.background,
                shape = RectangleShape,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The toolbar back icon only forwards to navigationBack and holds no state of its own.
        ToolbarTitleOnly(
            title = stringResource(ru.telnotro.lukoilmobileapp.R.string.promocodes_titles_main),
            onNavigationIconClick = { navigationBack() },
        )

        // The pull gesture is disabled while the status is Loading, so a second refresh cannot
        // start mid-load. The indicator is declared after the LazyColumn, so the Box draws it on
        // top of the list at top center.
        Box(
            modifier = Modifier
                .pullRefresh(
                    state = pullRefreshState,
                    enabled = state.giftsLevelsStatus !is UiData.GiftsLevelsStatus.Loading,
                )
                .fillMaxWidth()
                .weight(1f),
            content = {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    content = PromoCodesLazyContent(model.uiState, model, coroutineScope, sheetState),
                )
                LicardPullRefreshIndicator(
                    refreshing = state.giftsLevelsStatus is UiData.GiftsLevelsStatus.Loading,
                    state = pullRefreshState,
                    modifier = Modifier.align(Alignment.TopCenter),
                )
            },
        )
    }

    // The popup stays on screen for as long as popupError is true, and only
    // model.onErrorPopupDismiss clears it through the model.
    if (state.popupError) {
        ErrorPopup(
            message = stringResource(ru.telnotro.lukoilmobileapp.R.string.service_error_title),
            onClick = model::onErrorPopupDismiss,
        )
    }

    // This sheet is always composed, and its activated flag shows it only for a ServiceError
    // status, with that error's message. Any other status passes an empty message while the sheet
    // is hidden.
    NotActivatedPromoCodeBottomSheet(
        message = when (val status = state.status) {
            is UiData.ApplyPromoCodeStatus.ServiceError -> status.message
            else -> {
                ""
            }
        },
        onDismissRequest = model::onNotActivatedPromoCodeModalDismiss,
        activated = state.status is UiData.ApplyPromoCodeStatus.ServiceError,
    )

    // Success shows this sheet, and because a status cannot be both Success and ServiceError, at
    // most one of the two result sheets is visible at a time.
    ActivatedPromoCodeBottomSheet(
        activated = state.status is UiData.ApplyPromoCodeStatus.Success,
        onDismissRequest = model::onActivatedPromoCodeModalDismiss,
    )
}

/**
 * Adds one lazy item per level, and each item draws its own 16 dp spacer above the card. A tap
 * passes the level's infoTitle and infoDescription to onItemClick.
 */
internal fun LazyListScope.GiftsLevels(
    levels: List<UiData.GiftsLevelUiData>,
    onItemClick: (String, String) -> Unit,
) {
    items(levels) { level ->
        Spacer(
            modifier = Modifier.height(16.dp),
        )

        // The level's endDate fills the placeholder of the end-date string resource, and the
        // result is the text of the bottom badge.
        val endDateBadge = stringResource(
            ru.telnotro.lukoilmobileapp.R.string.promocodes_titles_gifts_level_end_date,
            level.endDate,
        )
        // level.status becomes kind, which selects the badge colour and whether the status pill
        // reacts to taps.
        PromoCodeItem(
            imageRes = level.image,
            title = level.title,
            subtitle = level.statusTitle,
            kind = level.status,
            badge = endDateBadge,
            onClick = { onItemClick(level.infoTitle, level.infoDescription) },
        )
    }
}

/**
 * Stacks three layers in a Box padded 16 dp on each side: a full-width cropped image as the
 * background, a top-start column with the title and status pill, and, for kind 1 only, an end-date
 * badge at the bottom start.
 */
@Composable
internal fun PromoCodeItem(
    imageRes: Int,
    title: String,
    subtitle: String,
    kind: Int,
    badge: String,
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        content = {
            Image(
                painter = painterResource(imageRes),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.Crop,
            )
            Column(
                modifier = Modifier
                    .padding(start = 20.dp, top = 16.dp)
                    .align(Alignment.TopStart),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                content = {
                    Text(
                        text = title,
                        style = TextStyle(
                            color = Color.White,
                            fontSize = 24.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Start,
                            lineHeight = 28.sp,
                        ),
                    )

                    val bgColorRes = when (kind) {
                        // Kind 0 uses the inactive colour.
                        0 -> GiftLevelBadgeInactive
                        // Kind 1 uses the active colour, and this same value also removes the info
                        // icon and click handling and adds the end-date badge.
                        1 -> GiftLevelBadgeActive
                        // Kind 2 and every unlisted value, such as 3 or -1, share the default
                        // colour.
                        2 -> GiftLevelBadgeDefault
                        else -> GiftLevelBadgeDefault
                    }
                    Row(
                        modifier = Modifier
                            .padding(top = 12.dp)
                            .background(
                                color = bgColorRes,
                                shape = CircleShape,
                            )
                            .clickableNonIndication {
                                // Taps on the pill are ignored for kind 1, and every other kind
                                // calls onClick, which from GiftsLevels passes the level's info
                                // texts.
                                if (kind != 1) {
                                    onClick()
                                }
                            },
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                        content = {
                            Text(
                                text = subtitle,
                                modifier = Modifier.padding(8.dp),
                                color = Color.White,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Normal,
                                letterSpacing = 0.25.sp,
                                lineHeight = 20.sp,
                                textAlign = TextAlign.Start,
                            )

                            if (kind != 1) {
                                // The info icon appears exactly when the pill is tappable, as a
                                // white-tinted 20 dp hint, with an 8 dp end gap inside the pill.
                                Image(
                                    painter = painterResource(R.drawable.ic_info_promo),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .padding(end = 8.dp)
                                        .size(20.dp),
                                    colorFilter = ColorFilter.tint(Color.White),
                                )
                            }
                        },
                    )
                },
            )

            if (kind == 1) {
                // Modifier order matters here. The first padding places the badge 20 dp from the
                // start and 16 dp from the bottom, the background paints the translucent pill, and
                // the second padding adds 10 dp horizontal and 6 dp vertical space inside it.
                Text(
                    text = badge,
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(start = 20.dp, bottom = 16.dp)
                        .background(
                            color = Color.White.copy(alpha = 0.2f),
                            shape = CircleShape,
                        )
                        .padding(horizontal = 10.dp, vertical = 6.dp),
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Start,
                        lineHeight = 16.sp,
                    ),
                )
            }
        },
    )
}
