/*
 * Builds settings cards with Jetpack Compose: a personal card with a header and five tappable
 * rows, a shorter card with one day/night row, a notice text and a support button, and a
 * delete-account bottom sheet driven by a flag. Every row is drawn by the private ButtonContent,
 * which only forwards its click lambda. The composables hold no state of their own, so the caller
 * owns all navigation and the sheet's visibility. PersonalSettingsScreen and
 * PersonalSettingsContent take the same parameters and emit the same tree.
 */
package sellatec.feature.settings.impl.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.theme.action_press
import sellatec.core.common.presentation.theme.blue_one
import sellatec.core.common.presentation.theme.md_theme_on_background
import sellatec.core.common.presentation.theme.md_theme_outline
import sellatec.core.common.presentation.theme.md_theme_secondary
import sellatec.core.common.presentation.theme.md_theme_surface_one
import sellatec.feature.help.impl.presentation.support.SupportButtonStateless
import ru.telnotro.lukoilmobileapp.R

/**
 * One full-width settings row with the label on the left and an arrow on the right. The whole row
 * is clickable, with a ripple tinted by action_press, and onClick is called as given on each tap.
 */
@Composable
private fun ButtonContent(
    text: String,
    onClick: () -> Unit,
) {
    val colors = MaterialTheme.colors

    // clickable comes before padding, so the tap target and the ripple also cover the 16dp/15dp
    // padding; putting padding first would shrink the touchable area to the text and icon. The
    // interaction source is remembered so the same one is kept across recompositions of this row.
    Row(
        modifier = Modifier.fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(color = action_press),
                onClick = onClick,
            )
            .padding(horizontal = 16.dp, vertical = 15.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the label all the width left after the spacer and icon, so a long label
        // wraps instead of pushing the arrow out of the row.
        Text(
            modifier = Modifier.weight(1f),
            text = text,
            style = TextStyle(
                lineHeight = 22.sp,
                fontSize = 16.sp,
                letterSpacing = (0.15).sp,
                color = colors.md_theme_on_background,
                fontWeight = FontWeight(400),
            ),
        )

        Spacer(modifier = Modifier.width(16.dp))

        // Decorative arrow with a null contentDescription, so accessibility services skip it. Its
        // tint is a fixed color literal, not a theme color, so it does not follow the theme.
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_button_arrow_right),
            contentDescription = null,
            tint = Color(0xFF999999),
        )
    }
}

/**
 * Personal settings card followed by the delete-account sheet. Each click parameter is wired to
 * exactly one row, and the two account-delete callbacks go only to the sheet. The sheet is shown
 * solely through isDeleteAccountBottomSheetShowing, and nothing here sets that flag, so the caller
 * must change it.
 */
@Composable
internal fun PersonalSettingsContent(
    isDeleteAccountBottomSheetShowing: Boolean,
    onClickChangePasswordButton: () -> Unit,
    onClickPaymentsButton: () -> Unit,
    onClickNotificationButton: () -> Unit,
    onClickThemeButton: () -> Unit,
    onClickOtherButton: () -> Unit,
    onClickAccountDeleteCancelButton: () -> Unit,
    onClickAccountDeleteConfirmButton: () -> Unit,
) {
    val colors = MaterialTheme.colors

    // Modifier order matters here. The first horizontal padding acts as an outer margin,
    // background and clip then shape the 24dp rounded card, and the last padding insets the
    // content inside it. clip keeps the row ripples within the rounded corners. The bottom padding
    // is only 4dp because the last row's own 15dp vertical padding already spaces it from the
    // edge.
    Column(
        modifier = Modifier.fillMaxWidth()
            .padding(horizontal = 16.dp)
            .background(
                color = colors.md_theme_surface_one,
                shape = RoundedCornerShape(24.dp)
            )
            .clip(RoundedCornerShape(24.dp))
            .padding(top = 16.dp, bottom = 4.dp),
    ) {
        // Header row: a 24dp icon tinted blue_one, an 8dp gap, and an 18sp semibold title that
        // takes the remaining width.
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_settings_personal),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = colors.blue_one,
            )

            Spacer(modifier = Modifier.width(8.dp))

            Text(
                text = stringResource(R.string.settings_titles_personal_settings),
                modifier = Modifier.weight(1f),
                style = TextStyle(
                    fontSize = 18.sp,
                    fontWeight = FontWeight(600),
                    letterSpacing = (0.15).sp,
                    lineHeight = 22.sp,
                    color = colors.md_theme_on_background,
                ),
            )
        }

        // 12dp gap between the header and the first row; the rows below are stacked with no
        // spacing beyond their own padding.
        Spacer(modifier = Modifier.height(12.dp))

        ButtonContent(
            text = stringResource(R.string.settings_buttons_change_password),
            onClick = onClickChangePasswordButton,
        )

        ButtonContent(
            text = stringResource(R.string.settings_buttons_payments_method),
            onClick = onClickPaymentsButton,
        )

        ButtonContent(
            text = stringResource(R.string.settings_buttons_notifications),
            onClick = onClickNotificationButton,
        )

        ButtonContent(
            text = stringResource(R.string.settings_buttons_day_night_mode),
            onClick = onClickThemeButton,
        )

        ButtonContent(
            text = stringResource(R.string.settings_buttons_other),
            onClick = onClickOtherButton,
        )
    }

    // Emitted as a sibling after the card rather than inside it, so the caller's layout places it.
    // A dismiss request is routed to the cancel callback, so closing the sheet in any way other
    // than confirming counts as a cancel.
    DeleteAccountBottomSheet(
        visible = isDeleteAccountBottomSheetShowing,
        onDismissRequest = onClickAccountDeleteCancelButton,
        onClickConfirmButton = onClickAccountDeleteConfirmButton,
    )
}

