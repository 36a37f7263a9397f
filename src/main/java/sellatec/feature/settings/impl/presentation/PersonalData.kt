/*
 * Three composables draw cards for a settings screen. PersonalData and LoyaltyCardSection each
 * build a rounded card with an icon-and-title header. PersonalDataRow is the shared row inside
 * both cards: it shows a title on the left and a right-aligned value. When a tap callback is
 * given, the row becomes tappable and shows an arrow. All values come in as plain strings and
 * every tap goes back out through the caller's lambdas, so nothing is held here beyond a
 * remembered click wrapper.
 */
package sellatec.feature.settings.impl.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.theme.cardBackgroundColor
import sellatec.core.common.presentation.theme.defaultTextColor
import sellatec.core.common.presentation.theme.dividerColor
import sellatec.core.common.presentation.theme.iconTint
import sellatec.core.common.presentation.theme.primaryTextColor
import sellatec.core.common.presentation.theme.secondaryTextColor
import sellatec.feature.help.impl.presentation.support.SupportButtonStateless
import ru.telnotro.lukoilmobileapp.R

/**
 * Renders the personal data card with four rows: profile, phone, email and loyalty card. Only the
 * last three react to taps, each through its own callback.
 */
@Composable
fun PersonalData(
    info: String,
    phoneNumber: String,
    email: String,
    cardNumber: String,
    onClickPhoneNumber: () -> Unit,
    onClickEmail: () -> Unit,
    onClickLoyaltyCard: () -> Unit,
) {
    // Theme colors are read once and passed to the theme helper functions, which work out each
    // card, icon and text color from them.
    val colors = MaterialTheme.colors
    // Modifier order matters here. The first horizontal padding comes before the background, so it
    // acts as an outer margin outside the rounded card. The padding after the background insets
    // the content inside the card. There is no inner bottom padding because the last row's own
    // 15.dp vertical padding supplies that gap.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .background(
                color = cardBackgroundColor(colors),
                shape = RoundedCornerShape(24.dp)
            )
            .padding(start = 16.dp, top = 16.dp, end = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_settings_info),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = iconTint(colors)
            )
            Spacer(modifier = Modifier.width(8.dp))
            // The weight(1f) lets the title take all the width left after the 24.dp icon and the
            // 8.dp spacer.
            Text(
                text = stringResource(id = R.string.settings_titles_personal_info),
                modifier = Modifier.weight(1f),
                style = TextStyle(
                    fontSize = 18.sp,
                    fontWeight = FontWeight(600),
                    color = primaryTextColor(colors),
                    lineHeight = 22.sp,
                    letterSpacing = 0.15.em
                )
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        Column(
            Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The profile row passes onClick = null, so it is not tappable and draws no arrow. The
            // value argument is passed by position as the second parameter.
            PersonalDataRow(
                title = stringResource(id = R.string.settings_titles_profile),
                info,
                onClick = null
            )
            PersonalDataRow(
                title = stringResource(id = R.string.settings_titles_phone_number),
                phoneNumber,
                onClick = onClickPhoneNumber
            )
            PersonalDataRow(
                title = stringResource(id = R.string.settings_titles_email),
                email,
                onClick = onClickEmail
            )
            PersonalDataRow(
                title = stringResource(id = R.string.settings_titles_loyalty_card),
                cardNumber,
                onClick = onClickLoyaltyCard
            )
        }
    }
}

/**
 * Draws one title/value row. A non-null onClick turns on tapping and adds a trailing arrow, while
 * null leaves a static row.
 */
@Composable
fun PersonalDataRow(
    title: String,
    value: String,
    onClick: (() -> Unit)? = null
) {
    val colors = MaterialTheme.colors
    // Tapping is enabled only when onClick is non-null. remember(onClick) keeps the same wrapper
    // lambda across recompositions until the callback instance changes. The wrapper's ?.invoke
    // does nothing if onClick is null.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 15.dp)
            .clickableNonIndication(
                enabled = onClick != null,
                onClick = remember(onClick) { { onClick?.invoke() } }
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The title has no weight, so the Row measures it at its own single-line width first. The
        // value then gets whatever space is left.
        Text(
            text = title,
            maxLines = 1,
            style = TextStyle(
                color = defaultTextColor,
                fontSize = 16.sp,
                lineHeight = 20.sp,
                fontWeight = FontWeight(400),
                letterSpacing = 0.15.em
            )
        )
        Spacer(modifier = Modifier.width(8.dp))
        // Because the value is weighted and right-aligned, it fills the remaining width and sits
        // against the end. A value too long for that space is cut to one line with an ellipsis.
        Text(
            text = value,
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.End,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(
                color = primaryTextColor(colors),
                fontSize = 16.sp,
                lineHeight = 20.sp,
                fontWeight = FontWeight(400),
                letterSpacing = 0.15.em
            )
        )
        // The arrow appears only on tappable rows, and it takes 18.dp in total (2.dp spacer plus
        // 16.dp icon) out of the value's width.
        if (onClick != null) {
            Spacer(modifier = Modifier.width(2.dp))
            // The tint is a fixed color literal rather than one taken from the theme helpers, so
            // it does not follow the theme colors.
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_button_arrow_right_2),
                contentDescription = null,
                tint = Color(0xFF999999),
                modifier = Modifier.size(16.dp)
            )
        }
    }
}

/**
 * Renders a separate card holding only the loyalty card row, followed by a divider, an
 * informational text and a support button.
 */
@Composable
fun LoyaltyCardSection(
    cardNumber: String,
    onClickLoyaltyCard: () -> Unit
) {
    val colors = MaterialTheme.colors
    // Unlike PersonalData, the inner padding here is 16.dp on all sides, because the card ends
    // with a button rather than a padded row.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .background(
                color = cardBackgroundColor(colors),
                shape = RoundedCornerShape(24.dp)
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_settings_info),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = iconTint(colors)
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = stringResource(id = R.string.settings_titles_personal_info),
                modifier = Modifier.weight(1f),
                style = TextStyle(
                    color = primaryTextColor(colors),
                    fontSize = 18.sp,
                    lineHeight = 22.sp,
                    fontWeight = FontWeight(600),
                    letterSpacing = 0.15.em
                )
            )
        }
        // The gap under the header is 8.dp here, compared with 16.dp in PersonalData.
        Spacer(modifier = Modifier.height(8.dp))
        // The loyalty row always gets a callback, so it is always tappable and shows the arrow.
        PersonalDataRow(
            title = stringResource(R.string.settings_titles_loyalty_card),
            value = cardNumber,
            onClick = onClickLoyaltyCard
        )
        // A 1.dp-high full-width Spacer with a background serves as the divider line under the
        // loyalty row.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(color = dividerColor(colors), shape = RectangleShape)
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The message spans the full card width and uses the secondary text color with a smaller
        // 14.sp size, which sets it apart from the row text.
        Text(
            modifier = Modifier
                .fillMaxWidth(),
            text = stringResource(R.string.settings_titles_no_transactions),
            style = TextStyle(
                color = secondaryTextColor(colors),
                fontSize = 14.sp,
                lineHeight = 18.sp,
                fontWeight = FontWeight(400),
                letterSpacing = 0.25.em
            ),
        )
        Spacer(modifier = Modifier.height(12.dp))
        // The support button comes from the help feature and sits last in the card, below a 12.dp
        // gap.
        SupportButtonStateless(
            onClick = {}
        )
    }
}
