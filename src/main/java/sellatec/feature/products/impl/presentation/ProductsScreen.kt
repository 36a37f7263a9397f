/*
 * Shows a two-page product screen: a pager with an oils page and a fuel information page, picked
 * by tab chips or by swiping. ProductsScreen owns the PagerState, and the chips and the pager both
 * read and drive it, so the selected chip always follows the page shown. Each time the current
 * page changes, an analytics event is sent through the view model. Every page is wrapped in
 * applyPageTransform, which reads the same PagerState inside its graphics layer so the page behind
 * the incoming one is dimmed, blurred and shrunk. The pages themselves are static layouts; only
 * the oils page takes callbacks and one flag from the view model.
 */
package sellatec.feature.products.impl.presentation

import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.view.HapticFeedbackConstants
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asComposeRenderEffect
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.fastCoerceAtLeast
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.theme.Blue
import sellatec.core.common.presentation.theme.black
import sellatec.core.common.presentation.theme.gray
import sellatec.core.common.presentation.theme.inactiveText
import sellatec.core.common.presentation.theme.onSurface
import sellatec.core.common.presentation.theme.snow
import sellatec.core.common.presentation.theme.white
import sellatec.core.common.presentation.toolbar.SimpleToolbar
import ru.telnotro.lukoilmobileapp.R
import kotlinx.coroutines.launch
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.analytics.productsStep1
import sellatec.feature.app_events.api.domain.analytics.productsStep2

// Slides, fades, blurs and shrinks a page as it moves away from the current one.
private fun Modifier.applyPageTransform(pagerState: PagerState, page: Int): Modifier = this
    .graphicsLayer {
        // The raw value is continuous through a swipe: currentPage flips at the midpoint while the
        // fraction jumps from +0.5 to -0.5, so 0 - 0 + 0.5 equals 1 - 0 - 0.5. Clamping at zero
        // means only pages before the current one (lower index) are transformed, while the
        // incoming page stays untouched.
        val pageOffset =
            (pagerState.currentPage - page + pagerState.currentPageOffsetFraction).fastCoerceAtLeast(0f)
        // This counteracts the pager's own scroll, so the outgoing page stays almost in place and
        // the new page slides over it. For example, with currentPage 1, page 0 and fraction 0, the
        // offset is 1 and the shift is 0.99 of the width.
        translationX = 0.99f * pageOffset * size.width
        // Opacity falls from 1 at offset 0 to 0.5 at offset 1, the largest offset two pages allow.
        alpha = (2f - pageOffset) / 2f
        // RenderEffect blur exists only from Android 12 (API 31), so older devices get the slide,
        // fade and scale without blur.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The radius grows by 20 per page of offset (offset 0.5 gives 10), and the floor of
            // 0.1 keeps it positive even for the current page at offset 0.
            val radius = (20f * pageOffset).fastCoerceAtLeast(0.1f)
            renderEffect = RenderEffect
                .createBlurEffect(
                    radius,
                    radius,
                    Shader.TileMode.DECAL
                ).asComposeRenderEffect()
        }
        // The page shrinks by 10% per page of offset: offset 1 gives 0.9 and offset 0.5 gives
        // 0.95.
        val scale = 1f - pageOffset * 0.1f
        scaleX = scale
        scaleY = scale
    }

/**
 * A tab chip is blue with white text when selected and snow with inactive text otherwise; a tap
 * only calls action, and the caller decides which page to open.
 */
@Composable
private fun FuelTab(
    title: String,
    isSelected: Boolean,
    action: () -> Unit,
) {
    val colors = MaterialTheme.colors
    Text(
        text = title,
        modifier = Modifier
            .background(
                color = if (isSelected) Blue else colors.snow(),
                shape = RoundedCornerShape(16.dp)
            )
            .padding(horizontal = 12.dp, vertical = 8.dp)
            .clickableNonIndication { action() },
        style = TextStyle(
            color = if (isSelected) Color.White else colors.inactiveText(),
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            letterSpacing = 0.15.sp,
            lineHeight = 22.sp,
        )
    )
}

/**
 * Fuel info page: a vertically scrolling column of heading, rounded image and gray body text,
 * repeated for five topics, then a semibold hint and bottom spacing.
 */
