/*
 * Draws the pinned header of the transaction details list: a row with the sum label and the paid
 * total, then the station address and an 8 dp gap, all on the screen background so items scrolling
 * beneath it stay hidden. Variant 0 is the purchase look and any other value the refund look,
 * where the total takes the accent color and the address line is drawn even when empty.
 * TransactionListContent creates it with 0 or 1 and passes on the LazyItemScope and index that
 * stickyHeader supplies.
 */
package sellatec.feature.transaction.impl.presentation.states

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Colors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.theme.accentTextColor
import sellatec.core.common.presentation.theme.backgroundColor
import sellatec.core.common.presentation.theme.primaryTextColor
import sellatec.core.common.presentation.theme.secondaryTextColor
import sellatec.feature.transaction.api.domain.models.Transaction
import ru.telnotro.lukoilmobileapp.R

/**
 * transaction.financialInfo must be non-null before invoke runs, because both variants read it
 * with !!; colors is read through the theme helper functions.
 */
class TransactionStickyHeader(
    val colors: Colors, val transaction: Transaction, val variant: Int

) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        when (variant) {
            // Purchase: the additional line is shown only when it has text
            0 -> {
                // The background is set on the whole column, not just the row, so the address line
                // and bottom spacer also cover content scrolling underneath.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(backgroundColor(colors), RectangleShape)
                ) {
                    // SpaceBetween pushes the label to the start and the total to the end; the
                    // total's extra 16 dp start padding keeps a long total from touching the
                    // label.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(id = R.string.sum),
                            color = primaryTextColor(colors),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal,
                            letterSpacing = 0.15.sp,
                            textAlign = TextAlign.Center,
                            lineHeight = 22.sp
                        )
                        // paidTotal is a String shown as it is; at 26 sp bold it is the largest
                        // text in the header.
                        Text(
                            text = transaction.financialInfo!!.paidTotal,
                            modifier = Modifier.padding(start = 16.dp),
                            color = primaryTextColor(colors), fontSize = 26.sp,
                            fontWeight = FontWeight.Bold,
                            letterSpacing = 0.4.sp, textAlign = TextAlign.Center,
                            lineHeight = 32.sp
                        )
                    }
                    // An empty address skips the whole Text, padding included, so the header ends
                    // 8 dp below the sum row rather than after a 16 dp gap and a blank line.
                    if (transaction.financialInfo!!.stationAddress.isNotEmpty()) {
                        Text(
                            text = transaction.financialInfo!!.stationAddress,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                            color = secondaryTextColor(colors),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal,
                            letterSpacing = 0.15.sp,
                            textAlign = TextAlign.Start,
                            lineHeight = 22.sp
                        )
                    }
                    // Bottom gap inside the colored column, so it is covered by the background
                    // too.
                    Spacer(modifier = Modifier.height(8.dp))
                }
            }

            // Refund
            else -> {
                // Read once into a local, but each use below still applies !!, which throws if it
                // is null.
                val financialInfo = transaction.financialInfo
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(backgroundColor(colors), RectangleShape)
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(id = R.string.sum),
                            color = primaryTextColor(colors),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal,
                            letterSpacing = 0.15.sp,
                            textAlign = TextAlign.Center,
                            lineHeight = 22.sp
                        )
                        // Same layout as the purchase total but in the accent color, the only
                        // styling difference between the two sum rows.
                        Text(
                            text = financialInfo!!.paidTotal,
                            modifier = Modifier.padding(start = 16.dp),
                            color = accentTextColor(colors), fontSize = 26.sp,
                            fontWeight = FontWeight.Bold,
                            letterSpacing = 0.4.sp, textAlign = TextAlign.Center,
                            lineHeight = 32.sp
                        )
                    }
                    // There is no emptiness check here, so an empty address still takes its 16 dp
                    // top padding plus one 22 sp line of height.
                    Text(
                        text = financialInfo!!.stationAddress,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                        color = secondaryTextColor(colors),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        letterSpacing = 0.15.sp,
                        textAlign = TextAlign.Start,
                        lineHeight = 22.sp
                    )
                    // Same 8 dp closing gap as the purchase header, on the same background.
                    Spacer(modifier = Modifier.height(8.dp))
                }
            }
        }
    }

}
