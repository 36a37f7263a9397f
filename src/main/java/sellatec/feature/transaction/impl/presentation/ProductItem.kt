/*
 * Draws one product position of a transaction. The product name and its amount share the top line,
 * and the quantity times price sits underneath in the secondary text colour. ProductItem is
 * internal, so showProductItem is the public entry point and passes the product straight through.
 */
package sellatec.feature.transaction.impl.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import sellatec.core.common.presentation.theme.primaryTextColor
import sellatec.core.common.presentation.theme.secondaryTextColor
import sellatec.feature.transaction.api.domain.models.ProductPosition

@Composable
internal fun ProductItem(product: ProductPosition) {
    val colors = MaterialTheme.colors
    Column(
        Modifier.fillMaxWidth()
    ) {
        // Neither this row nor the column adds bottom padding, so any gap after the item must come
        // from whatever is placed below it.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 12.dp, end = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // The weights 0.65, 0.05 and 0.3 add up to 1, so the row is split by percentage. With
            // 328dp inside the padding, the name gets about 213dp, the gap about 16dp and the
            // amount about 98dp. A long name wraps inside its share instead of pushing the amount
            // aside.
            Text(
                modifier = Modifier.weight(0.65F),
                text = product.name,
                color = colors.primaryTextColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                letterSpacing = 0.15.sp,
                textAlign = TextAlign.Start,
                lineHeight = 22.sp,
            )
            // This fixed share keeps a gap between name and amount even when both fill their
            // columns.
            Spacer(modifier = Modifier.weight(0.05F))
            // Because the row uses Alignment.Top, the amount lines up with the first line of a
            // wrapped name. TextAlign.End keeps it flush right within its 30% share.
            Text(
                modifier = Modifier.weight(0.3F),
                text = product.amount,
                color = colors.primaryTextColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                letterSpacing = 0.15.sp,
                textAlign = TextAlign.End,
                lineHeight = 22.sp,
            )
        }
        // Quantity and price are put in through string templates with no extra formatting. For
        // example, quantity 2 and price 49.90 give "2 x 49.90". Any currency or rounding must
        // already be present in those values.
        Text(
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 4.dp, end = 16.dp),
            text = "${product.quantity} x ${product.price}",
            color = colors.secondaryTextColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            letterSpacing = 0.15.sp,
            textAlign = TextAlign.Start,
            lineHeight = 22.sp,
        )
    }
}

/**
 * This public wrapper lets code outside the module show the internal composable. It adds no
 * behaviour of its own.
 */
@Composable
fun showProductItem(product: ProductPosition) = ProductItem(product)
