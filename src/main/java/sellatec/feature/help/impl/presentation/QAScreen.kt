/*
 * Shows a help category's questions as a list of expandable items inside a rounded card, under a
 * toolbar with the category title and an optional description. QAScreen asks the view model to
 * load the category once, only when no selection is held yet. It then reads selectedQuestionState
 * on every recomposition and turns each question into a QAItem. QAItem keeps its own expanded
 * flag, animates its arrow and answer, and passes link taps up to QAScreen, which logs an
 * analytics event before calling the caller's navigationLink. Phone attachments open the dialer
 * directly inside the item and never reach navigationLink.
 */
package sellatec.feature.help.impl.presentation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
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
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.theme.article
import sellatec.core.common.presentation.theme.screenBackground
import sellatec.core.common.presentation.theme.border
import sellatec.core.common.presentation.theme.iconTint
import sellatec.core.common.presentation.theme.textPrimary
import sellatec.core.common.presentation.toolbar.ToolbarWithImage
import sellatec.core.common.presentation.HtmlUrlText
import sellatec.core.common.presentation.theme.bodyText
import sellatec.core.common.presentation.theme.linkText
import sellatec.core.common.utils.openDialer
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.models.analytics.Actions
import sellatec.feature.app_events.api.domain.models.analytics.AnalyticsEvent
import sellatec.feature.app_events.api.domain.models.analytics.EventMarking
import sellatec.feature.app_events.api.domain.models.analytics.Parameters
import sellatec.feature.app_events.api.domain.models.analytics.Screens
import sellatec.feature.dictionary.api.domain.models.QA
import ru.telnotro.lukoilmobileapp.R

/**
 * Draws one question row that shows or hides its answer on tap. isLast removes the separator under
 * the final item in both the collapsed and the expanded state. navigationLink receives the targets
 * of answer links and of Link attachments.
 */
@Composable
fun QAItem(
    qa: QA,
    isLast: Boolean,
    navigationLink: (String?) -> Unit
) {
    val context = LocalContext.current
    // rememberSaveable keeps the flag across configuration changes. Every item starts collapsed.
    var isExpanded by rememberSaveable { mutableStateOf(false) }


    val contentDescription = ""
    // The arrow turns from 0 to 180 degrees in 150 ms, so the down-arrow drawable points up while
    // the item is expanded.
    val arrowRotation by animateFloatAsState(
        targetValue = if (isExpanded) 180f else 0f,
        animationSpec = tween(durationMillis = 150, easing = LinearEasing),
        label = contentDescription
    )

    val contentDescription2 = ""
    // The answer fades in over 600 ms, four times the 150 ms expand animation, so the text keeps
    // brightening after the height has settled. On collapse, the 150 ms shrink removes the content
    // while its alpha is still falling.
    val answerAlpha = animateFloatAsState(
        targetValue = if (isExpanded) 1f else 0f,
        animationSpec = tween(durationMillis = 600, easing = LinearEasing),
        label = contentDescription2
    )
    val colors = MaterialTheme.colors
    val view = LocalView.current


    // The whole column, answer area included, is the toggle target. Tapping plain answer text
    // therefore collapses the item. animateContentSize smooths the height jumps caused by the
    // divider swap below.
    Column(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickableNonIndication {
                isExpanded = !isExpanded
            }.animateContentSize()
    ) {
        Row(
            Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = qa.question,
                modifier = Modifier
                    .padding(16.dp)
                    .weight(1f),
                color = colors.textPrimary,
                fontSize = 16.sp,
                lineHeight = 22.sp,
                letterSpacing = 0.15.em,
                textAlign = TextAlign.Start,
                fontWeight = FontWeight.SemiBold
            )
            Image(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(end = 16.dp)
                    .alpha(ContentAlpha.high)
                    .rotate(arrowRotation),
                painter = painterResource(id = R.drawable.ic_arrow_down),
                contentDescription = "",
                colorFilter = ColorFilter.tint(colors.iconTint)
            )
        }
        // The static divider is shown only while collapsed. Once expanded, the animated divider at
        // the end takes its place below the answer. In either settled state a non-last item has
        // exactly one divider.
        if (!isLast && !isExpanded) {
            Divider(
                modifier = Modifier
                    .padding(horizontal = 16.dp), thickness = 1.dp, color = colors.border
            )
        }
        AnimatedVisibility(
            visible = isExpanded,
            enter = expandVertically(
                animationSpec = tween(durationMillis = 150, easing = FastOutSlowInEasing)
            ),
            exit = shrinkVertically(
                animationSpec = tween(
                    durationMillis = 150
                )
            ),
        ) {
            // The fade is applied to the whole answer block, so the attachment titles fade
            // together with the HTML text.
            Column(Modifier.alpha(answerAlpha.value), Arrangement.Top, Alignment.CenterHorizontally) {
                // Links inside the answer HTML use the underlined link style, and each tapped
                // target is forwarded unchanged to navigationLink.
                HtmlUrlText(qa.answer, Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                    TextStyle(color = colors.bodyText, fontSize = 16.sp, fontWeight = FontWeight.Normal, letterSpacing = 0.15.sp, textAlign = TextAlign.Start, lineHeight = 22.sp),
                    SpanStyle(color = colors.linkText, textDecoration = TextDecoration.Underline)) { navigationLink(it) }
                // Each attachment is turned into a title and a click action. Link goes to
                // navigationLink and Phone goes to openDialer with the current context. Any other
                // kind yields a null title, so no text is drawn, but the 16 dp spacer after it is
                // still added.
                qa.attachmentContent.forEach { content ->
                    val (title, onClick) = when (content) {
                        is QA.AttachmentContent.Link -> content.title to { navigationLink(content.link) }
                        is QA.AttachmentContent.Phone -> content.title to { openDialer(context, content.phone) }
                        else -> null to {}
                    }
                    if (title != null) Text(title, Modifier.fillMaxWidth().padding(horizontal = 14.dp).clickableNonIndication(onClick = onClick),
                        style = TextStyle(color = colors.linkText, fontSize = 16.sp, fontWeight = FontWeight.Normal, textAlign = TextAlign.Start, lineHeight = 22.sp))
                    Spacer(Modifier.height(16.dp))
                }
            }

        }
        // Uses the same 150 ms expand and shrink specs as the answer, so the lower divider moves
        // together with it.
        AnimatedVisibility(
            visible = !isLast && isExpanded,
            enter = expandVertically(
                animationSpec = tween(durationMillis = 150, easing = FastOutSlowInEasing)
            ),
            exit = shrinkVertically(
                animationSpec = tween(
                    durationMillis = 150
                )
            ),
        ) {
            Divider(modifier = Modifier.padding(horizontal = 16.dp), thickness = 1.dp, color = colors.border)

        }
    }

}

