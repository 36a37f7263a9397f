/*
 * Renders one entry of a transaction list in Compose: a title picked from the card type and
 * operation, a right-hand amount or points badge, an optional station-address line, an optional
 * rating prompt and trailing spacing. TransactionItem reads the transaction's fields once and then
 * branches on operationType in several separate places. Those branches must agree with
 * getOperationDescription, which supplies the right-hand text for both the amount column and the
 * badge. Clicks reach the caller only when financialInfo exists, and rating navigation is handed
 * to RatingInTransaction unchanged.
 */
package sellatec.feature.transaction.impl.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.theme.accent
import sellatec.core.common.presentation.theme.backgroundPrimary
import sellatec.core.common.presentation.theme.primaryText
import sellatec.core.common.presentation.theme.secondaryText
import sellatec.core.common.presentation.theme.tertiaryText
import sellatec.feature.rating.impl.presentation.RatingInTransaction
import sellatec.feature.transaction.api.domain.models.Operation
import sellatec.feature.transaction.api.domain.models.RatingStatus
import sellatec.feature.transaction.api.domain.models.Transaction
import sellatec.feature.transaction.api.domain.models.TransactionCard
import ru.telnotro.lukoilmobileapp.R

/**
 * isLast only controls the gap after the item, transactionClick is gated on financialInfo, and
 * navigationRating is forwarded as-is to the rating prompt.
 */
