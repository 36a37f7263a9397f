/*
 * Renders the notification settings screen: a toolbar, then a rounded card with one switch row per
 * setting from the view model's uiState. Tapping a row or its switch passes the setting kind and
 * the new value to switchSetting, and the list shown is always read back from uiState rather than
 * held locally. Rows accept input only while the status is Success, and the card is dimmed only
 * while Loading. Alerts arrive separately through alertFlow and are kept in local text state that
 * drives an error popup.
 */
package sellatec.feature.settings.impl.presentation.notifications

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.compose.ui.unit.dp
import sellatec.core.common.presentation.buttons.list.SwitchButton
import sellatec.core.common.presentation.errors.ErrorPopup
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.theme.cardBackground
import sellatec.core.common.presentation.theme.dividerColor
import sellatec.core.common.presentation.toolbar.ToolbarTitleOnly
import ru.telnotro.lukoilmobileapp.R

@Composable
internal fun NotificationSettingsScreen(
    navigationBack: () -> Unit,
    model: NotificationSettingsViewModel = hiltViewModel(),
) {
    val colors = MaterialTheme.colors
    val resources = LocalContext.current.resources
    val uiState = remember { model.uiState }
    // Empty text means no popup, and any non-empty text keeps ErrorPopup shown until it is
    // dismissed.
    var errorText by remember { mutableStateOf("") }

    // Alert messages from the view model are shown as popup text
    LaunchedEffect(key1 = Unit) {
        // Keyed on Unit, so collection starts once when the screen enters composition and is
        // cancelled when it leaves; a newer alert replaces the text even while a popup is already
        // showing.
        model.alertFlow.collect { state ->
            errorText = when (state) {
                // Network errors use a fixed title, while service errors show their own message,
                // or the generic service title when that message is null.
                AlertMessage.NetworkError -> resources.getString(R.string.network_error_title)

                is AlertMessage.ServiceError -> state.message ?: resources.getString(R.string.service_error_title)
            }
        }
    }

    if (errorText.isNotEmpty()) {
        ErrorPopup(message = errorText) {
            // Dismissing clears the text, so the popup disappears on the next recomposition.
            errorText = ""
        }
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ToolbarTitleOnly(
            title = stringResource(R.string.settings_notifications_title_toolbar),
            onNavigationIconClick = navigationBack
        )

        Spacer(modifier = Modifier.height(16.dp))

        // The card is drawn at half opacity only in Loading, so any other non-Success status stays
        // fully opaque while still blocking input through allow.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 16.dp
                )
                .alpha(
                    if (uiState.value.statusSet == UiData.Status.Loading) {
                        0.5f
                    } else {
                        1f
                    }
                )
                .background(
                    color = colors.cardBackground,
                    shape = RoundedCornerShape(24.dp)
                )
                .padding(start = 16.dp)
        ) {
            // Each entry is a pair of the setting kind and its current on/off value, and the when
            // below must cover every UiData.Setting value.
            uiState.value.notificationSettings.forEach { setting ->
                val title = stringResource(
                    when (setting.first) {
                        UiData.Setting.Email -> R.string.settings_notifications_title_receive_email

                        UiData.Setting.Push -> R.string.settings_notifications_title_receive_push_notifications

                        UiData.Setting.Receipt -> R.string.settings_notifications_title_receive_receipts

                        UiData.Setting.Sms -> R.string.settings_notifications_title_receive_sms
                    }
                )

                // Outside Success, both the row tap and the switch are inert, so no switchSetting
                // call can be made while a status is pending.
                val allow = uiState.value.statusSet is UiData.Status.Success

                // A tap anywhere on the row, without a ripple, flips the current value, so it ends
                // in the same switchSetting call as the switch itself.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickableNonIndication(
                            onClick = { if (allow) model.switchSetting(setting.first, !setting.second) }
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    SwitchButton(
                        modifier = Modifier.weight(1f),
                        title = title,
                        checked = setting.second,
                        enabled = allow,
                        onCheckedChange = {
                            model.switchSetting(setting.first, it)
                        }
                    )

                    Spacer(modifier = Modifier.width(16.dp))
                }

                // A divider is drawn between rows only, skipped for the entry equal to the last
                // one; last() cannot fail here because the loop body runs only for a non-empty
                // list.
                if (uiState.value.notificationSettings.last() != setting) {
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(
                                color = colors.dividerColor,
                                shape = RectangleShape
                            )
                    )
                }
            }
        }
    }
}