/**
 * Loads one help category and lists its questions. viewModel defaults to a Hilt-provided instance.
 * title is shown in the toolbar, and navigationLink receives every link tapped in any answer.
 */
@Composable
fun QAScreen(
    categoryId: String,
    title: String,
    viewModel: QAViewModel = hiltViewModel(),
    navigationBack: () -> Unit,
    navigationLink: (String?) -> Unit
) {
    val colors = MaterialTheme.colors

    // rememberScrollState is saveable, so the scroll position survives configuration changes.
    val scrollState = rememberScrollState()
    // The Unit key makes this run once each time the screen enters composition. The load is
    // skipped when the state already holds a value, for example a view model kept while the user
    // was away following a link, so the list is not fetched again on return.
    LaunchedEffect(Unit) {
        if (viewModel.selectedQuestionState.value == null)
            viewModel.getQAList(categoryId)
    }

    Column(
        modifier = Modifier
            .background(colors.screenBackground)
            .fillMaxSize(),
    ) {
        ToolbarWithImage(
            title = title,
            onNavigationIconClick = { navigationBack() },
            onImageClick = {}
        )
        Column(
            modifier = Modifier
                .background(colors.screenBackground)
                .fillMaxSize()
                .verticalScroll(scrollState)
        ) {
            // The description text appears only when it is non-null and non-empty. The !! below
            // rereads the same state within this composition, where the value has just been
            // checked.
            viewModel.selectedQuestionState.value?.description?.let {
                if (it.isNotEmpty()) {
                    Text(
                        text = viewModel.selectedQuestionState.value?.description!!,
                        modifier = Modifier
                            .padding(16.dp),
                        color = colors.textPrimary,
                        fontSize = 16.sp,
                        lineHeight = 22.sp,
                        letterSpacing = 0.03.em,
                        textAlign = TextAlign.Start,
                        fontWeight = FontWeight.Normal
                    )
                }
            }
            // With no content the card wraps to zero height, so before loading only its 16 dp top
            // padding takes space.
            Card(modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 16.dp, end = 16.dp, top = 16.dp),
                shape = RoundedCornerShape(16.dp), backgroundColor = colors.article, elevation = 0.dp
            ) {
                // Questions are drawn only when the loaded entry has a non-null description. The
                // !! on questions expects a list to be present whenever the description is.
                if (viewModel.selectedQuestionState.value?.description != null) {
                    when (viewModel.selectedQuestionState.value?.questions!!.isNotEmpty()) {
                        true -> {
                            Column(modifier = Modifier.fillMaxSize()) {
                                // isLast holds for index size - 1. With 3 questions only index 2
                                // gets true, so the last item draws no divider against the card's
                                // bottom edge.
                                viewModel.selectedQuestionState.value?.questions?.forEachIndexed { index, qa ->
                                    QAItem(
                                        qa,
                                        isLast = index == viewModel.selectedQuestionState.value?.questions!!.size - 1,
                                    ) { link ->
                                        // The analytics event goes out before the link opens; the item is the question.
                                        viewModel.appEventsDataSource.emitEvent(LogAnalyticsEvent(AnalyticsEvent(EventMarking.Help, Screens.QA,
                                            Actions.SelectedItem, listOf(Parameters.Item(qa.question), Parameters.ItemType("Вопрос-ответ")))))
                                        // Called after emitEvent, so every forwarded link has
                                        // already been logged under the question that contains it.
                                        navigationLink(link)
                                    }
                                }

                            }
                        }

                        else -> Unit
                    }
                }

            }
            // Keeps a 16 dp gap below the card at the end of the scrollable content.
            Spacer(modifier = Modifier.height(16.dp))

        }
    }

}
