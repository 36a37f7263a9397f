/*
 * Builds ready-to-render Compose content for several card and points screens: each function
 * captures its arguments and returns a @Composable lambda that draws nothing until a caller
 * invokes it inside a composition. forCardDetails only forwards its arguments, while the points,
 * promo and card builders lay out their own rows, columns and cards. Their tap handlers share one
 * pattern: fire haptic feedback on the View passed in, then hand control to the caller's callback,
 * coroutine scope, sheet state or system service. Values read through `.value` on the view model
 * are read when the lambda composes, not when the builder is called, so the same lambda can show
 * fresh data on later compositions.
 */
package sellatec.feature.card_details.impl.presentation

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Colors
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.theme.PromoDateColor
import sellatec.core.common.presentation.theme.PromoMoreButtonText
import sellatec.core.common.presentation.theme.SuperCardBackground
import sellatec.core.common.presentation.theme.bodyText
import sellatec.core.common.presentation.theme.cardBackground
import sellatec.core.common.presentation.theme.screenBackground
import sellatec.core.common.presentation.theme.titleText
import sellatec.core.common.presentation.toolbar.SimpleToolbar
import sellatec.feature.coupons_impl.presentation.PromoCodeItemUiData
import sellatec.feature.main_card.impl.presentation.MainCardBody
import sellatec.feature.main_card.impl.presentation.MainCardViewModel
import sellatec.feature.main_card.impl.presentation.SuperMainCardViewModel
import ru.telnotro.lukoilmobileapp.R
import androidx.compose.material3.Card as Material3Card
import androidx.compose.material3.Text as Material3Text

/**
 * Holds no state of its own; every function is a pure factory, so calling one twice yields two
 * independent lambdas, and any remembered state inside them is tied to where each lambda is
 * composed.
 */
internal object NavEntryControllerLambda {
    /**
     * Passes all eight arguments to CardDetailsScreen by position. Four callbacks share the type
     * () -> Unit, so reordering parameters here or in CardDetailsScreen would still compile while
     * wiring, for example, the PIN copy action to the number copy button.
     */
    fun forCardDetails(
        model: CardDetailsViewModel,
        onBack: () -> Unit,
        content: (String, String, String, String, String) -> Unit,
        onCopyNumber: () -> Unit,
        onCopyPin: () -> Unit,
        onToggleBarcode: () -> Unit,
        onDeleteRequest: (Any) -> Unit,
        onSuccess: () -> Unit,
    ): @Composable () -> Unit = {
        CardDetailsScreen(
            model,
            onBack,
            content,
            onCopyNumber,
            onCopyPin,
            onToggleBarcode,
            onDeleteRequest,
            onSuccess,
        )
    }

