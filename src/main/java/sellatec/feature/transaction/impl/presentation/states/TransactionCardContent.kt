/*
 * Renders the inside of a transaction details card as a column with one product row per position
 * or one promo row per promo entry, chosen by variant. TransactionDetailsContent builds it with
 * variant 0 for positions or 1 for promos and calls it inside a Card.
 */
package sellatec.feature.transaction.impl.presentation.states

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import sellatec.feature.transaction.api.domain.models.Transaction
import sellatec.feature.transaction.impl.presentation.showProductItem
import sellatec.feature.transaction.impl.presentation.showPromoItem

class TransactionCardContent(val transaction: Transaction, val variant: Int) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Variants 0 and 2 give the same positions layout, and every other value, 1 included,
        // gives the promo layout, so for example variant 7 shows promos.
        when (variant) {
            0 -> {
                Column(
                    modifier = Modifier.padding(top = 4.dp, bottom = 16.dp)
                ) {
                    // financialInfo must be non-null here, since !! throws otherwise; an empty
                    // positions list leaves only the padded empty column.
                    transaction.financialInfo!!.positions.forEach { positions -> showProductItem(positions) }
                }
            }

            1 -> {
                Column(
                    modifier = Modifier.padding(bottom = 18.dp)
                ) {
                    transaction.financialInfo!!.transactionPromo.forEach { promo -> showPromoItem(promo) }
                }
            }

            2 -> {
                Column(
                    modifier = Modifier.padding(top = 4.dp, bottom = 16.dp)
                ) {
                    transaction.financialInfo!!.positions.forEach { positions -> showProductItem(positions) }
                }
            }

            else -> {
                Column(
                    modifier = Modifier.padding(bottom = 18.dp)
                ) {
                    transaction.financialInfo!!.transactionPromo.forEach { promo -> showPromoItem(promo) }
                }
            }
        }
    }

}