/**
 * Reduced card with the personal header, the day/night row, a divider, a notice text and a support
 * button. Unlike the personal card it has no clip and uses symmetric 16dp vertical padding,
 * because its last child is the support button rather than a row. onClickThemeButton is its only
 * callback parameter.
 */
@Composable
internal fun ThemeSettingsSection(
    onClickThemeButton: () -> Unit,
) {
    val colors = MaterialTheme.colors

    Column(
        modifier = Modifier.fillMaxWidth()
            .padding(horizontal = 16.dp)
            .background(
                color = colors.md_theme_surface_one,
                shape = RoundedCornerShape(24.dp)
            )
            .padding(vertical = 16.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_settings_personal),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = colors.blue_one,
            )

            Spacer(modifier = Modifier.width(8.dp))

            Text(
                text = stringResource(R.string.settings_titles_personal_settings),
                modifier = Modifier.weight(1f),
                style = TextStyle(
                    fontSize = 18.sp,
                    fontWeight = FontWeight(600),
                    letterSpacing = (0.15).sp,
                    lineHeight = 22.sp,
                    color = colors.md_theme_on_background,
                ),
            )
        }

        // 8dp gap here, against the 12dp used in the full card.
        Spacer(modifier = Modifier.height(8.dp))

        ButtonContent(
            text = stringResource(R.string.settings_buttons_day_night_mode),
            onClick = onClickThemeButton,
        )

        // Divider between the theme button and the guest notice
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                .height(1.dp)
                .background(colors.md_theme_outline)
        )

        // Secondary-colored 14sp notice that fills the card width below the divider.
        Text(
            text = stringResource(R.string.settings_titles_guest_stub),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            style = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight(400),
                letterSpacing = (0.25).sp,
                lineHeight = 20.sp,
                color = colors.md_theme_secondary,
            ),
        )

        Spacer(modifier = Modifier.height(12.dp))

        SupportButtonStateless(
            onClick = {},
        )
    }
}

/**
 * Takes the same parameters and builds the same card and sheet wiring as PersonalSettingsContent.
 * A change to one does not reach the other, so both must be edited together to stay identical.
 */
@Composable
internal fun PersonalSettingsScreen(
    isDeleteAccountBottomSheetShowing: Boolean,
    onClickChangePasswordButton: () -> Unit,
    onClickPaymentsButton: () -> Unit,
    onClickNotificationButton: () -> Unit,
    onClickThemeButton: () -> Unit,
    onClickOtherButton: () -> Unit,
    onClickAccountDeleteCancelButton: () -> Unit,
    onClickAccountDeleteConfirmButton: () -> Unit,
) {
    val colors = MaterialTheme.colors

    Column(
        modifier = Modifier.fillMaxWidth()
            .padding(horizontal = 16.dp)
            .background(
                color = colors.md_theme_surface_one,
                shape = RoundedCornerShape(24.dp)
            )
            .clip(RoundedCornerShape(24.dp))
            .padding(top = 16.dp, bottom = 4.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_settings_personal),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = colors.blue_one,
            )

            Spacer(modifier = Modifier.width(8.dp))

            Text(
                text = stringResource(R.string.settings_titles_personal_settings),
                modifier = Modifier.weight(1f),
                style = TextStyle(
                    fontSize = 18.sp,
                    fontWeight = FontWeight(600),
                    letterSpacing = (0.15).sp,
                    lineHeight = 22.sp,
                    color = colors.md_theme_on_background,
                ),
            )
        }

        Spacer(modifier = Modifier.height(12.dp))

        ButtonContent(
            text = stringResource(R.string.settings_buttons_change_password),
            onClick = onClickChangePasswordButton,
        )

        ButtonContent(
            text = stringResource(R.string.settings_buttons_payments_method),
            onClick = onClickPaymentsButton,
        )

        ButtonContent(
            text = stringResource(R.string.settings_buttons_notifications),
            onClick = onClickNotificationButton,
        )

        ButtonContent(
            text = stringResource(R.string.settings_buttons_day_night_mode),
            onClick = onClickThemeButton,
        )

        ButtonContent(
            text = stringResource(R.string.settings_buttons_other),
            onClick = onClickOtherButton,
        )
    }

    // As in PersonalSettingsContent, the sheet's visibility comes only from the flag, and
    // dismissal calls the cancel callback.
    DeleteAccountBottomSheet(
        visible = isDeleteAccountBottomSheetShowing,
        onDismissRequest = onClickAccountDeleteCancelButton,
        onClickConfirmButton = onClickAccountDeleteConfirmButton,
    )
}