@Composable
private fun FuelInfoContent() {
    val scrollState = rememberScrollState()
    val colors = MaterialTheme.colors
    // A single 16 dp value serves as the side padding, the image corner radius and the final
    // spacer height.
    val hPx = 16.dp
    // A 12 dp gap sits between a heading and its image and between an image and its body text;
    // each new topic heading uses 32 dp instead.
    val imageVm = 12.dp
    Column(
        modifier = Modifier
            .background(colors.white(), RectangleShape)
            .fillMaxSize()
            .verticalScroll(scrollState)
    ) {
        Text(
            modifier = Modifier
                .align(Alignment.Start)
                .padding(start = hPx, top = 20.dp, end = hPx),
            text = stringResource(R.string.fuel_ecto),
            color = colors.black(),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.15.sp,
            textAlign = TextAlign.Start,
            lineHeight = 24.sp
        )
        // The image fills the width and is cropped to its bounds; padding comes before clip, so
        // the rounded corners apply to the inset area.
        Image(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .padding(start = hPx, top = imageVm, end = hPx)
                .clip(RoundedCornerShape(hPx)),
            painter = painterResource(R.drawable.image_fuel_ecto),
            contentDescription = "",
            contentScale = ContentScale.Crop,
        )
        Text(
            modifier = Modifier
                .align(Alignment.Start)
                .padding(start = hPx, top = imageVm, end = hPx),
            text = stringResource(R.string.fuel_ecto_message),
            color = colors.gray(),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            letterSpacing = 0.15.sp,
            textAlign = TextAlign.Start,
            lineHeight = 22.sp
        )
        Text(
            modifier = Modifier
                .align(Alignment.Start)
                .padding(start = hPx, top = 32.dp, end = hPx),
            text = stringResource(R.string.fuel_ecto_engine),
            color = colors.black(),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.15.sp,
            textAlign = TextAlign.Start,
            lineHeight = 24.sp
        )
        Image(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .padding(start = hPx, top = imageVm, end = hPx)
                .clip(RoundedCornerShape(hPx)),
            painter = painterResource(R.drawable.ic_exo_engine),
            contentDescription = "",
            contentScale = ContentScale.Crop,
        )
        Text(
            modifier = Modifier
                .align(Alignment.Start)
                .padding(start = hPx, top = imageVm, end = hPx),
            text = stringResource(R.string.fuel_ecto_engine_message),
            color = colors.gray(),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            letterSpacing = 0.15.sp,
            textAlign = TextAlign.Start,
            lineHeight = 22.sp
        )
        Text(
            modifier = Modifier
                .align(Alignment.Start)
                .padding(start = hPx, top = 32.dp, end = hPx),
            text = stringResource(R.string.fuel_ecto_ecology),
            color = colors.black(),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.15.sp,
            textAlign = TextAlign.Start,
            lineHeight = 24.sp
        )
        Image(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .padding(start = hPx, top = imageVm, end = hPx)
                .clip(RoundedCornerShape(hPx)),
            painter = painterResource(R.drawable.ic_exo_ecology),
            contentDescription = "",
            contentScale = ContentScale.Crop,
        )
        Text(
            modifier = Modifier
                .align(Alignment.Start)
                .padding(start = hPx, top = imageVm, end = hPx),
            text = stringResource(R.string.fuel_ecto_ecology_message),
            color = colors.gray(),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            letterSpacing = 0.15.sp,
            textAlign = TextAlign.Start,
            lineHeight = 22.sp
        )
        Text(
            modifier = Modifier
                .align(Alignment.Start)
                .padding(start = hPx, top = 32.dp, end = hPx),
            text = stringResource(R.string.fuel_ecto_100),
            color = colors.black(),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.15.sp,
            textAlign = TextAlign.Start,
            lineHeight = 24.sp
        )
        Image(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .padding(start = hPx, top = imageVm, end = hPx)
                .clip(RoundedCornerShape(hPx)),
            painter = painterResource(R.drawable.ic_exo_100),
            contentDescription = "",
            contentScale = ContentScale.Crop,
        )
        Text(
            modifier = Modifier
                .align(Alignment.Start)
                .padding(start = hPx, top = imageVm, end = hPx),
            text = stringResource(R.string.fuel_ecto_100_message),
            color = colors.gray(),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            letterSpacing = 0.15.sp,
            textAlign = TextAlign.Start,
            lineHeight = 22.sp
        )
        Text(
            modifier = Modifier
                .align(Alignment.Start)
                .padding(start = hPx, top = 32.dp, end = hPx),
            text = stringResource(R.string.fuel_ecto_diesel),
            color = colors.black(),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.15.sp,
            textAlign = TextAlign.Start,
            lineHeight = 24.sp
        )
        Image(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .padding(start = hPx, top = imageVm, end = hPx)
                .clip(RoundedCornerShape(hPx)),
            painter = painterResource(R.drawable.ic_exo_diesel),
            contentDescription = "",
            contentScale = ContentScale.Crop,
        )
        Text(
            modifier = Modifier
                .align(Alignment.Start)
                .padding(start = hPx, top = imageVm, end = hPx),
            text = stringResource(R.string.fuel_ecto_diesel_message),
            color = colors.gray(),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            letterSpacing = 0.15.sp,
            textAlign = TextAlign.Start,
            lineHeight = 22.sp
        )
        // The closing hint is 16 sp semibold instead of a 20 sp bold heading, and no image follows
        // it.
        Text(
            modifier = Modifier
                .align(Alignment.Start)
                .padding(start = hPx, top = 32.dp, end = hPx),
            text = stringResource(R.string.fuel_ecto_hint),
            color = colors.black(),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = 0.15.sp,
            textAlign = TextAlign.Start,
            lineHeight = 22.sp
        )
        Spacer(modifier = Modifier.height(hPx))
    }
}