    /**
     * The opt-in is required because ModalBottomSheetState belongs to the experimental Material
     * API. The screen is a fixed toolbar above a scrolling column of titles, level rows and two
     * action cards.
     */
    @OptIn(ExperimentalMaterialApi::class)
    fun forPoints(
        colors: Colors,
        onBack: () -> Unit,
        model: GetPointsViewModel,
        barcodeIphoneView: View,
        coroutineScope: CoroutineScope,
        sheetState: ModalBottomSheetState,
        context: Context,
        sellaTecPlusLink: String,
    ): @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .background(colors.screenBackground)
                .fillMaxSize(),
        ) {
            // Created inside the lambda, so the scroll position survives recompositions of this
            // content but starts at the top again once the lambda leaves the composition and
            // returns.
            val scrollState = rememberScrollState()
            // Placed outside the scrolling column so the toolbar stays pinned while the rest of
            // the screen scrolls beneath it.
            SimpleToolbar(title = stringResource(R.string.how_get_points), onNavigationIconClick = onBack, content = null)
            Column(
                modifier = Modifier
                    .background(colors.screenBackground)
                    .fillMaxSize()
                    .verticalScroll(scrollState),
            ) {
                Text(
                    text = stringResource(R.string.main_points),
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Start)
                        .padding(
                            start = 16.dp,
                            top = 16.dp,
                            end = 16.dp,
                        ),
                    color = colors.titleText,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold,
                    letterSpacing = 0.01.em,
                    textAlign = TextAlign.Start,
                    lineHeight = 24.sp,
                )
                // The resource id comes from view model state at composition time; it must name an
                // existing string, since stringResource throws Resources.NotFoundException for an
                // unknown id.
                Text(
                    text = stringResource(model.pointsUiData.value.mainPointsDescriptionResId),
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Start)
                        .padding(
                            start = 16.dp,
                            top = 12.dp,
                            end = 16.dp,
                        ),
                    color = colors.bodyText,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    letterSpacing = 0.02.em,
                    textAlign = TextAlign.Start,
                    lineHeight = 22.sp,
                )
                // Skipping the row on an empty list also drops its 24 dp top padding, so the next
                // heading follows the description directly.
                if (model.levelPoints.value.isNotEmpty()) {
                    LazyRow(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 24.dp),
                        contentPadding = PaddingValues(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        // No key is given, so lazy items are identified by position; inserting a
                        // level at the front recomposes every card after it.
                        items(model.levelPoints.value) { item -> LevelPointCard(item) }
                    }
                }
                // The larger 40 dp top padding separates the additional-points section from the
                // main-points section above it.
                Text(
                    text = stringResource(R.string.additional_points),
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Start)
                        .padding(
                            start = 16.dp,
                            top = 40.dp,
                            end = 16.dp,
                        ),
                    color = colors.titleText,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold,
                    letterSpacing = 0.01.em,
                    textAlign = TextAlign.Start,
                    lineHeight = 24.sp,
                )
                Text(
                    text = stringResource(R.string.additional_points_description),
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Start)
                        .padding(
                            start = 16.dp,
                            top = 12.dp,
                            end = 16.dp,
                        ),
                    color = colors.bodyText,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    letterSpacing = 0.02.em,
                    textAlign = TextAlign.Start,
                    lineHeight = 22.sp,
                )
                // The additional points row is shown under the same condition as the main points row
                if (model.levelPoints.value.isNotEmpty()) {
                    // Uses 8 dp spacing where the first row uses 12 dp, so the two rows built from
                    // the same list look different.
                    LazyRow(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 24.dp),
                        contentPadding = PaddingValues(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // Only the level of each item reaches LevelEntityCard, so this row cannot
                        // show anything from the rest of the point data.
                        items(model.levelPoints.value) { item -> LevelEntityCard(item.level) }
                    }
                }
                // The social network list only decides whether the card appears; its entries are
                // not drawn here, and tapping the card opens the bottom sheet instead.
                if (model.socialNetworks.value.isNotEmpty()) {
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 16.dp,
                                top = 24.dp,
                                end = 16.dp,
                            )
                            .wrapContentHeight()
                            .clickableNonIndication {
                                // Feedback goes through the View supplied by the caller rather
                                // than the composition's local view, so that view must be attached
                                // for the tap to be felt.
                                barcodeIphoneView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                                // show() suspends until the sheet finishes animating, so it runs
                                // in the caller's scope; that scope has to outlive this tap, or
                                // the sheet stops partway.
                                coroutineScope.launch { sheetState.show() }
                            },
                        shape = RoundedCornerShape(4.dp),
                        backgroundColor = colors.cardBackground,
                        elevation = 0.dp,
                    ) {
                        Text(
                            text = stringResource(R.string.more),
                            modifier = Modifier.padding(16.dp),
                            color = colors.titleText,
                        )
                    }
                }
                // Shown on every composition, whatever the lists hold; its 32 dp bottom padding is
                // the last spacing at the end of the scrolled content.
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 16.dp,
                            top = 16.dp,
                            end = 16.dp,
                            bottom = 32.dp,
                        )
                        .wrapContentHeight()
                        .clickableNonIndication {
                            barcodeIphoneView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                            // Uri.parse does no validation, so the link string decides which app,
                            // if any, answers the ACTION_VIEW intent; an https link, for instance,
                            // normally opens a browser.
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(sellaTecPlusLink)))
                        },
                    shape = RoundedCornerShape(4.dp),
                    backgroundColor = colors.cardBackground,
                    elevation = 0.dp,
                ) {
                    // Reuses the toolbar title string as the card label, so changing that resource
                    // changes both places.
                    Text(
                        text = stringResource(R.string.how_get_points),
                        modifier = Modifier.padding(16.dp),
                        color = colors.titleText,
                    )
                }
            }
        }
    }

    /**
     * Lays out one promo plate: a text column on the left, a 56 dp gap, a 112 dp round image, then
     * a narrow column with the favorite and copy icons. Every action hands the whole info object
     * or its coupon code to the caller.
     */
    fun forPromo(
        context: Context,
        info: PromoCodeItemUiData,
        barcodeIphoneView: View,
        onOpenNewTab: (Any) -> Unit,
        clipboardManager: ClipboardManager,
        addToFavorites: (Any) -> Unit,
        coroutineScope: CoroutineScope,
        scaleAnimationPlate: Animatable<Float, AnimationVector1D>,
    ): @Composable () -> Unit =
        {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clipToBounds(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The weighted spacer below takes all leftover height, which pushes the "more"
                // button to the bottom edge of this column.
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(
                            start = 16.dp,
                            top = 12.dp,
                            bottom = 12.dp,
                        ),
                    verticalArrangement = Arrangement.SpaceBetween,
                ) {
                    // Labels use white at 60 % alpha, while the coupon code itself is full white,
                    // so the value stands out from its caption.
                    Material3Text(
                        text = stringResource(R.string.promo_code),
                        modifier = Modifier.align(Alignment.Start),
                        color = Color.White.copy(alpha = 0.6f),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        letterSpacing = 0.03.em,
                        textAlign = TextAlign.Start,
                        lineHeight = 14.sp,
                    )
                    // Shows the code exactly as received; the copy icon on the right places this
                    // same string on the clipboard.
                    Material3Text(
                        text = info.couponCode,
                        modifier = Modifier
                            .align(Alignment.Start)
                            .padding(top = 2.dp),
                        color = Color.White,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Start,
                        lineHeight = 20.sp,
                    )
                    Material3Text(
                        text = stringResource(R.string.validity),
                        modifier = Modifier
                            .align(Alignment.Start)
                            .padding(top = 14.dp),
                        color = Color.White.copy(alpha = 0.6f),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        letterSpacing = 0.03.em,
                        textAlign = TextAlign.Start,
                        lineHeight = 16.sp,
                    )
                    // The expiration date is passed as a format argument, so the valid_to string
                    // must hold a matching placeholder or the date will not appear.
                    Material3Text(
                        text = stringResource(R.string.valid_to, info.expirationDate),
                        modifier = Modifier
                            .align(Alignment.Start)
                            .padding(top = 2.dp),
                        color = PromoDateColor,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        letterSpacing = 0.03.em,
                        textAlign = TextAlign.Start,
                        lineHeight = 14.sp,
                    )
                    // Inside a Column, weight(1f) gives this spacer whatever height the texts
                    // above and the button below leave unused.
                    Spacer(modifier = Modifier.weight(1f))
                    // Modifier order matters: the graphics layer clips to a 4 dp rounded shape
                    // before the white background is drawn, and padding comes after the background
                    // so the white covers it. Because clickable comes after padding, only the
                    // inner text area, without the 10 by 6 dp margins, reacts to taps.
                    Material3Text(
                        text = stringResource(R.string.more),
                        modifier = Modifier
                            .graphicsLayer {
                                shape = RoundedCornerShape(4.dp)
                                clip = true
                            }
                            .background(Color.White)
                            .padding(horizontal = 10.dp, vertical = 6.dp)
                            .clickableNonIndication {
                                barcodeIphoneView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                                // The caller receives the full PromoCodeItemUiData as Any and
                                // decides what opening a new tab means.
                                onOpenNewTab(info)
                            },
                        color = PromoMoreButtonText,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        letterSpacing = 0.03.em,
                        textAlign = TextAlign.Center,
                        lineHeight = 16.sp,
                    )
                }
                // A fixed 56 dp gap rather than a weight, so on narrow widths the text column and
                // the image compete for space instead of the gap shrinking.
                Spacer(modifier = Modifier.width(56.dp))

                // Padding is applied before size, so the image takes 2 + 112 + 2 = 116 dp of width
                // while the clip crops a 112 dp circle; Crop scaling fills that circle without
                // letterboxing.
                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .data(info.imageUrl)
                        .crossfade(true)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(horizontal = 2.dp)
                        .size(112.dp)
                        .clip(CircleShape),
                    contentScale = ContentScale.Crop,
                )
                // Its top and bottom padding of 12 dp match the left text column, so the favorite
                // icon lines up with the first caption.
                Column(
                    modifier = Modifier.padding(
                        start = 2.dp,
                        top = 12.dp,
                        end = 12.dp,
                        bottom = 12.dp,
                    ),
                ) {
                    // The box fixes the icon at 24 dp; the image inside fills it and is clipped to
                    // a circle.
                    Box(Modifier.size(24.dp), contentAlignment = Alignment.Center) {
                        Image(
                            imageVector =
                                ImageVector.vectorResource(
                                    if (info.isFavorite) {
                                        R.drawable.ic_favorite_plate_on
                                    } else {
                                        R.drawable.ic_favorite_plate_off
                                    },
                                ),
                            contentDescription = null,
                            modifier = Modifier
                                .clickableNonIndication {
                                    barcodeIphoneView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                                    // The callback runs before the animation starts, so the
                                    // caller's update is not held back by the 1 → 0.8 → 1 press
                                    // effect.
                                    addToFavorites.invoke(info)
                                    // animateTo suspends until each target is reached, so the
                                    // shrink and regrow run one after the other; a fresh tap
                                    // during the effect starts a new animateTo, which cancels the
                                    // running one and continues from the current scale.
                                    coroutineScope.launch {
                                        scaleAnimationPlate.animateTo(0.8f)
                                        scaleAnimationPlate.animateTo(1f)
                                    }
                                }
                                .scale(scaleAnimationPlate.value)
                                .fillMaxSize()
                                .clip(CircleShape),
                        )
                    }
                    Spacer(modifier = Modifier.weight(1f))
                    // Unlike the other actions, this tap gives no haptic feedback; the clip label
                    // is an empty string and only the coupon code text is copied.
                    Image(
                        painter = painterResource(R.drawable.ic_copy),
                        contentDescription = "",
                        modifier =
                            Modifier.clickableNonIndication {
                                clipboardManager.setPrimaryClip(
                                    ClipData.newPlainText("", info.couponCode),
                                )
                            },
                    )
                }
            }
        }

    /**
     * Wraps MainCardBody in a rounded, flat card whose whole surface reports banner taps, followed
     * by a 32 dp gap.
     */
    fun forMainCard(
        barcodeIphoneView: View,
        clickableBannerIphone: () -> Unit,
        colors: Colors,
        state: MainCardViewModel.UiState,
        clickNumberCard: () -> Unit,
        clickCopyCard: () -> Unit,
        clickInfoByCard: () -> Unit,
        timerFlow: () -> Unit,
    ): @Composable () -> Unit =
        {
            Column(
                modifier =
                    Modifier
                        .fillMaxSize(),
            ) {
                // IntrinsicSize.Min sets the card's height to the content's minimum intrinsic
                // height, so children that fill the maximum height match the tallest element
                // instead of stretching without bound.
                Material3Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min)
                        .padding(start = 16.dp, end = 16.dp)
                        .clickableNonIndication {
                            // Haptic feedback comes first, then the banner callback, on any tap on
                            // the card surface that the body does not consume itself.
                            barcodeIphoneView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                            clickableBannerIphone()
                        }
                        .clipToBounds(),
                    shape = RoundedCornerShape(24.dp),
                    colors = CardDefaults.cardColors(containerColor = colors.cardBackground),
                    elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
                ) {
                    // Number, copy and info callbacks are passed by position into MainCardBody;
                    // all three are () -> Unit, so their order must match that function's
                    // parameters.
                    MainCardBody(
                        state,
                        clickNumberCard,
                        clickCopyCard,
                        clickInfoByCard,
                    )
                }
                // The 32 dp gap sits inside this content, so the space below the card is included
                // wherever the lambda is placed.
                Spacer(
                    modifier = Modifier.height(32.dp),
                )
            }
        }

    /**
     * Same layout and tap handling as forMainCard, except that the container color is the fixed
     * SuperCardBackground instead of the theme's card background.
     */
    fun forSuperMainCard(
        barcodeView: View,
        clickableBannerIphone: () -> Unit,
        state: MainCardViewModel.UiState,
        clickNumberCard: () -> Unit,
        clickCopyCard: () -> Unit,
        clickInfoByCard: () -> Unit,
        viewModel: SuperMainCardViewModel,
        timerFlow: MutableState<*>,
    ): @Composable () -> Unit =
        {
            Column(
                modifier =
                    Modifier
                        .fillMaxSize(),
            ) {
                Material3Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min)
                        .padding(start = 16.dp, end = 16.dp)
                        .clickableNonIndication {
                            barcodeView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                            clickableBannerIphone()
                        }
                        .clipToBounds(),
                    shape = RoundedCornerShape(24.dp),
                    colors = CardDefaults.cardColors(containerColor = SuperCardBackground),
                    elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
                ) {
                    // Uses the same body and callback order as the regular card, so any change to
                    // MainCardBody's parameters affects both builders.
                    MainCardBody(
                        state,
                        clickNumberCard,
                        clickCopyCard,
                        clickInfoByCard,
                    )
                }
                // Same 32 dp trailing gap as forMainCard, keeping the two card variants the same
                // height around their body.
                Spacer(
                    modifier = Modifier.height(32.dp),
                )
            }
        }
}
