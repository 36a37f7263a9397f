/*
 * Renders a read-only payment receipt screen in Jetpack Compose from a prepared
 * CheckPaymentUiData: a pinned toolbar above a scrolling column with a progress stepper, the
 * total, a description, an animated station map, an operation-details card, a fueling-details card
 * and a support button. CheckPaymentScreen takes its values from uiData fields and string
 * resources, and it leaves only through onNavigationIconClick, which both the toolbar icon and the
 * system back button invoke. DetailRow is the shared label-value row inside the operation-details
 * card, and its weights decide which side gets truncated when text is long.
 */
package sellatec.feature.payment.impl.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.keyframes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import sellatec.core.common.presentation.theme.cardBackground
import sellatec.core.common.presentation.theme.screenBackground
import sellatec.core.common.presentation.theme.textPrimary
import sellatec.core.common.presentation.toolbar.ToolbarTitleOnly
import sellatec.feature.fueling_stepper.impl.presentation.FuelingProgress
import sellatec.feature.help.impl.presentation.support.SupportButton
import sellatec.feature.map.presentation.map_snapshot.MapStation
import ru.telnotro.lukoilmobileapp.R

/**
 * Apart from the map scale animation and the scroll position, the screen holds no state of its
 * own, so recomposing with a new uiData just redraws the new values.
 */
