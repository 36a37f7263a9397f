/*
 * Renders a static company information page: a fixed toolbar with back navigation sits above a
 * scrollable column of title and description texts taken from string resources. The screen reads
 * the view model's country code while composing. When that code is BY, it appends a second title
 * and description pair. Because the code is Compose state, the screen recomposes when the view
 * model changes it, and the extra section appears or disappears then.
 */
package sellatec.feature.about.presentation.company

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import sellatec.core.common.api.models.CountryCode
import sellatec.core.common.presentation.theme.backgroundColor
import sellatec.core.common.presentation.theme.descriptionColor
import sellatec.core.common.presentation.theme.titleColor
import sellatec.core.common.presentation.toolbar.ToolbarWithImage
import ru.telnotro.lukoilmobileapp.R

/**
 * When the caller passes no model, hiltViewModel() supplies one, so callers normally pass only the
 * back callback; tests or previews can inject their own model.
 */
@Composable
fun AboutCompanyScreen(
    navigationBack: () -> Unit,
    model: AboutCompanyViewModel = hiltViewModel(),
) {
    // The outer column does not scroll, so the toolbar stays pinned at the top while only the
    // inner column's text moves.
    Column(
        Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.backgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Tapping the toolbar's navigation icon forwards to navigationBack, which leaves the
        // actual navigation to the caller.
        ToolbarWithImage(
            title = stringResource(R.string.about_company),
            onNavigationIconClick = { navigationBack() },
            onImageClick = {}
        )
        // verticalScroll lets long localized text overflow the screen height, and
        // rememberScrollState keeps the scroll offset across recompositions.
        Column(
            Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.backgroundColor)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Titles and descriptions share the 16.dp start and end padding, so every block lines
            // up on the same left and right edges.
            Text(
                text = stringResource(R.string.about_company_title),
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 2.dp),
                color = MaterialTheme.colors.titleColor,
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold,
                letterSpacing = 0.15.em,
                textAlign = TextAlign.Start,
                lineHeight = 24.sp,
            )
            Text(
                text = stringResource(R.string.about_company_description),
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 20.dp,
                    end = 16.dp,
                    bottom = 2.dp
                ),
                color = MaterialTheme.colors.descriptionColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                letterSpacing = 0.15.em,
                textAlign = TextAlign.Start,
                lineHeight = 22.sp,
            )
            // Reading .value here subscribes this composition to the state. The view model starts
            // with RU, so this block stays hidden until the repository emits BY for aboutCompany,
            // and it hides again if a later emission changes the code.
            if (model.countryCode.value == CountryCode.BY) {
                Text(
                    text = stringResource(R.string.about_rb_company_title),
                    modifier = Modifier.padding(start = 16.dp, top = 30.dp, end = 16.dp),
                    color = MaterialTheme.colors.titleColor,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold,
                    letterSpacing = 0.15.em,
                    textAlign = TextAlign.Start,
                    lineHeight = 24.sp,
                )
                // Only this last text carries 16.dp bottom padding, which keeps the final line off
                // the scroll end when the BY section is shown.
                Text(
                    text = stringResource(R.string.about_rb_company_description),
                    modifier = Modifier.padding(
                        start = 16.dp,
                        top = 22.dp,
                        end = 16.dp,
                        bottom = 16.dp
                    ),
                    color = MaterialTheme.colors.descriptionColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    letterSpacing = 0.15.em,
                    textAlign = TextAlign.Start,
                    lineHeight = 22.sp,
                )
            }
        }
    }
}
