/*
 * Renders the settings page and turns the view model's state and one-shot events into screen
 * content and navigation. SettingsScreen reads uiState through remember and recomposes as it
 * changes, while a LaunchedEffect collects viewModel.events and sends each SettingsStartFlow value
 * either to a navigation call or back into the view model. The page body is chosen from state.mode
 * and, for a signed-in user, from that mode's status. Bottom sheets and the back handler are
 * declared after the page, so they sit on top of it. Click handlers are SettingsNavigationAction,
 * SettingsViewModelAction and UserModeClickAction objects, each pairing a target with an integer
 * index, and SettingsLoadingContent draws the shimmer skeleton used for the loading status.
 */
package sellatec.feature.settings.impl.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import sellatec.core.common.presentation.NetworkErrorPlaceholder
import sellatec.core.common.presentation.ServiceErrorPlaceholder
import sellatec.core.common.presentation.shimmerEffectBrush
import sellatec.core.common.presentation.buttons.list.ListButton
import sellatec.core.common.presentation.theme.backgroundPrimary
import sellatec.core.common.presentation.theme.textPrimary
import sellatec.core.common.presentation.theme.textSecondary
import sellatec.core.common.presentation.toolbar.ToolbarTitleOnly
import sellatec.feature.settings.impl.presentation.change_email.EmailChangedBottomSheet
import sellatec.feature.settings.impl.presentation.change_phone_number.PhoneNumberChangedBottomSheet
import sellatec.feature.settings.impl.presentation.day_night_mode.DayNightModeModalBottomSheet
import ru.sellatec.b2c.navigation.SettingsNavigation
import ru.telnotro.lukoilmobileapp.R

/**
 * Entry composable for settings. viewModel defaults to a Hilt-provided instance, and navigation
 * receives every route this page can trigger.
 */
