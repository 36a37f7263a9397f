/*
 * Renders a list of question categories: a fixed toolbar sits above a scrollable card whose rows
 * come from the model's questions. Each row is a QuestionItem showing a category name with a right
 * arrow and, except for the last row, a divider beneath it. Tapping a row calls the model's
 * emitGoal7 and then the navigationQA callback with the item's id and category name, so the actual
 * navigation is left to the caller.
 */
package sellatec.feature.help.impl.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.theme.cardBackground
import sellatec.core.common.presentation.theme.dividerColor
import sellatec.core.common.presentation.theme.screenBackground
import sellatec.core.common.presentation.theme.textPrimary
import sellatec.core.common.presentation.toolbar.SimpleToolbar
import ru.telnotro.lukoilmobileapp.R

/**
 * One tappable row of the list. The whole column, including the divider area, is the click target,
 * and onClick is called on each tap.
 */
@Composable
fun QuestionItem(text: String, showDivider: Boolean, onClick: () -> Unit) {
    val colors = MaterialTheme.colors
    Column(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .clickableNonIndication { onClick() }
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier
                    .weight(0.9f)
                    .padding(16.dp, 14.dp, 16.dp, 14.dp),
                color = colors.textPrimary,
                fontSize = 16.sp,
                lineHeight = 22.sp,
                letterSpacing = 0.15.sp,
                text = text,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start
            )
            Image(
                painterResource(R.drawable.ic_arrow_right),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(end = 16.dp)
            )
        }
        // The divider is drawn only when showDivider is false. QuestionsScreen passes true just
        // for the last row, so every row except the last is followed by a divider.
        if (!showDivider) Divider(
            modifier = Modifier.padding(horizontal = 16.dp),
            color = colors.dividerColor,
            thickness = 1.dp
        )
    }
}

/**
 * The model defaults to the Hilt-provided instance. Both navigation actions are callbacks, so this
 * composable never navigates by itself.
 */
@Composable
fun QuestionsScreen(
    model: QuestionsViewModel = hiltViewModel(),
    navigationBack: () -> Unit,
    navigationQA: (String, String) -> Unit
) {
    val colors = MaterialTheme.colors
    val scrollState = rememberScrollState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.screenBackground)
    ) {
        SimpleToolbar(
            title = stringResource(R.string.common_questions),
            onNavigationIconClick = navigationBack,
            content = null
        )

        // Only this inner column scrolls, so the toolbar stays fixed while a long list of
        // categories moves beneath it.
        Column(
            modifier = Modifier
                .background(colors.screenBackground)
                .fillMaxSize()
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top
        ) {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(16.dp),
                shape = RoundedCornerShape(16.dp),
                backgroundColor = colors.cardBackground,
                elevation = 0.dp
            ) {
                Column(
                    verticalArrangement = Arrangement.Top
                ) {
                    // A null list renders an empty card with no rows.
                    val questions = model.questions.value
                    questions?.forEachIndexed { index, item ->
                        QuestionItem(item.categoryName, index == questions.size - 1) {
                            // emitGoal7 always runs before navigationQA, which receives the
                            // category id first and the display name second.
                            model.emitGoal7()
                            navigationQA(item.id, item.categoryName)
                        }
                    }
                }
            }
            // Adds space below the card's own 16dp padding at the end of the scrolled content.
            Spacer(Modifier.height(16.dp))
        }
    }
}
