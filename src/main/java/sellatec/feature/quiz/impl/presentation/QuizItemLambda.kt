/*
 * Implements two callbacks for a quiz item as one three-argument function object, choosing the
 * behaviour by kind. Kind 0 is a click handler: it takes an id, title and link, logs a
 * selected-item analytics event, marks the quiz as viewed through the view model, then passes the
 * link to a close callback. Any other kind draws the item's tags as rounded chips inside a flow
 * row, reading receiver as the item data and payload as the theme colors. receiver and payload are
 * cast differently in each branch, so their types must match the kind they were built with.
 */
package sellatec.feature.quiz.impl.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Colors
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.theme.TagIconLight
import sellatec.core.common.presentation.theme.TagTextLight
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.models.analytics.Actions
import sellatec.feature.app_events.api.domain.models.analytics.AnalyticsEvent
import sellatec.feature.app_events.api.domain.models.analytics.EventMarking
import sellatec.feature.app_events.api.domain.models.analytics.Parameters
import sellatec.feature.app_events.api.domain.models.analytics.Screens

/**
 * receiver and payload have no fixed type; each branch casts them, so a mismatch throws
 * ClassCastException only when invoke runs, not at construction.
 */
class QuizItemLambda(val kind: Int, val receiver: Any, val payload: Any) : Function3<Any?, Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {
            0 -> {
                // Arguments arrive as id, title and link in that order; a null or non-String value
                // throws here.
                val id = p1 as String
                val title = p2 as String
                val link = p3 as String
                val viewModel = receiver as QuizViewModel
                val onCloseClick = payload as (String) -> Unit
                // The title goes into the item parameter so the event records which quiz was
                // chosen.
                val event = AnalyticsEvent(
                    EventMarking.Quiz,
                    Screens.QuizActive,
                    Actions.SelectedItem,
                    listOf(Parameters.Item(title), Parameters.CardNumber)
                )
                // The event is sent and the quiz is marked viewed before onCloseClick receives the
                // link.
                viewModel.appEventsDataSource.sendEvent(LogAnalyticsEvent(event))
                viewModel.markQuizAsViewed(id)
                onCloseClick(link)
            }
            else -> {
                val data = receiver as QuizItemUiData
                val colors = payload as Colors
                // In this branch the three arguments are the flow row scope, the composer and the
                // change flags.
                val scope = p1 as FlowRowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val content: @Composable FlowRowScope.() -> Unit = {
                    for (tag in data.tags) {
                        // Background, icon tint and text color all switch on colors.isLight, so
                        // each chip follows the light or dark palette.
                        Row(
                            modifier = Modifier
                                .background(
                                    Color(if (colors.isLight) 0xFFF0F0F0 else 0xFF3F3F3F),
                                    RoundedCornerShape(10.dp)
                                )
                                .padding(start = 8.dp, top = 8.dp, end = 12.dp, bottom = 8.dp),
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            val icon = tag.icon
                            val title = tag.title

                            // The icon is optional; without it the chip holds only the title.
                            if (icon != null) {
                                // A null content description marks the icon as decorative for
                                // accessibility services.
                                Icon(painterResource(icon), null, Modifier.size(18.dp), if (colors.isLight) TagIconLight else Color.White)
                            }
                            // The title comes either from a string resource resolved during
                            // composition or from literal text.
                            Text(
                                when (title) {
                                    is QuizItemUiData.Tag.TitleSource.Resources -> stringResource(title.resId)
                                    is QuizItemUiData.Tag.TitleSource.Text -> title.value
                                },
                                style = TextStyle(
                                    color = if (colors.isLight) TagTextLight else Color(0xFFE6E6E6),
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    lineHeight = 16.sp
                                )
                            )
                        }
                    }
                }
                // A composable lambda is compiled to a function that also takes the composer and the change flags.
                @Suppress("UNCHECKED_CAST")
                val compiledContent = content as ComposableLambda
                // The incoming composer and change flags are passed through unchanged.
                compiledContent(scope, composer, changed)
            }
        }
        // Both branches return Unit, so the result carries no value.
        return Unit
    }
}
