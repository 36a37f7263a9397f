/*
 * Shows the save-forest promotion as a full-height modal sheet with layered artwork, two text
 * blocks and a plant-tree button. The public composable sets the sheet's look and dismissal. The
 * private content composable gets its view model through Hilt, and creating that view model logs
 * an analytics event. A tap on the button first dismisses the sheet, then runs the caller's
 * handler.
 */
package sellatec.feature.save_forest.impl.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import sellatec.core.common.presentation.buttons.fillButton as FillButton
import sellatec.core.common.presentation.theme.TextPrimary
import sellatec.core.common.presentation.theme.TextSecondary
import sellatec.core.common.presentation.theme.bottomSheetBackground
import ru.telnotro.lukoilmobileapp.R

/**
 * Callers decide what dismissal and planting do; this composable only chains them, so
 * onDismissRequest runs on a swipe or an outside tap and also before each button action.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SaveForestBottomSheetContent(
    onDismissRequest: () -> Unit,
    onClickPlantTreeButton: () -> Unit,
) {
    // Read during composition so the system-bar icons contrast with the sheet: a light theme asks
    // for dark icons and a dark theme for light ones.
    val isDarkTheme = isSystemInDarkTheme()

    // skipPartiallyExpanded opens the sheet straight at full height, and the empty dragHandle
    // hides the grab bar. Zero content insets leave bottom-inset handling to the content's last
    // spacer.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
        containerColor = MaterialTheme.colors.bottomSheetBackground,
        dragHandle = {},
        contentWindowInsets = { WindowInsets(left = 0, top = 0, right = 0, bottom = 0) },
        properties = ModalBottomSheetProperties(
            isAppearanceLightStatusBars = !isDarkTheme,
            isAppearanceLightNavigationBars = !isDarkTheme
        ),
        content = {
            SaveForestDetailsContent(
                onClickPlantTreeButton = {
                    onDismissRequest()
                    onClickPlantTreeButton()
                },
            )
        },
    )
}

/**
 * The default hiltViewModel() keeps one instance per view model store owner, so its init event
 * fires once per owner, not on every recomposition.
 */
@Composable
private fun SaveForestDetailsContent(
    onClickPlantTreeButton: () -> Unit,
    viewModel: SaveForestDetailsViewModel = hiltViewModel(),
) {
    // Because paint comes before verticalScroll, the cropped background is drawn at the column's
    // visible bounds rather than moving with the scrolled content, and short screens can still
    // scroll to the button.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .paint(
                painter = painterResource(id = R.mipmap.save_forest_bottom_sheet_bg),
                contentScale = ContentScale.Crop,
            )
            .verticalScroll(state = rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.fillMaxWidth().height(28.dp))

        Box(
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp),
            contentAlignment = Alignment.TopCenter,
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_save_forest_birds),
                contentDescription = null,
                modifier = Modifier.padding(top = 19.dp).align(alignment = Alignment.TopCenter),
            )
            Image(
                painter = painterResource(id = R.drawable.ic_save_forest_logo),
                contentDescription = null,
                modifier = Modifier.padding(top = 36.dp).align(alignment = Alignment.Center),
            )
            Image(
                painter = painterResource(id = R.drawable.ic_save_forest_tree),
                contentDescription = null,
                modifier = Modifier.padding(top = 139.dp).align(alignment = Alignment.BottomCenter),
            )
        }

        Spacer(modifier = Modifier.height(21.dp))

        // Both texts fill the width and align to the start, so their lines begin at the 16dp
        // margin even though the column centres its children horizontally.
        Text(
            text = stringResource(id = R.string.save_forest_details_titles_first),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            style = TextStyle(
                color = TextPrimary,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start,
                lineHeight = 24.sp,
            ),
        )

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = stringResource(id = R.string.save_forest_details_titles_second),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            style = TextStyle(
                color = TextSecondary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start,
                lineHeight = 22.sp,
            ),
        )

        Spacer(modifier = Modifier.height(32.dp))

        // The button uses the same 16dp side margins as the texts, so its edges line up with them.
        FillButton(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            text = stringResource(id = R.string.save_forest_details_buttons_plant_tree),
            onClick = {
                onClickPlantTreeButton()
            },
        )

        // windowInsetsPadding adds the bottom safe-drawing inset on top of the 32dp height,
        // because the sheet passes zero insets. With a 24dp navigation bar, for example, this
        // spacer is 56dp tall.
        Spacer(
            modifier = Modifier.windowInsetsPadding(
                insets = WindowInsets.safeDrawing.only(WindowInsetsSides.Bottom),
            ).height(32.dp),
        )
    }
}
