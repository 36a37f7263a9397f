/*
 * Builds a menu screen in Jetpack Compose: a pinned region selector, then a scrolling column with
 * a financial card, two collapsible category cards and a support button. MenuScreen reads the view
 * model's uiState for the region title, the item list and the info counter. It hands the router
 * and view model to item composables such as MenuItemContent, MenuItemListContent and
 * AboutItemListContent. Taps on the region row, the support button and items go to the router.
 * Each collapsible card keeps its own saveable open flag, and its ExpandableCategoryHeader shows a
 * counter badge only while that card is collapsed.
 */
package sellatec.feature.menu.impl.presentation

import android.view.SoundEffectConstants

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import sellatec.core.common.presentation.ExpandableBox
import sellatec.core.common.presentation.buttons.fillButton as FillButton
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.theme.ColorBackgroundDark
import sellatec.core.common.presentation.theme.ColorBackgroundNew
import sellatec.core.common.presentation.theme.cardBackground
import sellatec.core.common.presentation.theme.colorDivider
import sellatec.core.common.presentation.theme.iconTintEnabled
import sellatec.core.common.presentation.theme.textColor

import ru.telnotro.lukoilmobileapp.R

@Composable
internal fun MenuScreen(
    router: MenuRouter,
    viewModel: MenuViewModel = hiltViewModel()
) {
    // Only the holder object is remembered, and its fields are read through .value at each use
    // below, so a new value in the holder still reaches the screen. Both this and the direct
    // viewModel.uiState read inside the financial card refer to the same holder.
    val uiState = remember { viewModel.uiState }

    val scrollState = rememberScrollState()
    val colors = MaterialTheme.colors

    // Both categories start collapsed, and the Boolean flags are kept by rememberSaveable, so they
    // survive configuration changes instead of resetting to collapsed.
    var infoExpanded by rememberSaveable { mutableStateOf(false) }
    var otherExpanded by rememberSaveable { mutableStateOf(false) }

    // The base color is picked from the theme: ColorBackgroundNew when the Material colors are
    // light, ColorBackgroundDark otherwise.
    Column(modifier = Modifier
        .fillMaxSize()
        .background(color = if (colors.isLight) ColorBackgroundNew else ColorBackgroundDark)
        .padding(horizontal = 16.dp)) {
        // This card sits outside the verticalScroll column, so it stays at the top while the cards
        // below scroll. It shows the region title, or the choose-region text when the title is
        // null.
        RegionSelectorCard(
            modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth()
                .clickableNonIndication(onClick = {
                    router.openRegions()
                }),
            regionTitle = uiState.value.regionTitle
        )
        Spacer(modifier = Modifier.height(8.dp))
        Column(
            Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)) {
            Spacer(modifier = Modifier.height(8.dp))
            // The background and the clip use the same 16dp rounded shape, so children drawn after
            // the clip, such as item ripples, stay inside the rounded corners of the card.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colors.cardBackground, shape = RoundedCornerShape(16.dp))
                    .clip(RoundedCornerShape(16.dp))
                    .padding(top = 16.dp, bottom = 4.dp)
            ) {
                FinancialSection()
                Spacer(modifier = Modifier.height(12.dp))
                // Only the financial item types belong to this card
                viewModel.uiState.value.menuItems.forEach { type ->
                    when (type) {
                        // The when keeps the order of menuItems, but it draws only these six
                        // types; every other type hits else and draws nothing in this card. A new
                        // financial type shows here only once it is added to this list.
                        MenuItemType.Coupons,
                        MenuItemType.PromoCodes,
                        MenuItemType.Promos,
                        MenuItemType.Donate,
                        MenuItemType.OperationsHistory,
                        MenuItemType.Partners ->
                            type.MenuItemContent(router, viewModel)
                        else -> {}
                    }
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colors.cardBackground, shape = RoundedCornerShape(16.dp))
                    .clip(RoundedCornerShape(16.dp))
                    .padding(top = 16.dp, bottom = if (!infoExpanded) 16.dp else 4.dp)
            ) {
                // A null infoSectionCounter becomes an empty string through orEmpty(), and the
                // header treats an empty string as having no badge. Tapping the header flips
                // infoExpanded, which drives both the header arrow and ExpandableBox.
                ExpandableCategoryHeader(
                    modifier = Modifier
                        .clickableNonIndication(onClick = { infoExpanded = !infoExpanded })
                        .padding(horizontal = 16.dp),
                    iconRes = R.drawable.ic_menu_info,
                    titleRes = R.string.menu_titles_category_info,
                    infoCategoryCounter = uiState.value.infoSectionCounter.orEmpty(),
                    isExpanded = infoExpanded
                )
                // The content lambda is passed whether the card is open or not; only enableEffects
                // follows the open flag.
                ExpandableBox(
                    modifier = Modifier.fillMaxWidth(),
                    enableEffects = infoExpanded,
                    content = { Box { MenuItemListContent(viewModel, router) } }
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colors.cardBackground, shape = RoundedCornerShape(16.dp))
                    .clip(RoundedCornerShape(16.dp))
                    .padding(top = 16.dp, bottom = if (!otherExpanded) 16.dp else 4.dp)
            ) {
                // No counter is passed here, so the default empty string applies and the other
                // category never shows a badge.
                ExpandableCategoryHeader(
                    modifier = Modifier
                        .clickableNonIndication(onClick = {
                            otherExpanded = !otherExpanded
                        })
                        .padding(horizontal = 16.dp),
                    iconRes = R.drawable.ic_menu_other,
                    titleRes = R.string.menu_titles_category_other,
                    isExpanded = otherExpanded
                )
                ExpandableBox(
                    modifier = Modifier.fillMaxWidth(),
                    enableEffects = otherExpanded,
                    content = { Box { AboutItemListContent(viewModel, router) } }
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            // fillButton is imported under the alias FillButton; it spans the column width and
            // opens help through the router.
            FillButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.contact_to_support),
                shape = RoundedCornerShape(16.dp),
                fontWeight = FontWeight(700),
                fontSize = 17.sp,
                onClick = {
                    router.openHelp()
                }
            )
            Spacer(modifier = Modifier.height(84.dp))
        }
    }
}

