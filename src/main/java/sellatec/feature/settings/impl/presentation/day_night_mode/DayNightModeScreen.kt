/*
 * Shows a modal bottom sheet where the user picks the app's day, night or system colour mode, and
 * recreates the activity when the selected mode changes. DayNightModeModalBottomSheet holds the
 * sheet state, the view model's UI state and a dismissal flag, and passes them to ComposeBlocks.
 * ComposeBlocks builds one DayNightModeItem row per mode, and each row gets its click action from
 * DayNightModeSheetAction. Two effects follow the sheet: one waits for it to expand before it
 * watches the mode, and the other tells the caller about a requested dismissal once the sheet has
 * finished hiding.
 */
package sellatec.feature.settings.impl.presentation.day_night_mode

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.Text
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import sellatec.core.common.presentation.theme.defaultPadding
import sellatec.core.common.presentation.theme.sheetContainerColor
import sellatec.core.common.presentation.theme.textColor
import sellatec.feature.card_details.impl.presentation.ScreenSwitchLambda
import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Colors
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import sellatec.core.common.api.models.DayNightMode
import ru.telnotro.lukoilmobileapp.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun DayNightModeModalBottomSheet(
    onDismissRequest: () -> Unit,
    model: DayNightModeViewModel = hiltViewModel(),
) {
    val activity = LocalActivity.current
    // The application context is passed down instead of the activity, so the row actions do not
    // hold the activity that a mode change recreates.
    val context = LocalContext.current.applicationContext
    val coroutineScope = rememberCoroutineScope()
    // This follows the system setting, not the mode chosen in the app, and only sets the status
    // and navigation bar icon appearance below.
    val isDark = isSystemInDarkTheme()
    val colors = MaterialTheme.colors

    // Skipping the half-open state lets the sheet reach Expanded directly, and the mode watcher
    // below waits for exactly that value.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // The State object is kept across recompositions, and reading its value during composition
    // subscribes the rows to mode updates.
    val uiState = remember { model.uiState }
    // This flag is handed to every row action and read by the effect at 82, so only a requested
    // close reports dismissal after the hide animation.
    val dismissRequested = remember { mutableStateOf(false) }


    // The collector runs once per activity and drops only the value it starts with. It starts
    // once the sheet is shown, so the stored mode replacing the initial System is not a change.
    LaunchedEffect(activity) {
        // This suspends until the sheet first reports Expanded; if the sheet never expands, the
        // mode is never watched.
        snapshotFlow { sheetState.currentValue }.first { it == SheetValue.Expanded }
        // Skip the current mode and recreate the activity on every later change
        snapshotFlow { uiState.value.mode }.drop(1).collect {
            // With no activity in scope the call is skipped, and the mode change then causes no
            // recreation.
            activity?.recreate()
        }
    }

    // The effect restarts on every sheet value change. For example, after a row is chosen, the
    // steps Expanded to Hidden call onDismissRequest only at Hidden, and only if the flag is set.
    LaunchedEffect(sheetState.currentValue) {
        if (dismissRequested.value && sheetState.currentValue == SheetValue.Hidden) {
            onDismissRequest()
        }
    }


    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        dragHandle = { ScreenSwitchLambda(colors, -1) },
        containerColor = sheetContainerColor(colors),
        shape = RoundedCornerShape(
            topStart = defaultPadding,
            topEnd = defaultPadding
        ),
        properties = ModalBottomSheetProperties(
            isAppearanceLightStatusBars = !isDark,
            isAppearanceLightNavigationBars = !isDark
        ),
        content = {
            ComposeBlocks(
                colors,
                model,
                context,
                coroutineScope,
                sheetState,
                uiState,
                dismissRequested
            )


        },
    )
}

/**
 * One full-width clickable row: the title fills the free width, and a 24dp slot at the end shows
 * the check icon only when the row's mode is selected.
 */
@Composable
fun DayNightModeItem(
    title: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    val colors = MaterialTheme.colors

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            style = TextStyle(
                color = textColor(colors),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 22.sp,
            )
        )

        Spacer(modifier = Modifier.width(16.dp))

        if (selected) {
            Image(
                painter = painterResource(R.drawable.ic_done),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
        } else {
            // An empty slot of the icon's size keeps the title the same width in selected and
            // unselected rows.
            Spacer(modifier = Modifier.size(24.dp))
        }
    }
}

/** The sheet's choices: Day, Night and the system's mode, each closing the sheet once chosen. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ComposeBlocks(
    colors: Colors,
    model: DayNightModeViewModel,
    context: Context,
    scope: CoroutineScope,
    sheetState: SheetState,
    uiState: State<UiData>,
    dismissRequested: MutableState<Boolean>,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp)) {
        // List order fixes the index given to DayNightModeSheetAction: 0 for Day, 1 for Night, 2
        // for System. A row is checked when the current UI mode equals its mode.
        listOf("Светлая" to DayNightMode.Day, "Тёмная" to DayNightMode.Night, "Как в системе" to DayNightMode.System)
            .forEachIndexed { index, (title, mode) ->
                DayNightModeItem(title, uiState.value.mode == mode, DayNightModeSheetAction(model, context, scope, sheetState, dismissRequested, index))
            }
    }
}
