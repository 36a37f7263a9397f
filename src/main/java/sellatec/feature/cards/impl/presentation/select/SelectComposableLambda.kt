/*
 * Draws one of five composable bodies, picked by an integer variant: a card-selection sheet, a
 * coupon scan status panel, a station rating summary, a region list row and a selected
 * bottom-navigation bubble. The instance holds four untyped slots that each variant casts back to
 * its own types, so the constructor used must store values in the slot order that branch reads.
 * When invoked, the first argument is the scope or value the body runs in, the second is the
 * active Composer and the third the change flags. No state is kept between calls; each call casts
 * its slots again and builds the body inline.
 */
package sellatec.feature.cards.impl.presentation.select

import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.animateBounds
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Colors
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.LookaheadScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.bottomsheet.BottomSheetUtils
import sellatec.core.common.presentation.iconResource
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.shake.ShakeController
import sellatec.core.common.presentation.shake.shake
import sellatec.core.common.presentation.theme.PrimaryAccent
import sellatec.core.common.presentation.theme.iconPrimary
import sellatec.core.common.presentation.theme.navigationItemBackground
import sellatec.core.common.presentation.theme.textAccent
import sellatec.core.common.presentation.theme.textPrimary
import sellatec.core.common.presentation.theme.textSecondary
import sellatec.core.common.presentation.theme.textTertiary
import sellatec.feature.account_deletion.impl.presentation.states.AccountDeletionStateContent
import sellatec.feature.coupons_impl.presentation.ActionRunner
import sellatec.feature.coupons_impl.presentation.CouponsViewModel
import sellatec.feature.coupons_impl.presentation.CouponsViewModel.SymbolUiState.Status
import sellatec.feature.coupons_impl.presentation.coupon_bottom_details.CouponDetailsClickAction
import sellatec.feature.coupons_impl.presentation.coupon_bottom_details.CouponDetailsContent
import sellatec.feature.coupons_impl.presentation.coupon_bottom_details.CouponDetailsViewModel
import sellatec.feature.rating.impl.presentation.RatingOnMainActionLambda
import sellatec.feature.rating.impl.presentation.RatingOnMainViewModel
import sellatec.feature.regions.impl.presentation.list.RegionListItem
import sellatec.feature.regions.impl.presentation.list.RegionListItemData
import ru.sellatec.b2c.navigation.NavOptionsAction
import ru.sellatec.b2c.navigation.NavigationBottom
import ru.telnotro.lukoilmobileapp.R
import sharedui.ThemedContent

/**
 * Content of several composable slots; [variant] selects which one is drawn.
 *
 * Composable lambdas are compiled to functions that also take the composer and the change flags,
 * so each content lambda below is invoked with the composer and flags this function receives.
 */
