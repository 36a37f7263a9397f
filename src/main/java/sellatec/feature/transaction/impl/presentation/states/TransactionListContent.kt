/*
 * Builds the lazy list of a purchase or refund details screen. transactionListContent is the entry
 * point: it adds nothing when the transaction or its financialInfo is null, and otherwise runs
 * TransactionListContent with variant 0 or 1. That class adds, in order, a sticky header, the item
 * from TransactionDetailsItem, the positions card, an optional promo title with promo card, and a
 * bottom spacer. TransactionDetailsContent maps its variant numbers to operation rows, a positions
 * card or a promo card, and hands card insides to TransactionCardContent.
 */
package sellatec.feature.transaction.impl.presentation.states

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Colors
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.telnotro.lukoilmobileapp.R
import sellatec.core.common.presentation.theme.cardBackground
import sellatec.core.common.presentation.theme.textPrimary
import sellatec.core.common.presentation.theme.textSecondary
import sellatec.feature.transaction.api.domain.models.Transaction

/**
 * A function object over LazyListScope, so it can be passed wherever a list-building lambda is
 * expected; colors, animatable and variant are fixed when it is constructed.
 */
class TransactionListContent(
    val transaction: Transaction,
    val colors: Colors,
    val animatable: Animatable<Float, AnimationVector1D>,
    val variant: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Variant 0 builds the purchase list and any other value the refund list; the two differ
        // only in the variant numbers passed to the header, the details item and the content
        // pieces.
        when (variant) {
            // Purchase
            0 -> {
                scope.apply {
                    stickyHeader { index ->
                        TransactionStickyHeader(
                            colors,
                            transaction,
                            0
                        )(this, index)
                    }
                    item {
                        TransactionDetailsItem(
                            transaction,
                            colors,
                            animatable,
                            0
                        )(this)
                    }
                    item {
                        // Variant 1 of TransactionDetailsContent is the positions card, so in this
                        // list the operation rows of variants 0 and 3 are never produced.
                        TransactionDetailsContent(colors, transaction, 1)(this)
                    }
                    // The promo title and promo card are added together and only when there is at
                    // least one promo; financialInfo is non-null here when reached through
                    // transactionListContent, which checks it first.
                    if (transaction.financialInfo!!.transactionPromo.isNotEmpty()) {
                        item {
                            PromoHeader(colors)
                        }
                        item {
                            TransactionDetailsContent(colors, transaction, 2)(this)
                        }
                    }
                    item {
                        // Fixed 96 dp gap after the last card at the end of the list.
                        Spacer(Modifier.height(96.dp))
                    }
                }
            }

            // Refund
            else -> {
                scope.apply {
                    stickyHeader { index ->
                        TransactionStickyHeader(
                            colors,
                            transaction,
                            1
                        )(this, index)
                    }
                    item {
                        TransactionDetailsItem(
                            transaction,
                            colors,
                            animatable,
                            1
                        )(this)
                    }
                    item {
                        // Variant 4 is again the positions card and 5 the promo card, because
                        // TransactionDetailsContent treats 1 and 4, and 2 and 5, alike.
                        TransactionDetailsContent(colors, transaction, 4)(this)
                    }
                    if (transaction.financialInfo!!.transactionPromo.isNotEmpty()) {
                        item {
                            PromoHeader(colors)
                        }
                        item {
                            TransactionDetailsContent(colors, transaction, 5)(this)
                        }
                    }
                    item {
                        Spacer(Modifier.height(96.dp))
                    }
                }
            }
        }
    }
}

/** The details list of a purchase, or of a refund with [swapPriceLogic], above the help button. */
fun LazyListScope.transactionListContent(
    transaction: Transaction?,
    colorPalette: Colors,
    arrowScale: Animatable<Float, AnimationVector1D>,
    swapPriceLogic: Boolean = false,
) {
    // swapPriceLogic only picks the variant: true gives 1, the refund list whose header total uses
    // the accent color, and false gives 0; a null transaction or financialInfo adds no items.
    if (transaction?.financialInfo != null) TransactionListContent(transaction, colorPalette, arrowScale, if (swapPriceLogic) 1 else 0)(this)
}

/**
 * Section title above the promo card; its 32 dp top padding separates it from the positions card
 * above.
 */
@Composable
private fun PromoHeader(colors: Colors) = Text(
    stringResource(R.string.promo_titles_toolbar),
    Modifier.fillMaxWidth().padding(start = 16.dp, top = 32.dp, end = 16.dp),
    color = colors.textPrimary, fontSize = 20.sp, fontWeight = FontWeight.Medium, lineHeight = 24.sp,
)

/**
 * Variants 0 and 3: the operation rows (date, time, card, station, paid in money and in points);
 * 1 and 4: the positions card; 2 and 5: the promo card.
 */
class TransactionDetailsContent(val colors: Colors, val generalInfo: Transaction, val variant: Int) {
    // Returns before drawing anything when financialInfo is null, so this method needs no !! on
    // it.
    @Composable
    operator fun invoke(scope: Any? = null) {
        val info = generalInfo.financialInfo ?: return
        when (variant) {
            // Pairs each string resource with its value and draws each pair as a row of two
            // equal-width columns, label in the secondary color and value in the primary color.
            0, 3 -> Column(Modifier.padding(vertical = 8.dp)) {
                listOf(
                    R.string.payment_check_titles_operation_date to generalInfo.fullDate,
                    R.string.payment_check_titles_operation_time to generalInfo.time,
                    R.string.payment_check_titles_operation_loyalty to generalInfo.cardNumber,
                    R.string.shopping_at_azs to info.stationAddress,
                    R.string.payment_check_titles_operation_paid_cash to info.paidByMoney,
                    R.string.bonus_points to info.paidByPoints,
                ).forEach { (title, value) ->
                    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                        Text(stringResource(title), Modifier.weight(1f), color = colors.textSecondary, fontSize = 16.sp)
                        Text(value, Modifier.weight(1f), color = colors.textPrimary, fontSize = 16.sp)
                    }
                }
            }
            else -> Card(
                Modifier.fillMaxWidth().padding(start = 16.dp, top = 16.dp, end = 16.dp),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(colors.cardBackground),
            ) {
                // Maps 1 and 4 to card variant 0, the positions layout, and any other value, such
                // as 2 or 5, to card variant 1, the promo layout.
                TransactionCardContent(generalInfo, if (variant == 1 || variant == 4) 0 else 1)(this)
            }
        }
    }
}

/**
 * Semibold support label text; refundContentAlt just calls it, so both flows show the same label.
 */
@Composable
fun purchaseContentAlt() = Text(stringResource(R.string.contact_support), fontSize = 16.sp, fontWeight = FontWeight.SemiBold)

@Composable
fun refundContentAlt() = purchaseContentAlt()