@Composable
internal fun SettingsScreen(
    navigation: SettingsNavigation,
    viewModel: SettingsViewModel = hiltViewModel()
) {
    val backgroundPrimaryColor = MaterialTheme.colors.backgroundPrimary
    // remember keeps the same uiState holder across recompositions. Reading it through by makes
    // this composable recompose whenever the held value changes, so uiState must be a Compose
    // State.
    val state by remember { viewModel.uiState }

    // Keyed on Unit, the effect starts once when the screen enters composition and keeps
    // collecting until the screen leaves it.
    LaunchedEffect(Unit) {
        viewModel.events.collect {
            // Of the six handled flows, four go straight to navigation. changeAppTheme and
            // deleteAccount are handed back to the view model through setBlocked(true) and
            // showUserFlags().
            when (it) {
                SettingsStartFlow.changeAppTheme -> viewModel.setBlocked(true)
                SettingsStartFlow.changePassword -> navigation.navigateToChangePassword()
                SettingsStartFlow.notifications -> navigation.navigateToNotificationSettings()
                SettingsStartFlow.paymentMethod -> navigation.navigateToChangePaymentMethods()
                SettingsStartFlow.unbindCard -> navigation.navigateToLoyaltyCards()
                SettingsStartFlow.deleteAccount -> viewModel.showUserFlags()
            }
        }
    }

    // The outer column fills the screen with the primary background. The toolbar stays fixed at
    // the top, and only the inner column below it scrolls.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundPrimaryColor, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ToolbarTitleOnly(
            title = stringResource(id = R.string.settings_titles_toolbar),
            color = backgroundPrimaryColor,
            onNavigationIconClick = SettingsNavigationAction(navigation, 0),
        )
        // weight(1f) gives this column all the height left under the toolbar. verticalScroll lets
        // the settings list grow past that height without pushing the toolbar off screen.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            when (val mode = state.mode) {
                UiData.Mode.Guest -> {
                    ThemeSettingsSection(
                        onClickThemeButton = SettingsViewModelAction(viewModel, 8)
                    )
                }

                is UiData.Mode.User -> {
                    // For a user, each status replaces the whole list: Loading, the two error
                    // placeholders, Success and NeedCardOperations. ServiceError is matched by
                    // type with is, so any instance of it takes that branch whatever it carries.
                    when (val status = mode.status) {
                        // zIndex(2f) draws the skeleton above its sibling in this column.
                        UiData.Mode.User.Status.Loading -> SettingsLoadingContent(
                            modifier = Modifier.zIndex(2f)
                        )

                        UiData.Mode.User.Status.NetworkError -> NetworkErrorPlaceholder(
                            modifier = Modifier
                                .fillMaxWidth()
                                .fillMaxHeight()
                        )

                        is UiData.Mode.User.Status.ServiceError -> ServiceErrorPlaceholder(
                            modifier = Modifier
                                .fillMaxWidth()
                                .fillMaxHeight()
                        )

                        // Full profile: the personal data card, a 32 dp gap, then the settings
                        // list. The delete-account sheet is driven by mode.deleteAccountVisible,
                        // and the confirm button gets a UserModeClickAction built with the mode
                        // from this composition.
                        UiData.Mode.User.Status.Success -> {
                            PersonalData(
                                info = mode.personalInfo,
                                phoneNumber = mode.phoneNumber,
                                email = mode.email,
                                cardNumber = mode.cardNumber,
                                onClickPhoneNumber = SettingsNavigationAction(navigation, 4),
                                onClickEmail = SettingsNavigationAction(navigation, 7),
                                onClickLoyaltyCard = SettingsNavigationAction(navigation, 2),
                            )
                            Spacer(modifier = Modifier.height(32.dp))
                            PersonalSettingsContent(
                                isDeleteAccountBottomSheetShowing = mode.deleteAccountVisible,
                                onClickChangePasswordButton = SettingsNavigationAction(navigation, 3),
                                onClickPaymentsButton = SettingsNavigationAction(navigation, 5),
                                onClickNotificationButton = SettingsNavigationAction(navigation, 6),
                                onClickThemeButton = SettingsViewModelAction(viewModel, 0),
                                onClickOtherButton = SettingsViewModelAction(viewModel, 6),
                                onClickAccountDeleteCancelButton = SettingsViewModelAction(viewModel, 7),
                                onClickAccountDeleteConfirmButton = UserModeClickAction(navigation, mode, 0),
                            )
                            Spacer(modifier = Modifier.height(16.dp))
                        }

                        // Here only LoyaltyCardSection takes the place of PersonalData, and the
                        // list uses PersonalSettingsScreen rather than PersonalSettingsContent.
                        // Its action indices also differ (8 to 11 for navigation, 5, 9 and 10 for
                        // the view model, 1 for confirm), so a change to one branch is not
                        // mirrored in the other.
                        UiData.Mode.User.Status.NeedCardOperations -> {
                            LoyaltyCardSection(
                                cardNumber = mode.cardNumber,
                                onClickLoyaltyCard = SettingsNavigationAction(navigation, 8),
                            )
                            Spacer(modifier = Modifier.height(32.dp))
                            PersonalSettingsScreen(
                                isDeleteAccountBottomSheetShowing = mode.deleteAccountVisible,
                                onClickChangePasswordButton = SettingsNavigationAction(navigation, 9),
                                onClickPaymentsButton = SettingsNavigationAction(navigation, 10),
                                onClickNotificationButton = SettingsNavigationAction(navigation, 11),
                                onClickThemeButton = SettingsViewModelAction(viewModel, 5),
                                onClickOtherButton = SettingsViewModelAction(viewModel, 9),
                                onClickAccountDeleteCancelButton = SettingsViewModelAction(viewModel, 10),
                                onClickAccountDeleteConfirmButton = UserModeClickAction(navigation, mode, 1),
                            )
                        }
                    }
                }

                // A null mode renders nothing beyond the top spacer.
                null -> {}
            }
        }
    }

    // The day/night sheet is composed only while its flag is set, so it leaves composition
    // entirely once the flag clears. The three sheets below stay composed and take their flag as a
    // visibility parameter instead.
    if (state.dayNightModeVisible) {
        DayNightModeModalBottomSheet(
            onDismissRequest = SettingsViewModelAction(viewModel, 1),
        )
    }

    // These sheets follow the page column in this composable, so when shown they draw over the
    // settings content. Each dismissal goes to its own view model action index.
    EmailChangedBottomSheet(
        visible = state.emailChangedAlert,
        onDismissRequest = SettingsViewModelAction(viewModel, 2)
    )

    PhoneNumberChangedBottomSheet(
        isVisible = state.phoneNumberChangedAlert,
        onDismissRequest = SettingsViewModelAction(viewModel, 3),
    )

    PasswordChangedBottomSheet(
        visible = state.passwordChangedAlert,
        onDismissRequest = SettingsViewModelAction(viewModel, 4),
    )

    // System back is intercepted here rather than left to the default back stack handling. It uses
    // the same SettingsNavigationAction type as the toolbar icon, with index 1 instead of 0.
    BackHandler(onBack = SettingsNavigationAction(navigation, 1))
}

