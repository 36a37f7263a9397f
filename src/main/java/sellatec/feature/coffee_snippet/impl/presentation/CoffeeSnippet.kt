/*
 * Draws a coffee-loyalty block made of a heading, then either a progress card with cup markers or
 * a shimmer placeholder, plus a bottom sheet that points the user to their coupons. CoffeeSnippet
 * writes into model.uiState to switch auto-show on and off and to reset the state before each
 * refresh driven by updateFlow, and it reads the result back through model.uiStateView.
 * CoffeeBottomSheet shows CouponsDialogContent only while both readyVisible and allowAutoShow are
 * true. Closing the sheet or pressing its button writes readyVisible = false. CoffeeCups turns the
 * needed and current counts into a row of filled and empty circles.
 */
package sellatec.feature.coffee_snippet.impl.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.compose.runtime.getValue
import kotlinx.coroutines.flow.Flow
import sellatec.core.common.api.models.SnippetStatus
import sellatec.core.common.presentation.shimmerBrush
import sellatec.core.common.presentation.bottomsheet.SellatecBottomSheet
import sellatec.core.common.presentation.buttons.fillButton as FillButton
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.theme.accentColor
import sellatec.core.common.presentation.theme.cardBackground
import sellatec.core.common.presentation.theme.onSurfaceColor
import sellatec.core.common.presentation.theme.subtitleColor
import sellatec.core.common.presentation.theme.titleColor
import ru.telnotro.lukoilmobileapp.R

@Composable
fun CoffeeSnippet(
    modifier: Modifier,
    isActive: Boolean,
    updateFlow: Flow<Unit>,
    navigatePromo: (promoId: String) -> Unit,
    navigateCoupons: () -> Unit,
    model: CoffeeSnippetViewModel = hiltViewModel(),
) {
    val colors = MaterialTheme.colors

    // Keyed on isActive, so this runs on first composition and again on every change. It copies
    // the current state with only allowAutoShow replaced, which keeps the sheet from showing while
    // the snippet is inactive.
    LaunchedEffect(isActive) {
        model.uiState.value = model.uiState.value.copy(
            allowAutoShow = isActive
        )
    }

    // Keyed on Unit, so a single collector runs while the snippet is in composition and is
    // cancelled when it leaves. Each emission first replaces the whole state with a fresh UiData,
    // keeping only allowAutoShow and returning every other field to its default. It then asks the
    // repository to refresh.
    LaunchedEffect(Unit) {
        updateFlow.collect {
            model.uiState.value = CoffeeSnippetViewModel.UiData(allowAutoShow = model.uiStateView.value.allowAutoShow)
            model.repository.refresh()
        }
    }

    // remember keeps the same uiStateView object across recompositions. Delegating through
    // getValue reads its current value on each access, and the snippet recomposes when that value
    // changes.
    val data by remember { model.uiStateView }

    // Loaded and Loading share the heading and spacing and differ only below it. Any other status
    // draws nothing here, but the bottom sheet further down is still composed.
    when (data.status) {
        SnippetStatus.Loaded, SnippetStatus.Loading -> {
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(R.string.coffee_coupons_dialog_titles_first_variant_1),
                    modifier = Modifier.fillMaxWidth(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = TextStyle(
                        color = onSurfaceColor(colors),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Start,
                        lineHeight = 24.sp
                    ),
                )

                Spacer(modifier = Modifier.height(16.dp))

                if (data.status == SnippetStatus.Loaded) {
                    // Tapping anywhere on the card passes the current promoId to navigatePromo.
                    // The row has no bottom padding, so the image aligned to Bottom sits on the
                    // card's lower edge.
                    Row(
                        modifier = Modifier.fillMaxWidth()
                            .background(cardBackground, RoundedCornerShape(28.dp))
                            .clickableNonIndication { navigatePromo(data.promoId) }
                            .padding(
                                start = 16.dp,
                                top = 3.dp,
                                end = 6.dp
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // weight(1f) gives the text column whatever width the image leaves over. A
                        // long title therefore ellipsizes on one line instead of pushing the image
                        // out of the card.
                        Column(
                            modifier = Modifier.weight(1f)
                                .padding(top = 13.dp, bottom = 16.dp),
                            horizontalAlignment = Alignment.Start,
                        ) {
                            Text(
                                text = data.title,
                                modifier = Modifier.fillMaxWidth(),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = TextStyle(
                                    color = Color.White,
                                    fontSize = 18.sp,
                                    fontWeight = FontWeight.Normal,
                                    textAlign = TextAlign.Start,
                                    lineHeight = 22.sp
                                ),
                            )
                            Spacer(modifier = Modifier.height(12.dp))
                            Box(modifier = Modifier.fillMaxWidth()) {
                                CoffeeCups(total = data.needCount, current = data.currentCount)
                            }
                        }
                        Image(
                            painter = painterResource(id = R.mipmap.coffee_cup),
                            contentDescription = null,
                            modifier = Modifier.align(Alignment.Bottom)
                        )
                    }
                } else if (data.status == SnippetStatus.Loading) {
                    // Sized to match the loaded card, so the block keeps its height when the
                    // status switches from Loading to Loaded.
                    ShimmerPlaceholder()
                }
            }
        }
        else -> Unit
    }

    // Composed for every status, so its visibility depends only on the two flags in data. On
    // dismissal it copies the uiStateView value with readyVisible cleared and writes it into
    // uiState.
    CoffeeBottomSheet(
        data = data,
        navigateCoupons = navigateCoupons,
        onHideCoupons = { model.uiState.value = model.uiStateView.value.copy(readyVisible = false) },
    )
}

