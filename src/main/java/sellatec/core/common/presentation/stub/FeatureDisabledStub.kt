/*
 * Shows a full-screen placeholder: an optional toolbar above a scrollable column with an image, a
 * bold title, a message and a full-width button. The toolbar's navigation icon and the bottom
 * button both call onClickBackButton. The toolbar's measured height is kept in local state and
 * read back as a spacer height inside the column, so that one value ties the two parts together.
 */
package sellatec.core.common.presentation.stub

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import sellatec.core.common.presentation.buttons.fillButton
import sellatec.core.common.presentation.theme.messageColor
import sellatec.core.common.presentation.theme.titleColor
import sellatec.core.common.presentation.toolbar.ToolbarTitleOnly

import ru.telnotro.lukoilmobileapp.R

@Composable
fun FeatureDisabledScreen(title: String = "", hideToolbar: Boolean = false, onClickBackButton: () -> Unit) {
    val density = LocalDensity.current
    // Starts at 0.dp and only changes once the toolbar box has been measured, so the first frame
    // has no balancing spacer. When hideToolbar is true it stays at 0.dp and the spacer adds
    // nothing.
    val toolbarHeight = remember { mutableStateOf(0.dp) }
    Column(Modifier.fillMaxSize(), Arrangement.Top, Alignment.Start) {
        if (!hideToolbar) {
            // onSizeChanged reports pixels, so the height is converted with the current density
            // before it is stored; for example, 168 px at density 3 becomes 56.dp.
            Box(Modifier.fillMaxWidth().onSizeChanged { toolbarHeight.value = with(density) { it.height.toDp() } }) {
                ToolbarTitleOnly(title, onNavigationIconClick = onClickBackButton)
            }
        }
        // weight(1f) gives this column all the height left under the toolbar, and the vertical
        // scroll keeps the content reachable on short screens.
        Column(
            Modifier.weight(1f)
                .background(MaterialTheme.colors.background)
                .padding(horizontal = 16.dp)
                .verticalScroll(rememberScrollState())
            ,
            Arrangement.Center, Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.weight(1f))
            // The image takes 40% of the column width and has no content description, so
            // accessibility services skip it.
            Image(painterResource(R.mipmap.ic_promo_code_error), contentDescription = null, modifier = Modifier.fillMaxWidth(0.4f))
            Spacer(Modifier.height(24.dp))
            Text(text = stringResource(R.string.remote_feature_titles_disabled_title),
                modifier = Modifier.fillMaxWidth(),
                style = TextStyle(color = MaterialTheme.colors.titleColor, fontSize = 20.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center,)
            )
            Spacer(Modifier.height(8.dp))
            Text(text = stringResource(R.string.remote_feature_titles_disabled_message),
                modifier = Modifier.fillMaxWidth(),
                style = TextStyle(color = MaterialTheme.colors.messageColor, fontSize = 16.sp, fontWeight = FontWeight.Normal, textAlign = TextAlign.Center)
            )
            // Balances the toolbar above so the message stays visually centered
            Spacer(modifier = Modifier.height(toolbarHeight.value))
            Spacer(Modifier.weight(1f))
            // Reuses onClickBackButton, so this button leaves the screen the same way the
            // toolbar's navigation icon does.
            fillButton(modifier = Modifier.fillMaxWidth(), text = stringResource(R.string.clear), onClick = onClickBackButton)
            Spacer(Modifier.height(16.dp))
        }
    }
}