/**
 * Draws a 44dp circle holding a location icon, the region title and a grey arrow. Only a null
 * title falls back to the choose_region string, so an empty title renders as empty text.
 */
@Composable
fun RegionSelectorCard(
    modifier: Modifier,
    regionTitle: String?
) {
    val colors = MaterialTheme.colors
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .size(44.dp)
                .background(
                    shape = CircleShape,
                    color = colors.cardBackground
                )
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_location),
                contentDescription = "",
                modifier = Modifier.size(24.dp),
                tint = colors.iconTintEnabled
            )
        }
        Spacer(modifier = Modifier.width(12.dp))
        Text(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 10.dp),
            text = regionTitle ?: stringResource(id = R.string.choose_region),
            style = TextStyle(
                color = colors.textColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.W600,
                textAlign = TextAlign.Start,
                lineHeight = 22.sp
            )
        )
        Spacer(modifier = Modifier.width(12.dp))
        Image(
            painter = painterResource(id = R.drawable.ic_arrow_right_2),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            colorFilter = ColorFilter.tint(color = Color(0xFF999999))
        )
        Spacer(modifier = Modifier.width(24.dp))
    }
}

/**
 * Draws a fixed, non-clickable header for the financial card. Its title uses the same 18sp W700
 * style as ExpandableCategoryHeader, but it has no counter and no arrow.
 */
@Composable
fun FinancialSection() {
    val colors = MaterialTheme.colors
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_menu_financial),
            contentDescription = null,
            tint = colors.iconTintEnabled
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(id = R.string.menu_titles_category_financial),
            style = TextStyle(
                color = colors.textColor,
                fontSize = 18.sp,
                fontWeight = FontWeight.W700,
                lineHeight = 22.sp
            )
        )
    }
}

/**
 * Draws one full-width, tappable menu row with a title, a Counter fed with counter (empty by
 * default) and, when hasNextScreen is true, a trailing arrow. A tap plays the platform click sound
 * through the hosting view and then runs action, so the sound comes before any navigation the
 * action starts.
 */
@Composable
fun MenuItem(
    title: String,
    counter: String = "",
    hasNextScreen: Boolean = false,
    action: () -> Unit
) {
    val colors = MaterialTheme.colors
    val view = LocalView.current
    // The interaction source is remembered, so the ripple keeps the same source across
    // recompositions instead of losing press state.
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clipToBounds()
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(bounded = false, color = colorDivider),
                onClick = {
                    view.playSoundEffect(SoundEffectConstants.CLICK)
                    action()
                }
            )
            .padding(horizontal = 16.dp, vertical = 15.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier
                .weight(1f)
                .heightIn(min = 22.dp)
                .align(Alignment.CenterVertically),
            text = title,
            style = TextStyle(
                color = colors.textColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.W500,
                textAlign = TextAlign.Start,
                lineHeight = 22.sp
            )
        )
        Counter(
            modifier = Modifier.padding(start = 12.dp),
            value = counter
        )
        if (hasNextScreen) {
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_right_2),
                contentDescription = null,
                modifier = Modifier.size(16.dp)
            )
        }
    }
}

/**
 * Draws a category header with an icon, a title, an optional counter badge and an arrow. The
 * caller supplies the click behaviour and horizontal padding through modifier, and fillMaxWidth is
 * added after them.
 */
@Composable
fun ExpandableCategoryHeader(
    modifier: Modifier,
    iconRes: Int,
    titleRes: Int,
    infoCategoryCounter: String = "",
    isExpanded: Boolean
) {
    val colors = MaterialTheme.colors
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = iconRes),
            tint = colors.iconTintEnabled,
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(id = titleRes),
            style = TextStyle(
                color = colors.textColor,
                fontSize = 18.sp,
                fontWeight = FontWeight.W700,
                lineHeight = 22.sp
            )
        )
        Spacer(modifier = Modifier.width(12.dp))
        // The badge shows only while the category is collapsed and the counter is non-empty. The
        // lambdas return the badge's own full width, so it slides in from, and out to, one
        // badge-width to the right; a 30px-wide badge starts at +30px and moves to 0.
        AnimatedVisibility(
            visible = !isExpanded && infoCategoryCounter.isNotEmpty(),
            enter = fadeIn() + slideInHorizontally(initialOffsetX = { it }),
            exit = fadeOut() + slideOutHorizontally(targetOffsetX = { it }),
            content = {
                BadgeCounterContent(infoCategoryCounter)
            }
        )
        // The arrow turns by a plain 180-degree rotate when expanded, with no animation, while the
        // badge next to it animates.
        Image(
            modifier = Modifier
                .size(16.dp)
                .rotate(
                    degrees = if (isExpanded) 180f else 0f
                ),
            painter = painterResource(id = R.drawable.ic_arrow_down),
            contentDescription = null,
            colorFilter = ColorFilter.tint(color = Color(0xFF999999))
        )
    }
}
