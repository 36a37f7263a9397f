/*
 * Builds the card-details screen that explains how to reach the next card level. LevelUpScreen
 * reads the theme colors once and passes them down to the two private card bodies. A current level
 * of 4 selects MaxLevelContent; any other value shows a description and the LevelUpContent card.
 * The promo snippet follows in both cases. Navigation and promo clicks go back out through the
 * callback parameters; the screen holds no state of its own.
 */
package sellatec.feature.card_details.impl.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.theme.cardBackground
import sellatec.core.common.presentation.theme.primaryText
import sellatec.core.common.presentation.theme.screenBackground
import sellatec.core.common.presentation.toolbar.ToolbarWithImage
import sellatec.core.common.utils.getCardLevelLabel
import sellatec.feature_promo_impl.presentation.snippet.PromoSnippet
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material.Colors
import androidx.compose.ui.res.painterResource
import sellatec.core.common.utils.getCardIconRes
import ru.telnotro.lukoilmobileapp.R

@Composable
fun LevelUpScreen(
    currentLevel: Int,
    levelLabelIndex: Int,
    name: String,
    subtitle: String,
    footer: String,
    navigateCoupons: () -> Unit,
    navigationBack: () -> Unit,
    onPromoItemClick: (id: String, promo: String) -> Unit,
    onShowAllPromoButtonClick: () -> Unit,
) {
    // Read once here and passed as a parameter, because the private helpers take Colors explicitly
    // instead of reading MaterialTheme themselves.
    val colors = MaterialTheme.colors

    // Fills the whole screen and paints it with the theme's screenBackground, so there are no gaps
    // around the content.
    Column(
        modifier = Modifier
            .background(
                color = colors.screenBackground,
                RectangleShape
            )
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the navigation icon is wired, to navigationBack; the empty onImageClick lambda
        // makes taps on the toolbar image do nothing.
        ToolbarWithImage(
            title = stringResource(R.string.how_to_level_up),
            onNavigationIconClick = { navigationBack() },
            onImageClick = {}
        )

        // Only the exact value 4 takes the else branch, so values above 4 still show the level-up
        // description.
        if (currentLevel != 4) {
            // The inner stringResource turns the resource id from
            // getCardLevelLabel(levelLabelIndex) into text first, and that text becomes the first
            // format argument of level_up_description, with name as the second.
            Text(
                text = stringResource(
                    R.string.level_up_description,
                    stringResource(getCardLevelLabel(levelLabelIndex)),
                    name
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Start)
                    .padding(start = 16.dp, top = 20.dp, end = 16.dp),
                color = colors.primaryText,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                letterSpacing = 0.03.sp,
                textAlign = TextAlign.Start,
                lineHeight = 20.sp
            )

            // Its 16dp side padding matches the description text, so both line up; zero elevation
            // keeps the card flat.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                shape = RoundedCornerShape(4.dp),
                backgroundColor = colors.cardBackground,
                elevation = 0.dp
            ) {
                // The arguments are positional: levelLabelIndex fills nextLevel, which picks the
                // icon, subtitle fills fuel and footer fills purchases. Changing their order would
                // swap the values shown.
                LevelUpContent(
                    colors,
                    currentLevel,
                    levelLabelIndex,
                    subtitle,
                    footer
                )
            }
        } else {
            // Uses the same card styling as the other branch, so the promo snippet below sits in
            // the same place either way.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                shape = RoundedCornerShape(4.dp),
                backgroundColor = colors.cardBackground,
                elevation = 0.dp
            ) {
                MaxLevelContent(colors)
            }
        }

        Spacer(Modifier.height(32.dp))
        // This snippet sits outside the if/else, so it renders for every level, including 4.
        PromoSnippet(
            modifier = Modifier.fillMaxWidth(),
            title = stringResource(R.string.level_up_promo_snippet_title),
            onItemClick = { id, promo -> onPromoItemClick(id, promo) },
            onShowAllButtonClick = onShowAllPromoButtonClick,
        )
    }
}

/** What is still needed for the next level: fuel and store purchases, under the level icon. */
@Composable
private fun LevelUpContent(colors: Colors, currentLevel: Int, nextLevel: Int, fuel: String, purchases: String) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        // The icon is chosen by nextLevel, not currentLevel. A null content description leaves it
        // unlabeled for accessibility services.
        Image(painterResource(getCardIconRes(nextLevel)), null, Modifier.size(66.dp, 48.dp))
        // The value is appended after the label and ": ", so a fuel value of "20 L" is shown as
        // "<label>: 20 L".
        Text(stringResource(R.string.fuel_purchases) + ": " + fuel, Modifier.padding(top = 12.dp), color = colors.primaryText, fontSize = 16.sp)
        Text(stringResource(R.string.shopping_at_azs) + ": " + purchases, Modifier.padding(top = 8.dp), color = colors.primaryText, fontSize = 16.sp)
    }
}

/**
 * Shown only when currentLevel is 4. It renders a single themed message with the same 16dp inner
 * padding as LevelUpContent.
 */
@Composable
private fun MaxLevelContent(colors: Colors) = Text(
    stringResource(R.string.max_card_level_message),
    Modifier.fillMaxWidth().padding(16.dp),
    color = colors.primaryText, fontSize = 16.sp, lineHeight = 22.sp,
)