/**
 * Oils page: a banner, a store heading, an optional delivery note, a row that opens the web store
 * and an optional select-oil button; every action goes out through the two callbacks.
 */
@Composable
internal fun ProductsBottomBlock(
    isDeliveryAvailable: Boolean,
    showButton: Boolean,
    onWebLink: () -> Unit,
    onSelectOil: () -> Unit,
) {
    val scrollState = rememberScrollState()
    val colors = MaterialTheme.colors
    val view = LocalView.current
    Column(
        modifier = Modifier
            .background(colors.white(), RectangleShape)
            .fillMaxSize()
            .verticalScroll(scrollState)
    ) {
        Image(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .padding(start = 16.dp, top = 20.dp, end = 16.dp)
                .clip(RoundedCornerShape(16.dp)),
            painter = painterResource(R.drawable.dkos),
            contentDescription = "",
            contentScale = ContentScale.Crop,
        )
        Text(
            modifier = Modifier
                .align(Alignment.Start)
                .padding(start = 16.dp, top = 12.dp, end = 16.dp),
            text = stringResource(R.string.official_web_store),
            color = colors.black(),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.15.sp,
            textAlign = TextAlign.Start,
            lineHeight = 24.sp
        )
        // The delivery note is shown only when the caller reports delivery as available; otherwise
        // the link row comes right after the heading.
        if (isDeliveryAvailable) {
            Text(
                modifier = Modifier
                    .align(Alignment.Start)
                    .padding(start = 16.dp, top = 12.dp, end = 16.dp),
                text = stringResource(R.string.delivery_sellatec_products),
                color = colors.gray(),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start,
                lineHeight = 22.sp
            )
        }
        // Clipping comes before the background, so the snow fill takes the 16 dp rounded shape,
        // and the whole row is one tap target for onWebLink.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 12.dp, end = 16.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(colors.snow(), RectangleShape)
                .clickableNonIndication {
                    onWebLink()
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = 16.dp, top = 14.dp, bottom = 14.dp),
                painter = painterResource(R.drawable.ic_web_link),
                contentDescription = "",
                colorFilter = ColorFilter.tint(colors.onSurface())
            )
            Text(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = 18.dp),
                text = stringResource(R.string.view_all_products),
                color = colors.black(),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                letterSpacing = 0.15.sp,
                textAlign = TextAlign.Start,
                lineHeight = 22.sp
            )
            // The weighted spacer takes the free width of the row, pushing the arrow to the right
            // edge.
            Spacer(modifier = Modifier.weight(1f))
            Image(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(end = 16.dp),
                painter = painterResource(R.drawable.ic_arrow_right),
                contentDescription = ""
            )
        }
        if (showButton) {
            Spacer(Modifier.weight(1f))
            // On tap, a virtual-key haptic runs before onSelectOil, so feedback plays even if the
            // callback navigates away.
            Button(
                onClick = {
                    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    onSelectOil()
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                elevation = ButtonDefaults.elevation(
                    defaultElevation = 0.dp,
                    pressedElevation = 0.dp,
                    disabledElevation = 0.dp
                ),
                shape = RoundedCornerShape(16.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Blue,
                    contentColor = Color.White
                ),
                content = {
                    Text(
                        text = stringResource(R.string.select_oil)
                    )
                }
            )
        }
    }
}

