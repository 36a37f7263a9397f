package sellatec.feature.transaction.impl.presentation.states

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Colors
import app.buttons.ActionContent
import sellatec.feature.transaction.api.domain.models.Transaction

/**
 * Adds one transaction's items to a lazy list in a fixed order: sticky header, details item,
 * details content, an optional promo block, then the closing content. Variant 0 builds the
 * purchase layout and any other value builds the refund layout.
 */
class TransactionListContent(
    val transaction: Transaction,
    val colors: Colors,
    val animatable: Animatable<Float, AnimationVector1D>,
    val variant: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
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
                        TransactionDetailsContent(colors, transaction, 1)(this)
                    }
                    // The promo heading and promo details are added as a pair, only when the promo
                    // list is non-empty. financialInfo must be non-null here, or this throws
                    // before any later item is added.
                    if (transaction.financialInfo!!.transactionPromo.isNotEmpty()) {
                        item {
                            ActionContent(colors, 15)(this)
                        }
                        item {
                            TransactionDetailsContent(colors, transaction, 2)(this)
                        }
                    }
                    item {
                        purchaseContent()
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
                        // Refund passes details-content variants 4 and 5 where purchase passes 1
                        // and 2. The header and details item get 1 instead of 0.
                        TransactionDetailsContent(colors, transaction, 4)(this)
                    }
                    if (transaction.financialInfo!!.transactionPromo.isNotEmpty()) {
                        item {
                            ActionContent(colors, 16)(this)
                        }
                        item {
                            TransactionDetailsContent(colors, transaction, 5)(this)
                        }
                    }
                    item {
                        refundContent()
                    }
                }
            }
        }
    }
}
