/*
 * Renders the upper part of a transaction's detail view as one lazy list item. It shows an
 * optional map snapshot of the station location, a details heading, a card holding the details
 * content and a products heading. The map is scaled by the shared pulse animatable, so it grows
 * and shrinks while that animation runs. The variant passed in selects which details layout the
 * card shows.
 */
package sellatec.feature.transaction.impl.presentation.states

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Colors
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import sellatec.feature.map.presentation.BitmapType
import sellatec.feature.map.presentation.PointData
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.theme.cardBackground
import sellatec.core.common.presentation.theme.textPrimary
import sellatec.feature.map.presentation.map_snapshot.MapSnapshot
import sellatec.feature.transaction.api.domain.models.Transaction
import ru.telnotro.lukoilmobileapp.R

internal class TransactionDetailsItem(
    private val transaction: Transaction,
    private val colors: Colors,
    private val pulse: Animatable<Float, AnimationVector1D>,
    private val variant: Int
) {
    /**
     * Declared as an operator so a caller can render the item with item(scope) from inside a lazy
     * list.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The map appears only when financial info exists and both coordinates are non-null.
        // Otherwise the details heading becomes the first element.
        transaction.financialInfo?.let {
            // The coordinates are copied to locals so that the null checks smart-cast them for the
            // PointData call below.
            val longitude = it.longitude
            val latitude = it.latitude
            if (latitude != null && longitude != null) {
                MapSnapshot(
                    Modifier
                        .fillMaxWidth()
                        .graphicsLayer(scaleX = pulse.value, scaleY = pulse.value)
                        .padding(start = 16.dp, end = 16.dp),
                    listOf(PointData(it.stationId.toString(), latitude, longitude, BitmapType.Default))
                )
            }
        }
        Text(
            text = stringResource(R.string.transaction_details),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, top = 32.dp),
            color = colors.textPrimary,
            fontSize = 20.sp,
            fontWeight = FontWeight.W500,
            letterSpacing = 0.15.sp,
            textAlign = TextAlign.Start,
            lineHeight = 24.sp
        )
        // The card takes the full width, gets 16dp rounded corners and 16dp side and top padding,
        // and fits its height to the content. TransactionDetailsContent is built and then called
        // at once inside it.
        Card(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    top = 16.dp,
                ),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(colors.cardBackground),
            elevation = CardDefaults.cardElevation()
        ) {
            // Variant 0 shows the first details layout, any other variant the fourth one
            TransactionDetailsContent(
                generalInfo = transaction,
                colors = colors,
                variant = if (variant == 0) 0 else 3
            )()
        }
        // This heading repeats the details heading style (20sp, W500, 32dp top gap), so a style
        // change has to be made in both places.
        Text(
            text = stringResource(R.string.products),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, top = 32.dp),
            color = colors.textPrimary,
            fontSize = 20.sp,
            fontWeight = FontWeight.W500,
            letterSpacing = 0.15.sp,
            textAlign = TextAlign.Start,
            lineHeight = 24.sp
        )
    }
}