// Shimmer placeholder shown while the user's data is loading
@Composable
fun SettingsLoadingContent(
    modifier: Modifier
) {
    // Colors are read once so the placeholder texts use the theme's primary and secondary text
    // colors. A single shimmer brush is shared by both skeleton blocks.
    val colors = MaterialTheme.colors
    val shimmerEffect = shimmerEffectBrush()

    // The caller's modifier is applied first, so the zIndex passed from SettingsScreen stays in
    // effect. The skeleton then fills the space with 16 dp side padding.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        // First shimmer block: two text rows, a 1 dp divider and a caption, on a rounded
        // background with 16 dp inner padding.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(shimmerEffect, RoundedCornerShape(8.dp))
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // An empty Text still measures to one line at its lineHeight. These rows therefore
            // give the block its height (19 sp and 20 sp) without showing any content.
            Text(
                text = "",
                style = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    color = colors.textPrimary,
                    textAlign = TextAlign.Start,
                    lineHeight = 19.sp,
                )
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = "",
                style = TextStyle(
                    fontSize = 15.sp,
                    color = colors.textSecondary,
                    textAlign = TextAlign.Start,
                    lineHeight = 20.sp,
                )
            )
            // Padding comes before height and background, so the 1 dp colored line sits inside 12
            // dp of space above and below it, 25 dp in all.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 12.dp)
                    .height(1.dp)
                    .background(Color.Red, RectangleShape)
            )
            // The only visible wording in the skeleton is the settings_titles_info_top string
            // resource.
            Text(
                text = stringResource(id = R.string.settings_titles_info_top),
                style = TextStyle(
                    fontSize = 12.sp,
                    color = Color.Red,
                    textAlign = TextAlign.Start,
                    lineHeight = 16.sp,
                )
            )
        }
        Spacer(modifier = Modifier.height(32.dp))
        // Second block: four inert ListButtons, each with an empty onClick and selected false,
        // separated by inset dividers. They share the shimmer background, with no inner padding.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(shimmerEffect, RoundedCornerShape(8.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ListButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = {},
                selected = false,
            )
            // Because start padding comes before height and background, the first 16 dp stay
            // uncolored. This insets the divider from the left edge.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp)
                    .height(1.dp)
                    .background(Color.Red, RectangleShape),
            )
            ListButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = {},
                selected = false,
            )
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp)
                    .height(1.dp)
                    .background(Color.Red, RectangleShape),
            )
            ListButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = {},
                selected = false,
            )
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp)
                    .height(1.dp)
                    .background(Color.Red, RectangleShape),
            )
            // No divider follows the last button, so the block ends at its rounded bottom edge.
            ListButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = {},
                selected = false,
            )
        }
    }
}