@Composable
fun TransactionItem(
    transaction: Transaction,
    isLast: Boolean,
    transactionClick: () -> Unit,
    navigationRating: (Int) -> Unit,
) {
    val pointsSum = transaction.operationPoints
    val transactionType = transaction.transactionType
    val financialInfo = transaction.financialInfo
    val operationType = transaction.operationType

    val context = LocalContext.current
    val colors = MaterialTheme.colors

    Column(
        modifier = Modifier
            .background(color = colors.backgroundPrimary, shape = RectangleShape)
            .clickableNonIndication {
                // Rows without financialInfo ignore taps, so transactionClick is only invoked for
                // entries that carry financial details.
                if (transaction.financialInfo != null) transactionClick()
            }
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The title takes weight 0.65 and the amount column takes 0.35, so in a plain purchase
            // row the title gets about two thirds of the width left after padding and wraps to at
            // most two lines before ellipsizing.
            Text(
                modifier = Modifier.weight(0.65f, true),
                text = if (transactionType == TransactionCard.B2B) {
                    if (operationType == Operation.REFUND) context.getString(R.string.refund)
                    else context.getString(R.string.promo_points_b2b)
                } else {
                    // This when has no else branch, so adding a value to Operation stops
                    // compilation here until a title is chosen for it.
                    when (operationType) {
                        // Assumes financialInfo is present for non-B2B purchases; if it is null,
                        // the !! throws during composition.
                        Operation.PURCHASE -> context.getString(
                            R.string.purchase_on_AZS,
                            financialInfo!!.stationNumber
                        )

                        Operation.PROCESSING -> context.getString(R.string.processing)
                        Operation.REFUND -> context.getString(R.string.refund)
                        Operation.MANUAL_ADJUSTMENT -> context.getString(R.string.manual_adjustment)
                        Operation.EXPIRATION_POINTS -> context.getString(R.string.expiration_points)
                        Operation.TRANSFER -> context.getString(R.string.transfer)
                        Operation.PROMO_ACTION -> context.getString(R.string.promo_action)
                        // The partner name is substituted into the string as given, including when
                        // it is null.
                        Operation.ACCRUAL_PARTNERS -> context.getString(
                            R.string.accrual_partners,
                            transaction.partnerName
                        )

                        Operation.SOCIAL_NETWORK_POINTS -> context.getString(R.string.social_network_points)
                        Operation.REFER_POINTS -> context.getString(R.string.refer_points)
                        Operation.QUEST_POINTS -> context.getString(R.string.quest_points)
                        Operation.ACCRUAL_REFERRAL_B2B -> context.getString(R.string.accrual_referral_b2b)
                    }
                },
                color = colors.primaryText,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 22.sp,
                letterSpacing = 0.15.sp,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            financialInfo?.let {
                if (operationType !in arrayOf(
                        Operation.MANUAL_ADJUSTMENT,
                        Operation.EXPIRATION_POINTS,
                        Operation.TRANSFER,
                        Operation.SOCIAL_NETWORK_POINTS,
                        Operation.ACCRUAL_PARTNERS,
                        Operation.PROMO_ACTION,
                        Operation.ACCRUAL_REFERRAL_B2B
                    )
                ) {
                    // For PROCESSING, REFER_POINTS and QUEST_POINTS, getOperationDescription
                    // returns an empty string, so this column still takes its 0.35 weight but
                    // shows nothing.
                    Text(
                        modifier = Modifier.weight(0.35f, true),
                        text = getOperationDescription(
                            transaction
                        ),
                        color = when (operationType) {
                            // Refunds are tinted with the accent color, REFER_POINTS and
                            // QUEST_POINTS use secondaryText, and purchases use primaryText.
                            Operation.REFUND -> colors.accent
                            Operation.MANUAL_ADJUSTMENT,
                            Operation.SOCIAL_NETWORK_POINTS,
                            Operation.REFER_POINTS,
                            Operation.QUEST_POINTS,
                            Operation.ACCRUAL_PARTNERS,
                            -> colors.secondaryText

                            else -> colors.primaryText
                        },
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                        lineHeight = 22.sp,
                        letterSpacing = 0.15.sp,
                        textAlign = TextAlign.End,
                        maxLines = 1
                    )
                }
            }
            // Unlike the amount column, the points badge does not depend on financialInfo, so
            // transfers, promos and similar accruals show their operationPoints even without
            // financial details.
            if (operationType in arrayOf(
                    Operation.MANUAL_ADJUSTMENT,
                    Operation.EXPIRATION_POINTS,
                    Operation.TRANSFER,
                    Operation.SOCIAL_NETWORK_POINTS,
                    Operation.ACCRUAL_PARTNERS,
                    Operation.PROMO_ACTION,
                    Operation.ACCRUAL_REFERRAL_B2B
                )
            ) {
                Spacer(Modifier.weight(0.05f))
                Text(
                    text = getOperationDescription(transaction),
                    color = colors.secondaryText,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 20.sp,
                    letterSpacing = 0.25.sp,
                    textAlign = TextAlign.End,
                    maxLines = 1,
                    modifier = Modifier.drawBehind {
                        // Rounded badge behind the points value
                        drawRoundRect(
                            color = colors.secondaryText.copy(alpha = 0.1f),
                            cornerRadius = CornerRadius(4.dp.toPx())
                        )
                    }
                )
                Spacer(Modifier.size(8.dp))
            }
        }
        // The second line reuses the non-null financialInfo as it. It is skipped for
        // MANUAL_ADJUSTMENT even when details exist.
        financialInfo?.let {
            if (operationType != Operation.MANUAL_ADJUSTMENT) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 12.dp, end = 24.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Unweighted siblings are measured first and weighted ones share the rest.
                    // With the 0.15 spacer, the address gets 2/2.15 ≈ 93% of what remains after
                    // the points badge.
                    Text(
                        modifier = Modifier.weight(2f, true),
                        text = it.stationAddress,
                        color = colors.tertiaryText,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 22.sp,
                        letterSpacing = 0.15.sp,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // Only purchases and refunds show a signed points badge on this line. For
                    // other operations, a 1f spacer next to the 2f address caps the address at two
                    // thirds of the row.
                    if (operationType == Operation.PURCHASE || operationType == Operation.REFUND) {
                        Spacer(Modifier.weight(0.15f))
                        Text(
                            text = if (operationType == Operation.PURCHASE) {
                                // The same operationPoints value is shown with a plus format for
                                // purchases and a minus format for refunds.
                                stringResource(R.string.plus_points, pointsSum)
                            } else {
                                stringResource(R.string.minus_points, pointsSum)
                            },
                            color = colors.secondaryText,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                            lineHeight = 20.sp,
                            letterSpacing = 0.25.sp,
                            textAlign = TextAlign.End,
                            maxLines = 1,
                            modifier = Modifier.drawBehind {
                                // Rounded badge behind the points value
                                drawRoundRect(
                                    color = colors.secondaryText.copy(alpha = 0.1f),
                                    cornerRadius = CornerRadius(4.dp.toPx())
                                )
                            }
                        )
                    } else Spacer(Modifier.weight(1f))
                }
            }
        }

        // The rating prompt needs three things: a purchase or refund, an UNRATED financialInfo,
        // and a B2C card. A null financialInfo makes the status check false, so the let below
        // always runs when this block is entered.
        if ((operationType == Operation.PURCHASE || operationType == Operation.REFUND) &&
                    financialInfo?.ratingStatus == RatingStatus.UNRATED &&
                    transactionType == TransactionCard.B2C
        ) {
            financialInfo?.let {
                RatingInTransaction(
                    stationAddress = financialInfo.stationAddress,
                    stationNumber = financialInfo.stationNumber,
                    originalDate = transaction.originalDate,
                    rrn = financialInfo.rrn,
                    nominalCost = financialInfo.paidTotal,
                    orderNumber = transaction.orderNumber,
                    navigationRating = navigationRating
                )
            }
        }

        // Each item except the last ends with a 24.dp gap, so the list has no trailing space under
        // its final entry.
        if (!isLast) {
            Spacer(Modifier.height(24.dp))
        }
    }
}

/**
 * Returns the right-hand text for a transaction. Purchases and refunds give
 * financialInfo.paidTotal and throw if financialInfo is null. The seven accrual-type operations
 * give operationPoints, and all others give an empty string. The seven-operation group must stay
 * in step with both arrays in TransactionItem, or a row can show an empty badge or a misplaced
 * amount.
 */
fun getOperationDescription(transaction: Transaction): String {
    with(transaction) {
        return when (operationType) {
            Operation.PURCHASE -> financialInfo!!.paidTotal
            Operation.REFUND -> financialInfo!!.paidTotal
            Operation.MANUAL_ADJUSTMENT,
            Operation.EXPIRATION_POINTS,
            Operation.TRANSFER,
            Operation.PROMO_ACTION,
            Operation.SOCIAL_NETWORK_POINTS,
            Operation.ACCRUAL_REFERRAL_B2B,
            Operation.ACCRUAL_PARTNERS,
                -> operationPoints

            else -> ""
        }
    }
}