@Suppress("UNCHECKED_CAST")
class SelectComposableLambda private constructor(
    private val variant: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Moves the trailing int into the variant and keeps the other four values in order; for
     * example (colors, view, detailsViewModel, symbolState, 1) yields variant 1 with first =
     * colors, second = view, third = detailsViewModel, fourth = symbolState, which is exactly the
     * order branch 1 reads them.
     */
    constructor(colors: Colors?, o: Any?, o1: Any?, o2: Any?, i: Int) : this(i, colors, o, o1, o2)

    /**
     * Always yields variant 4, which the when in invoke handles in its else branch. Items go to
     * the second slot and the shake controller to the third, swapping the parameter order, and the
     * else branch reads them back from those same slots.
     */
    constructor(
        colors: Colors?,
        shakeController: ShakeController?,
        items: List<*>?,
        selectedIndex: MutableIntState?,
    ) : this(4, colors, items, shakeController, selectedIndex)

    /**
     * The function argument is stored in the third slot ahead of o2, which goes to the fourth.
     * With (item, text, secondaryText, onItemClick, 3), branch 3 finds the callback in third and
     * the secondary text in fourth; passing a function that does not match the branch's expected
     * type fails at the cast, not here.
     */
    constructor(o: Any?, o1: Any?, o2: Any?, function: Function<*>?, i: Int) : this(i, o, o1, function, o2)

    /**
     * The opt-in is needed because the else branch uses animateBounds, which belongs to the
     * experimental shared transition API.
     */
    @OptIn(ExperimentalSharedTransitionApi::class)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The casts assume the caller passes a Composer and the change flags in the second and
        // third positions; anything else throws ClassCastException before any drawing.
        val composer = p2 as Composer
        val changed = p3 as Int
        // Only 0 to 3 have their own branches; every other value, including the 4 set by the list
        // constructor, takes the else branch and its navigation casts.
        when (variant) {
            // Bottom-sheet body for choosing a loyalty card: a title followed by the card list,
            // inside a column padded 16dp at the start, end and bottom but not at the top.
            0 -> {
                val colors = first as Colors
                val cards = second as List<Any?>
                val onCardClick = third as (Any?) -> Unit
                val onDismiss = fourth as () -> Unit
                // The lambda is built and run at once in the same call, so its body composes at
                // this point in the caller's composition, using the ColumnScope received as the
                // first argument.
                val content: @Composable ColumnScope.() -> Unit = {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                    ) {
                        // Fixed 20sp semi-bold title with a 24sp line height, coloured from the
                        // theme's primary text colour so it follows the colors passed in.
                        Text(
                            text = stringResource(R.string.cards_select_card_titles_main),
                            style = TextStyle(
                                color = colors.textPrimary,
                                fontSize = 20.sp,
                                fontWeight = FontWeight.SemiBold,
                                textAlign = TextAlign.Start,
                                lineHeight = 24.sp,
                            ),
                        )
                        // The modifier comes from BottomSheetUtils.spacedSize with the 20f and 1f
                        // values; the cards, click callback and dismiss callback are passed
                        // through unchanged from the slots.
                        LoyaltyCardsList(
                            BottomSheetUtils.spacedSize(Modifier, 20f, currentComposer, Modifier, 1f),
                            cards,
                            onCardClick,
                            onDismiss,
                        )
                    }
                }
                (content as Function3<ColumnScope, Composer, Int, Unit>).invoke(p1 as ColumnScope, composer, changed)
            }

            // Coupon scan status panel: the Status passed as the first argument chooses which
            // block is composed, while symbolState is read again inside the blocks to drive the
            // fade animations.
            1 -> {
                val colors = first as Colors
                val view = second as View
                val detailsViewModel = third as CouponDetailsViewModel
                val symbolState = fourth as State<CouponsViewModel.SymbolUiState>
                // Idle and Loading share one layout; each other status has its own column of two
                // animated blocks, and the trailing else throws if a status outside the four
                // branches arrives.
                val content: @Composable (Status) -> Unit = { status ->
                    when (status) {
                        // Shows a centred hint text and a full-width accent button; no
                        // AnimatedVisibility is used here, so this block appears and disappears
                        // without a fade.
                        Status.Idle, Status.Loading -> {
                            Column(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                Text(
                                    text = stringResource(R.string.problems_with_scanning),
                                    modifier = Modifier
                                        .align(Alignment.CenterHorizontally)
                                        .padding(start = 16.dp, end = 16.dp),
                                    color = colors.textSecondary,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Normal,
                                    letterSpacing = 0.15.sp,
                                    textAlign = TextAlign.Center,
                                    lineHeight = 22.sp,
                                )
                                // Keyed on view and detailsViewModel, so the same click action
                                // object is reused across recompositions and replaced only when
                                // one of those two changes.
                                val onClick = remember(view, detailsViewModel) {
                                    CouponDetailsClickAction(view, detailsViewModel)
                                }
                                // All three elevations are zero so the button stays flat when
                                // pressed or focused; its row content receives symbolState through
                                // AccountDeletionStateContent.
                                Button(
                                    onClick = onClick,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .align(Alignment.CenterHorizontally)
                                        .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 16.dp),
                                    shape = RoundedCornerShape(16.dp),
                                    colors = ButtonDefaults.buttonColors(containerColor = PrimaryAccent),
                                    elevation = ButtonDefaults.buttonElevation(
                                        defaultElevation = 0.dp,
                                        pressedElevation = 0.dp,
                                        focusedElevation = 0.dp,
                                    ),
                                    content = rememberComposableLambda(
                                        827061274,
                                        true,
                                        AccountDeletionStateContent(symbolState, 3),
                                    ) as @Composable RowScope.() -> Unit,
                                )
                            }
                        }

                        // Two blocks that fade in and out together; the first has 16dp side
                        // padding only, the second adds 32dp above and below to separate it from
                        // the first.
                        Status.NetworkError -> {
                            Column(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                // Visibility reads the live symbolState rather than the status
                                // argument, so when the state leaves NetworkError the block fades
                                // out even while this branch is still composed with the old
                                // status.
                                AnimatedVisibility(
                                    visible = symbolState.value.status == Status.NetworkError,
                                    modifier = Modifier
                                        .align(Alignment.CenterHorizontally)
                                        .padding(start = 16.dp, end = 16.dp),
                                    enter = fadeIn(),
                                    exit = fadeOut(),
                                    content = rememberComposableLambda(
                                        -243195285,
                                        true,
                                        ThemedContent(colors, 6),
                                    ) as @Composable AnimatedVisibilityScope.() -> Unit,
                                )
                                AnimatedVisibility(
                                    visible = symbolState.value.status == Status.NetworkError,
                                    modifier = Modifier
                                        .align(Alignment.CenterHorizontally)
                                        .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 32.dp),
                                    enter = fadeIn(),
                                    exit = fadeOut(),
                                    content = rememberComposableLambda(
                                        -2073031454,
                                        true,
                                        ThemedContent(colors, 7),
                                    ) as @Composable AnimatedVisibilityScope.() -> Unit,
                                )
                            }
                        }

                        // Same structure as the network error branch, with 16dp side padding on
                        // the first block and 32dp top and bottom on the second, shown only while
                        // the live state is ServiceError.
                        Status.ServiceError -> {
                            Column(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                // Fades out as soon as symbolState stops reporting ServiceError,
                                // independent of the status value that selected this branch.
                                AnimatedVisibility(
                                    visible = symbolState.value.status == Status.ServiceError,
                                    modifier = Modifier
                                        .align(Alignment.CenterHorizontally)
                                        .padding(start = 16.dp, end = 16.dp),
                                    enter = fadeIn(),
                                    exit = fadeOut(),
                                    content = rememberComposableLambda(
                                        1095296970,
                                        true,
                                        ThemedContent(colors, 8),
                                    ) as @Composable AnimatedVisibilityScope.() -> Unit,
                                )
                                // Shares the visibility condition with the block above, so both
                                // enter and exit together.
                                AnimatedVisibility(
                                    visible = symbolState.value.status == Status.ServiceError,
                                    modifier = Modifier
                                        .align(Alignment.CenterHorizontally)
                                        .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 32.dp),
                                    enter = fadeIn(),
                                    exit = fadeOut(),
                                    content = rememberComposableLambda(
                                        -734539199,
                                        true,
                                        ThemedContent(colors, 9),
                                    ) as @Composable AnimatedVisibilityScope.() -> Unit,
                                )
                            }
                        }

                        // Success layout: both blocks get their content from CouponDetailsContent
                        // with the details view model and colors, distinguished by the index 0 or
                        // 1.
                        Status.Success -> {
                            Column(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                // Visible only while the live state is Success; the fade lets the
                                // details disappear smoothly when the state changes.
                                AnimatedVisibility(
                                    visible = symbolState.value.status == Status.Success,
                                    modifier = Modifier
                                        .align(Alignment.CenterHorizontally)
                                        .padding(start = 16.dp, end = 16.dp),
                                    enter = fadeIn(),
                                    exit = fadeOut(),
                                    content = rememberComposableLambda(
                                        -1861178071,
                                        true,
                                        CouponDetailsContent(detailsViewModel, colors, 0),
                                    ) as @Composable AnimatedVisibilityScope.() -> Unit,
                                )
                                // Uses 28dp top padding instead of the 32dp used by the error
                                // branches, with 32dp at the bottom.
                                AnimatedVisibility(
                                    visible = symbolState.value.status == Status.Success,
                                    modifier = Modifier
                                        .align(Alignment.CenterHorizontally)
                                        .padding(start = 16.dp, top = 28.dp, end = 16.dp, bottom = 32.dp),
                                    enter = fadeIn(),
                                    exit = fadeOut(),
                                    content = rememberComposableLambda(
                                        603953056,
                                        true,
                                        CouponDetailsContent(detailsViewModel, colors, 1),
                                    ) as @Composable AnimatedVisibilityScope.() -> Unit,
                                )
                            }
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                (content as Function3<Status, Composer, Int, Unit>).invoke(p1 as Status, composer, changed)
            }

            // Rating summary with two rows: the station name and address beside an icon, then the
            // sum with a right-aligned "more" link and arrow.
            2 -> {
                val colors = first as Colors
                val viewModel = second as RatingOnMainViewModel
                // fourth is primaryAction and third is secondaryAction, the reverse of slot order.
                // RatingOnMainActionLambda and the remember keys receive them as primary first.
                val primaryAction = fourth as () -> Unit
                // Both actions are kept as typed locals so the remember call below can use them as
                // keys.
                val secondaryAction = third as () -> Unit
                // The body runs in the ColumnScope passed as the first argument and nests its own
                // full-width Column inside it.
                val content: @Composable ColumnScope.() -> Unit = {
                    Column(modifier = Modifier.fillMaxWidth()) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The icon is tinted with the theme's primary icon colour, so the
                            // drawable's own colour is replaced.
                            Image(
                                painter = painterResource(R.drawable.ic_rate_azs),
                                contentDescription = "",
                                modifier = Modifier.align(Alignment.CenterVertically),
                                colorFilter = ColorFilter.tint(colors.iconPrimary),
                            )
                            // viewModel.rating must hold a non-null value whenever this is
                            // composed; each !! below throws NullPointerException otherwise.
                            val rating = viewModel.rating
                            // Joins the station name and address with a comma and space, for
                            // example "Station 5, Main road 1".
                            Text(
                                text = "${rating.value!!.stationName}, ${rating.value!!.address}",
                                modifier = Modifier
                                    .align(Alignment.CenterVertically)
                                    .padding(start = 8.dp),
                                color = colors.textPrimary,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Medium,
                                letterSpacing = 0.15.sp,
                                textAlign = TextAlign.Start,
                                lineHeight = 22.sp,
                            )
                        }
                        // Second row has 12dp top and 16dp bottom padding, so it sits closer to
                        // the first row than to the edge below.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 16.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Label in the tertiary text colour, followed by the value in primary
                            // colour so the amount stands out.
                            Text(
                                text = stringResource(R.string.sum),
                                modifier = Modifier.align(Alignment.CenterVertically),
                                color = colors.textTertiary,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Normal,
                                letterSpacing = 0.15.sp,
                                textAlign = TextAlign.Start,
                                lineHeight = 22.sp,
                            )
                            // Reads rating.value again instead of reusing the local, so the same
                            // non-null requirement applies here.
                            Text(
                                text = viewModel.rating.value!!.sum,
                                modifier = Modifier
                                    .align(Alignment.CenterVertically)
                                    .padding(start = 8.dp),
                                color = colors.textPrimary,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Normal,
                                letterSpacing = 0.15.sp,
                                textAlign = TextAlign.Start,
                                lineHeight = 22.sp,
                            )
                            // A filled weighted spacer takes all the remaining width, which pushes
                            // the "more" text and arrow to the end of the row.
                            Spacer(Modifier.weight(1f, true))
                            // Keyed on both actions, so the click handler is recreated only when
                            // either action instance changes and is reused otherwise.
                            val onMoreClick = remember(primaryAction, secondaryAction) {
                                RatingOnMainActionLambda(primaryAction, secondaryAction)
                            }
                            // Clickable without a ripple or other indication; only the text
                            // handles clicks, not the arrow image beside it.
                            Text(
                                text = stringResource(R.string.more),
                                modifier = Modifier
                                    .align(Alignment.CenterVertically)
                                    .clickableNonIndication(onClick = onMoreClick),
                                color = colors.textAccent,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Normal,
                                letterSpacing = 0.15.sp,
                                textAlign = TextAlign.Start,
                                lineHeight = 22.sp,
                            )
                            // Arrow has no tint and no click handler of its own; the 4dp start
                            // padding separates it from the text.
                            Image(
                                painter = painterResource(R.drawable.ic_small_arrow_right),
                                contentDescription = "",
                                modifier = Modifier
                                    .align(Alignment.CenterVertically)
                                    .padding(start = 4.dp),
                            )
                        }
                    }
                }
                (content as Function3<ColumnScope, Composer, Int, Unit>).invoke(p1 as ColumnScope, composer, changed)
            }

            // Region list row for a lazy list: wraps RegionListItem in a full-width,
            // content-height modifier that handles clicks without a visual indication.
            3 -> {
                val item = first as RegionListItemData
                val text = second as String
                val secondaryText = fourth as String
                // The callback receives the same item this row shows, so a click reports the row's
                // own data.
                val onItemClick = third as (RegionListItemData) -> Unit
                // Runs in the LazyItemScope passed as the first argument; the click action is
                // remembered keyed on the callback and item, so it is rebuilt when the row is
                // reused for another item.
                val content: @Composable LazyItemScope.() -> Unit = {
                    val modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                    val onClick = remember(onItemClick, item) { ActionRunner(24, onItemClick, item) }
                    RegionListItem(
                        item,
                        text,
                        secondaryText,
                        modifier.clickableNonIndication(onClick = onClick),
                    )
                }
                (content as Function3<LazyItemScope, Composer, Int, Unit>).invoke(p1 as LazyItemScope, composer, changed)
            }

            else -> {
                // Navigation bubble that marks the selected bottom item: an outer circle in the
                // navigation background colour holding an inner accent circle with the selected
                // icon.
                val colors = first as Colors
                val shakeController = third as ShakeController
                val items = second as List<NavigationBottom>
                // Only read access is needed here, so the mutable state is held as a read-only
                // IntState.
                val selectedIndex: IntState = fourth as MutableIntState
                // Both remember calls have no keys, so the bounds transform and offset objects are
                // created once and reused on every recomposition, which keeps the bounds animation
                // from receiving new instances.
                val content: @Composable LookaheadScope.() -> Unit = {
                    val boundsTransform = remember { androidx.compose.animation.a_2(3) }
                    val offset = remember { NavOptionsAction(26) }
                    Box(
                        modifier = Modifier
                            .animateBounds(lookaheadScope = this, boundsTransform = boundsTransform)
                            .offset(offset)
                            .size(52.dp)
                            .clip(CircleShape)
                            .background(colors.navigationItemBackground, RectangleShape),
                        contentAlignment = Alignment.Center,
                    ) {
                        // Same 52dp size but with 4dp padding applied before the clip, so the
                        // accent circle is 44dp and leaves a 4dp ring of the outer background
                        // around it.
                        Box(
                            modifier = Modifier
                                .size(52.dp)
                                .padding(4.dp)
                                .clip(CircleShape)
                                .background(PrimaryAccent, RectangleShape),
                            contentAlignment = Alignment.Center,
                        ) {
                            // The index must be within items or the lookup throws; reading
                            // intValue during composition makes the icon recompose when the
                            // selection changes, and the icon is tinted black and shaken through
                            // the controller.
                            Icon(
                                iconResource(items[selectedIndex.intValue].iconRes),
                                "menu_image",
                                Modifier.shake(shakeController),
                                Color.Black,
                            )
                        }
                    }
                }
                (content as Function3<LookaheadScope, Composer, Int, Unit>).invoke(p1 as LookaheadScope, composer, changed)
            }
        }
        // Every variant returns Unit, so callers that treat this as a plain Function3 always get
        // Unit back.
        return Unit
    }
}