/**
 * Entry point of the screen. The type parameter sets the first page shown: 0 for oils, 1 for fuel
 * info. The navigation lambdas are only called, never stored.
 */
@Composable
fun ProductsScreen(
    type: Int = 0,
    navigationLink: (String) -> Unit,
    navigationSelectOil: (String, String) -> Unit,
    navigationBack: () -> Unit,
    vm: ProductsViewModel = hiltViewModel(),
) {

    // The page count is fixed at 2; an initial type outside 0..1 is passed straight to the pager.
    val pagerState = rememberPagerState(initialPage = type) { 2 }
    // Snap distance atMost(0) stops a fling from going past the neighbouring page, so each swipe
    // moves at most one page.
    val fling = PagerDefaults.flingBehavior(
        state = pagerState,
        pagerSnapDistance = PagerSnapDistance.atMost(0)
    )
    // The scope is tied to this composition, so a tab animation still running when the screen
    // leaves is cancelled.
    val coroutine = rememberCoroutineScope()
    val colors = MaterialTheme.colors
    // Keyed on currentPage, this runs on first composition and again on each page change, sending
    // step 1 for oils and step 2 for fuel info. Because currentPage changes at the swipe midpoint,
    // a drag that crosses it and springs back sends both events.
    LaunchedEffect(pagerState.currentPage) {
        when (pagerState.currentPage) {
            0 -> vm.appEventsDataSource.emitEvent(LogAnalyticsEvent(productsStep1.value))
            1 -> vm.appEventsDataSource.emitEvent(LogAnalyticsEvent(productsStep2.value))
        }
    }
    Column(
        modifier = Modifier
            .background(colors.white(), RectangleShape)
            .fillMaxSize()
    ) {
        // Resources are captured here because stringResource cannot be called inside the
        // non-composable click callback below.
        val resources = LocalContext.current.resources
        SimpleToolbar(stringResource(id = R.string.sellatec_products), onNavigationIconClick = { navigationBack() }, content = null)
        // The tab row scrolls sideways, so long localized titles do not overflow. It has only
        // start padding, so the last chip can scroll to the edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState(), enabled = true)
                .padding(start = 16.dp, top = 16.dp, bottom = 16.dp)
        ) {
            FuelTab(
                title = stringResource(R.string.oils),
                isSelected = pagerState.currentPage == 0
            ) {
                // animateScrollToPage suspends, so it is launched in the remembered scope. The
                // linear 250 ms tween drives the same PagerState, which makes applyPageTransform
                // animate as during a swipe.
                coroutine.launch {
                    pagerState.animateScrollToPage(
                        page = 0,
                        animationSpec = tween(durationMillis = 250, easing = LinearEasing)
                    )
                }
            }
            Spacer(modifier = Modifier.width(8.dp))
            FuelTab(
                title = stringResource(R.string.fuel_ecto),
                isSelected = pagerState.currentPage == 1
            ) {
                coroutine.launch {
                    pagerState.animateScrollToPage(
                        page = 1,
                        animationSpec = tween(durationMillis = 250, easing = LinearEasing)
                    )
                }
            }
        }
        // beyondViewportPageCount 1 keeps the other page composed while it is off screen, so its
        // scroll position survives switching and it is ready when a swipe starts.
        HorizontalPager(
            state = pagerState,
            beyondViewportPageCount = 1,
            flingBehavior = fling,
        ) { page ->
            Box(modifier = Modifier.applyPageTransform(pagerState, page)) {
                if (page == 0) {
                    // The delivery flag is read from the view model's current UI state on each
                    // composition of this page. showButton is always true here, so the select-oil
                    // button is always shown on this screen.
                    ProductsBottomBlock(
                        isDeliveryAvailable = vm.uiState.value.deliveryAvailable,
                        showButton = true,
                        onWebLink = {
                            navigationLink("https://shop.example/")
                        }
                    ) {
                        // The localized select-oil label is passed as the first argument, with the
                        // same store link used by the web row.
                        navigationSelectOil(resources.getString(R.string.select_oil), "https://shop.example/")
                    }
                } else if (page == 1) {
                    // Any page index other than 0 or 1 would render an empty box, but the count of
                    // 2 rules that out.
                    FuelInfoContent()
                }
            }
        }
    }
}
