/*
 * Builds the content of a success bottom sheet, choosing one of three layouts by an integer
 * variant. successBottomSheetContent is not itself composable: it returns a @Composable
 * ColumnScope lambda, and the when over variant runs each time that lambda is composed. Every
 * layout stacks a congratulation image, a bold centered title and a full-width button on the sheet
 * background color, separated by spacers. The button's click handler is built from the caller's
 * scope, sheetState and visibleState, so the sheet works on state the caller owns. hideSheet
 * launches sheetState.hide in the given scope and returns the launched Job.
 */
package sellatec.feature.settings.impl.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.Image
import androidx.compose.material.Colors
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import sellatec.core.common.presentation.buttons.fillButton
import sellatec.core.common.presentation.theme.primaryText
import sellatec.core.common.presentation.theme.sheetBackground
import sellatec.feature.settings.impl.presentation.change_email.EmailChangedSheetAction
import sellatec.feature.settings.impl.presentation.change_phone_number.PhoneNumberSheetAction

import ru.telnotro.lukoilmobileapp.R

/** Hides the sheet in the given scope. */
@OptIn(ExperimentalMaterial3Api::class)
fun hideSheet(scope: CoroutineScope, sheetState: SheetState) = scope.launch { sheetState.hide() }

/**
 * Content of the success bottom sheet: variant 0 is the password change,
 * variant 1 the e-mail change, any other the phone number change.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun successBottomSheetContent(
    colors: Colors,
    scope: CoroutineScope,
    sheetState: SheetState,
    visibleState: MutableState<Boolean>,
    variant: Int,
): @Composable ColumnScope.() -> Unit = {
    when (variant) {
        // Only the exact value 1 selects the e-mail layout; any value other than 0 or 1, such as 2
        // or -1, falls through to the phone number layout below.
        1 -> Column(
            Modifier
                .fillMaxWidth()
                .background(colors.sheetBackground, RectangleShape),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(48.dp))
            // The image width is 45% of the column, so on a 400 dp wide sheet it is 180 dp;
            // contentDescription is null, so accessibility services treat it as decorative.
            Image(
                painter = painterResource(R.drawable.ic_congrats),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(0.45f)
            )
            Spacer(modifier = Modifier.height(24.dp))
            // The 50 dp side padding narrows the wrapping width of the title: on a 360 dp sheet
            // the centered text lines are at most 260 dp wide.
            Text(
                text = stringResource(R.string.change_email_titles_success),
                modifier = Modifier.padding(horizontal = 50.dp),
                style = TextStyle(
                    color = colors.primaryText,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp,
                ),
            )
            Spacer(modifier = Modifier.height(48.dp))
            // The handler is remembered with scope and sheetState as keys, so it is built once and
            // rebuilt only when one of those two changes; a new visibleState instance alone keeps
            // the earlier handler.
            fillButton(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                stringResource(R.string.clear),
                onClick = remember(scope, sheetState) { EmailChangedSheetAction(scope, visibleState, sheetState) }
            )
            Spacer(modifier = Modifier.height(16.dp))
        }

        // Variant 0 has the same layout as the e-mail one and differs only in its title string and
        // its click handler.
        0 -> Column(
            Modifier
                .fillMaxWidth()
                .background(colors.sheetBackground, RectangleShape),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(48.dp))
            Image(
                painter = painterResource(R.drawable.ic_congrats),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(0.45f)
            )
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = stringResource(R.string.change_password_titles_bottom_sheet_success),
                modifier = Modifier.padding(horizontal = 50.dp),
                style = TextStyle(
                    color = colors.primaryText,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp,
                ),
            )
            Spacer(modifier = Modifier.height(48.dp))
            fillButton(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                stringResource(R.string.clear),
                onClick = remember(scope, sheetState) { PasswordChangedSheetAction(scope, visibleState, sheetState) }
            )
            Spacer(modifier = Modifier.height(16.dp))
        }

        else -> Column(
            Modifier
                .fillMaxWidth()
                .background(colors.sheetBackground, RectangleShape),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(48.dp))
            Image(
                painter = painterResource(R.drawable.ic_congrats),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(0.45f)
            )
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = stringResource(R.string.change_phone_number_titles_success),
                modifier = Modifier.padding(horizontal = 50.dp),
                style = TextStyle(
                    color = colors.primaryText,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp,
                ),
            )
            Spacer(modifier = Modifier.height(48.dp))
            fillButton(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                stringResource(R.string.clear),
                onClick = remember(scope, sheetState) {
                    // The literal 2 is passed whatever variant reached this branch, so variant 5
                    // builds the same handler as variant 2.
                    PhoneNumberSheetAction(
                        scope,
                        visibleState,
                        sheetState,
                        2
                    )
                }
            )
            // The closing 16 dp spacer leaves a gap below the button; together with the others the
            // spacers add 48 + 24 + 48 + 16 = 136 dp in each layout.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