/**
 * Mirrors the loaded card's geometry on a shimmer background. The top offsets add to the same 16dp
 * in both layouts: 12 + 4 here and 3 + 13 on the card.
 */
@Composable
fun ShimmerPlaceholder() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(shimmerBrush(), RoundedCornerShape(28.dp))
            .padding(
                start = 16.dp,
                top = 12.dp,
                end = 3.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(top = 4.dp, bottom = 16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // An empty string in the title's 18sp/22sp style still takes up one line of height,
            // standing in for the one-line title.
            Text(
                text = "",
                style = TextStyle(
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 22.sp
                ),
            )
            Spacer(modifier = Modifier.height(12.dp))
            // 48dp equals one CoffeeCups row: a 32dp circle plus 8dp of padding above and below.
            Spacer(modifier = Modifier.height(48.dp))
        }
        // Invisible box that keeps the row as tall as the coffee cup image
        Box(modifier = Modifier.height(106.dp).width(1.dp).align(Alignment.Bottom))
    }
}

/**
 * Visible only when data.readyVisible and data.allowAutoShow are both true. The drag handle is
 * left empty, and the content gets no outer padding.
 */
@Composable
fun CoffeeBottomSheet(
    data: CoffeeSnippetViewModel.UiData,
    navigateCoupons: () -> Unit,
    onHideCoupons: () -> Unit,
) {
    SellatecBottomSheet(
        visible = data.readyVisible && data.allowAutoShow,
        onDismissRequest = onHideCoupons,
        contentPadding = PaddingValues(0.dp),
        containerColor = accentColor,
        dragHandle = {},
    ) {
        // The continue action calls onHideCoupons before navigateCoupons. The sheet's readyVisible
        // flag is therefore cleared even as the app navigates away.
        CouponsDialogContent(
            uiData = data,
            paddingValues = PaddingValues(0.dp),
            onClickContinueButton = {
                onHideCoupons()
                navigateCoupons()
            }
        )
    }
}

/**
 * Stacks a text column over a full-width background image. Because the Box wraps its content, its
 * height is the larger of the scaled image and the column, and the column is pinned to the bottom.
 */
@Composable
fun CouponsDialogContent(
    uiData: CoffeeSnippetViewModel.UiData,
    paddingValues: PaddingValues,
    onClickContinueButton: () -> Unit,
) {
    // The top padding of the systemBars insets is the status-bar height. It is reused as a bottom
    // spacer under the button at the end of the column.
    val statusBarHeight =
        WindowInsets.systemBars.asPaddingValues().calculateTopPadding()

    Box(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
        Image(
            painter = painterResource(id = R.mipmap.coffee_bg),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            alignment = Alignment.TopCenter,
            contentScale = ContentScale.FillHeight
        )
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.coffee_coupons_dialog_titles_first_variant_2),
                modifier = Modifier.fillMaxWidth(),
                style = TextStyle(
                    color = titleColor,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.ExtraBold,
                    textAlign = TextAlign.Start,
                    lineHeight = 22.sp
                ),
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Unlike the fixed heading and third line, the second line's resource id comes from
            // uiData, so this text follows the state.
            Text(
                text = stringResource(uiData.subtitleSecondResId),
                modifier = Modifier.fillMaxWidth(),
                style = TextStyle(
                    color = subtitleColor,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Start,
                    lineHeight = 21.sp,
                ),
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(R.string.coffee_coupons_dialog_titles_third_variant_2),
                modifier = Modifier.fillMaxWidth(),
                style = TextStyle(
                    color = subtitleColor,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Start,
                    lineHeight = 21.sp,
                ),
            )
            Spacer(modifier = Modifier.height(32.dp))
            FillButton(
                modifier = Modifier
                    .fillMaxWidth(),
                text = stringResource(R.string.coffee_coupons_dialog_buttons_my_coupons),
                onClick = onClickContinueButton,
            )
            // Adds space below the button equal to the status-bar inset measured above.
            Spacer(modifier = Modifier.height(statusBarHeight))
        }
    }

}

/**
 * Draws total circles, and index i is filled when current >= i + 1. For example, total 5 and
 * current 2 fills indices 0 and 1 with a check icon and leaves 2 to 4 translucent. A current above
 * total fills every circle, and a total of zero or less repeats nothing, leaving only the padded
 * empty pill.
 */
@Composable
fun CoffeeCups(total: Int, current: Int) {
    Row(
        modifier = Modifier
            .background(Color.White.copy(alpha = 0.2f), RoundedCornerShape(16.dp))
            .padding(8.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        repeat(total) { index ->
            val isFilled = current >= index + 1

            Box(
                modifier = Modifier
                    .size(32.dp)
                    .background(
                        color = if (isFilled) Color.White else Color.White.copy(alpha = 0.3f),
                        shape = CircleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                if (isFilled) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_done),
                        contentDescription = null,
                        tint = accentColor,
                        modifier = Modifier.size(20.dp),
                    )
                }
            }
        }
    }
}