@Composable
internal fun CheckPaymentScreen(
    uiData: CheckPaymentUiData,
    onNavigationIconClick: () -> Unit,
    viewModel: CheckPaymentViewModel = hiltViewModel()
) {

    val colors = MaterialTheme.colors
    // Remembered so the scroll offset survives recomposition; it is only attached to the inner
    // column.
    val scrollState = rememberScrollState()

    // Holds the map's scale factor; starting at 1f means the first frame draws the map at full
    // size before the effect starts shrinking it.
    val scale = remember { Animatable(1f) }

    // Keyed on Unit, so the two-step animation runs once when the screen enters composition and is
    // not restarted by recomposition; leaving composition cancels it midway. The two animateTo
    // calls suspend in order, so growing starts only after shrinking has finished.
    LaunchedEffect(Unit) {
        // Shrinks from 1f to 0.1f: the keyframe reaches 0.1f at 100 ms and then holds that value
        // until the 400 ms duration ends, so the map stays small for about 300 ms.
        scale.animateTo(
            targetValue = 0.1f,
            animationSpec = keyframes {
                durationMillis = 400
                0.1f at 100
            }
        )
        // Grows back from 0.1f to 1f, reaching full size at 300 ms and holding it for the last 100
        // ms, so the whole sequence lasts about 800 ms.
        scale.animateTo(
            targetValue = 1f,
            animationSpec = keyframes {
                durationMillis = 400
                1f at 300
            }
        )
    }

    //ПЕРЕХВАТ КНОПКИ НАЗАД СИСТЕМЫ
    BackHandler(
        onBack = {
            onNavigationIconClick()
        }
    )


    // The toolbar sits in this outer column, outside the scrolling region, so it stays pinned
    // while the content below scrolls.
    Column(
        modifier = Modifier.fillMaxSize().background(colors.screenBackground(), shape = RectangleShape)
    ) {
        ToolbarTitleOnly(
            stringResource(R.string.payment_check_titles_toolbar),
            onNavigationIconClick = onNavigationIconClick
        )

        // Fills the height left under the toolbar and scrolls vertically; its 16 dp horizontal
        // padding is why the stepper below passes zero start and end padding.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp)
                .background(colors.screenBackground(), shape = RectangleShape)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            //region рендерим степпер
            FuelingProgress(
                paddingTop = 0.dp,
                paddingStart = 0.dp, paddingEnd = 0.dp,
                targetPos = 6
            )
            //endregion

            Spacer(modifier = Modifier.height(32.dp))

            // The label carries weight 1f, so it is measured after the sum and fills all the free
            // width, pushing the sum to the right edge without ever squeezing it.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.payment_check_titles_sum),
                    modifier = Modifier.weight(1f),
                    style = TextStyle(
                        color = colors.textPrimary(),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Start,
                        lineHeight = 22.sp
                    )
                )

                Text(
                    text = uiData.sum,
                    style = TextStyle(
                        color = colors.textPrimary(),
                        fontSize = 26.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Start,
                        lineHeight = 32.sp
                    )
                )
            }

            // No maxLines is set, so a long description wraps onto as many lines as it needs.
            Text(
                text = uiData.paymentDescription,
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                color = colors.textPrimary(),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                letterSpacing = 0.15.sp,
                textAlign = TextAlign.Start,
                lineHeight = 22.sp
            )

            // graphicsLayer scales the map only at draw time, around its center by default, so its
            // layout size stays fixed and the items below do not shift during the animation. The
            // card range is handed over as a Pair built from its two components.
            MapStation(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .graphicsLayer(
                        scaleX = scale.value,
                        scaleY = scale.value
                    ),
                Pair(uiData.cardRange.first, uiData.cardRange.second)
            )

            Spacer(modifier = Modifier.height(32.dp))

            //region рендерим Детали операция
            Text(
                text = stringResource(R.string.payment_check_titles_operation_details),
                modifier = Modifier.fillMaxWidth(),
                style = TextStyle(
                    color = colors.textPrimary(),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Start,
                    lineHeight = 24.sp
                )
            )
            //endregion

            Spacer(modifier = Modifier.height(16.dp))

            //region рендерим блок с полями
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colors.cardBackground(), shape = RoundedCornerShape(16.dp))
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                DetailRow(
                    label = stringResource(R.string.payment_check_titles_operation_date),
                    value = uiData.pointsAwarded
                )

                DetailRow(
                    label = stringResource(R.string.payment_check_titles_operation_time),
                    value = uiData.pointsPaid
                )

                DetailRow(
                    label = stringResource(R.string.payment_check_titles_operation_paid_cash),
                    value = uiData.operationPaidCash
                )

                // The loyalty row appears only when pointsSpent is a non-empty string; when it is
                // empty, the row is not a child at all, so spacedBy adds no extra 12 dp gap for
                // it.
                if(uiData.pointsSpent.isNotEmpty()){
                    DetailRow(
                        label = stringResource(R.string.payment_check_titles_operation_loyalty),
                        value = uiData.pointsSpent
                    )
                }
            }
            //endregion

            Spacer(modifier = Modifier.height(32.dp))

            //region рендерим Детали заправки
            Text(
                text = stringResource(R.string.payment_check_titles_fueling_details),
                modifier = Modifier.fillMaxWidth(),
                style = TextStyle(
                    color = colors.textPrimary(),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Start,
                    lineHeight = 24.sp
                )
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Uses the same card background, 16 dp rounding and 16 dp inner padding as the
            // operation-details card.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colors.cardBackground(), shape = RoundedCornerShape(16.dp))
                    .padding(16.dp)

            ) {
                // Emits a Row and a 16 dp Spacer for each triple; with an empty points list, the
                // card shows only its padding. The first component feeds the formatted heading,
                // the second goes under it, and the third goes on the right.
                uiData.points.forEach { triple ->
                    Row(
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        Column(
                            modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.Center
                        ) {
                            // triple.first is passed as the format argument of the resource
                            // string, so the heading text is built from that resource's pattern.
                            Text(
                                text = stringResource(R.string.payment_check_titles_fueling_gas, triple.first),
                                modifier = Modifier.fillMaxWidth(),
                                style = TextStyle(
                                    color = colors.textPrimary(),
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    textAlign = TextAlign.Start,
                                    lineHeight = 22.sp
                                )
                            )

                            Spacer(modifier = Modifier.height(4.dp))

                            Text(
                                text = triple.second,
                                modifier = Modifier.fillMaxWidth(),
                                style = TextStyle(
                                    color = colors.textPrimary(),
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Normal,
                                    textAlign = TextAlign.Start,
                                    lineHeight = 22.sp
                                )
                            )
                        }


                        // Left unweighted, so the third component keeps its full width and the
                        // weighted left column takes whatever remains.
                        Text(
                            text = triple.third,
                            style = TextStyle(
                                color = colors.textPrimary(),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.SemiBold,
                                textAlign = TextAlign.Start,
                                lineHeight = 22.sp
                            )
                        )

                    }
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }

            Spacer(modifier = Modifier.height(32.dp))

            Spacer(modifier = Modifier.weight(1f))


            // The phone value comes from a string resource, so it can differ by locale through
            // resources alone.
            SupportButton(
                phone = stringResource(R.string.payment_check_buttons_support)
            )

            // The bottom gap keeps the support button off the screen edge when the content is
            // scrolled to the end.
            Spacer(modifier = Modifier.height(16.dp))

        }
    }


}


/**
 * A single-line label-value row; the caller's modifier is applied first and fillMaxWidth is
 * chained after it.
 */
@Composable
fun DetailRow(
    modifier: Modifier = Modifier,
    label: String,
    value: String
) {
    // The colors come from the material (not material3) theme, and the imported textPrimary
    // extension is read from them.
    val colors = MaterialTheme.colors
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Because the label is weighted, it is measured last and gets only the leftover width, cut
        // to one line with an ellipsis. For example, in a 328 dp row with a 100 dp value, the
        // label gets 328 − 100 − 16 = 212 dp.
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(
                color = colors.textPrimary(),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start,
                lineHeight = 22.sp
            )
        )
        // The fixed 16 dp gap keeps the label and the value apart even when the label is
        // truncated.
        Spacer(modifier = Modifier.width(16.dp))
        // Unweighted and limited to one line with the default clip overflow, the value is measured
        // first, so a very long value can leave the label almost no room.
        Text(
            text = value,
            maxLines = 1,
            style = TextStyle(
                color = colors.textPrimary(),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start,
                lineHeight = 22.sp
            )
        )
    }
}
